/*
 * Presenter for an IMainAuthenView hosted by a MainActivity; it declares no requests of its own
 * and only keeps the activity as mcontext.
 */
package com.vallania.yjgs.presenter;

import com.vallania.yjgs.activity.MainActivity;
import com.vallania.yjgs.base.BaseFragmentActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.view.IMainAuthenView;

public class MainAuthenPresenter extends BasePresenter<IMainAuthenView,BaseFragmentActivity> {
    private BaseFragmentActivity mcontext;
    public MainAuthenPresenter(IMainAuthenView iView, MainActivity activity) {
        super(iView, activity);
         this.mcontext=activity;
    }
}
