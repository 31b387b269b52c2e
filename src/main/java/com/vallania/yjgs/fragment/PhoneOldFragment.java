/*
 * First step of changing the phone number. The user types the current number, which is checked
 * with Utils.isMobileNO before PhoneOldPresent requests a code for it. On success, the host
 * PhoneChangeActivity is asked to show PhoneOldCodeFragment for that number. The host must be
 * PhoneChangeActivity because of the presenter cast.
 */
package com.vallania.yjgs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.PhoneChangeActivity;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.presenter.PhoneOldPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IPhoneOldView;
import com.vallania.yjgs.widget.SearchEditText;

public class PhoneOldFragment extends BaseFragment implements IPhoneOldView {

    @BindView(R.id.phone_tv)
    SearchEditText mPhoneTv;
    Unbinder unbinder;

    PhoneOldPresent mPresent;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_phone_old;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresent=new PhoneOldPresent(this, (PhoneChangeActivity) getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.phone_btn)
    public void onClick() {
        // Converts the field's CharSequence to a String before validation.
        String phone=""+mPhoneTv.getText();
        // Invalid input shows the phone hint and stops without any request.
        if(!Utils.isMobileNO(phone)){
            Utils.shortToast(getContext(),getString(R.string.login_hint_phone));
            return;
        }
        mPresent.getOldPhoneCode(phone);
    }

    @Override
    public void getOldPhoneCodeSuccess(String phone) {
        loadingDialog.dismiss();
        PhoneChangeActivity activity=(PhoneChangeActivity)getActivity();
        PhoneOldCodeFragment fragment=PhoneOldCodeFragment.newInstance(phone);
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



}
