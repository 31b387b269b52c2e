/*
 * Presenter for the pay-password screen that only passes the view and activity to BasePresenter
 * and keeps the activity as a Context; it sends no requests itself.
 */
package com.vallania.yjgs.presenter;

import android.content.Context;

import com.vallania.yjgs.activity.StaffPayPwordChangeActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.view.IStaffPayPwordView;

public class StaffPayPwordChangePresent extends BasePresenter<IStaffPayPwordView, StaffPayPwordChangeActivity> {
    Context mContext;
    public StaffPayPwordChangePresent(IStaffPayPwordView view, StaffPayPwordChangeActivity staffPayPwordChangeActivity) {
        super(view,staffPayPwordChangeActivity);
        mContext=staffPayPwordChangeActivity;
    }

}
