/*
 * Verifies the current number. It shows where the SMS went, runs the resend countdown and, on a
 * complete code, calls PhoneOldCodePresent.changePhone with the old number. On success it asks the
 * host PhoneChangeActivity to show PhoneNewFragment, carrying the old number as prePhone. When
 * shown again, it restores the change-phone title, because PhoneNewFragment sets a different one.
 */
package com.vallania.yjgs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.PhoneChangeActivity;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.network.uitl.MyCountTimer;
import com.vallania.yjgs.presenter.PhoneOldCodePresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IPhoneOldCodeView;

public class PhoneOldCodeFragment extends BaseFragment implements IPhoneOldCodeView {

    @BindView(R.id.phone_input_code)
    VerificationCodeInput mInputCode;
    @BindView(R.id.phone_code_time)
    TextView mCodeTime;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    PhoneOldCodePresent mPresent;
    Unbinder unbinder;

    private MyCountTimer countTimer;
    private String mPhone;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_phone_old_code;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresent=new PhoneOldCodePresent(this, (PhoneChangeActivity) getActivity());
    }


    private void setListener() {
        //验证码输入监听
        mInputCode.setOnCompleteListener((result) -> {
            // mPhone is read at completion time, after initAllMembersView has filled it.
            mPresent.changePhone(mPhone,result);
        });
        // A resend tap restarts the countdown and requests another code for the old number.
        mCodeTime.setOnClickListener(view -> {
            countTimer.start();
            mPresent.getPhoneCode(mPhone);
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Acts only on becoming visible; hiding leaves whatever title the next fragment sets.
        if(!hidden){
            ((PhoneChangeActivity)getActivity()).setTitle(getString(R.string.change_phone));
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setListener();
        // Expects the arguments set by newInstance; there is no null check here, unlike in the
        // sibling fragments.
        mPhone=getArguments().getString("phone");
        mPhoneTv.setText("短信已发至 "+mPhone);
        //开始倒计时
        countTimer=new MyCountTimer(mCodeTime,getResources().getColor(R.color.colorOranger),getResources().getColor(R.color.colorGray),"后重试");
        // No request here; PhoneOldFragment obtained the first code before creating this fragment.
        countTimer.start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        loadingDialog.dismiss();
        mInputCode.setEnabled(true);
        Utils.shortToast(getActivity(),msg);
    }

    @Override
    public void getCodeSuccess() {
        loadingDialog.dismiss();
    }

    @Override
    public void changePhoneSuccess() {
        loadingDialog.dismiss();
        PhoneChangeActivity activity=(PhoneChangeActivity)getActivity();
        // The verified old number is passed on as prePhone for the final change call.
        PhoneNewFragment fragment=PhoneNewFragment.newInstance(mPhone);
        activity.addOrShowFragment(this,fragment);
    }



    public static PhoneOldCodeFragment newInstance(String text) {
        PhoneOldCodeFragment fragment = new PhoneOldCodeFragment();
        Bundle args = new Bundle();
        args.putString("phone", text);
        fragment.setArguments(args);
        return fragment;
    }

}
