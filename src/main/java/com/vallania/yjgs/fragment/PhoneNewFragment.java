/*
 * Second-to-last step of the number change. It reuses the old-number layout with a new hint and
 * activity title, checks the entered number with Utils.isMobileNO and asks PhoneNewPresent for a
 * code. When the presenter reports success, it has the host PhoneChangeActivity open
 * PhoneNewCodeFragment with the new number and the prePhone received from newInstance.
 */
package com.vallania.yjgs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.PhoneChangeActivity;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.presenter.PhoneNewPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IPhoneNewView;

public class PhoneNewFragment extends BaseFragment implements IPhoneNewView {

    @BindView(R.id.phone_tv)
    EditText mPhoneTv;
    Unbinder unbinder;

    PhoneNewPresent mPresent;
    private String mPrePhone;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_phone_old;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresent=new PhoneNewPresent(this, (PhoneChangeActivity) getActivity());
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        mPhoneTv.setHint("输入新手机号码");
        ((PhoneChangeActivity) getActivity()).setTitle("新号码设置");
        if(getArguments()!=null){
            mPrePhone = getArguments().getString("prePhone");
        }

    }

    @OnClick(R.id.phone_btn)
    public void onClick() {
        // Prefixing "" turns the field's CharSequence into a String before validation.
        String phone=""+mPhoneTv.getText();
        // An invalid number gets the hint toast and never reaches the presenter.
        if(!Utils.isMobileNO(phone)){
            Utils.shortToast(getContext(),getString(R.string.login_hint_phone));
            return;
        }
        mPresent.getNewPhoneCode(phone);
    }

    @Override
    public void getNewPhoneCodeSuccess(String phone) {
        loadingDialog.dismiss();
        PhoneChangeActivity activity=(PhoneChangeActivity)getActivity();
        PhoneNewCodeFragment fragment= PhoneNewCodeFragment.newInstance(phone,mPrePhone);
        activity.addOrShowFragment(this,fragment);
    }
    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        loadingDialog.dismiss();
        Utils.shortToast(getActivity(),msg);
    }



    /**
     * text is stored as prePhone, the number being replaced.
     */
    public static PhoneNewFragment newInstance(String text) {
        PhoneNewFragment fragment = new PhoneNewFragment();
        Bundle args = new Bundle();
        args.putString("prePhone", text);
        fragment.setArguments(args);
        return fragment;
    }
}
