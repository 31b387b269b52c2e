/*
 * Last step of changing the phone number. The screen shows where the SMS went and runs the resend
 * countdown; when the code is complete, it asks PhoneNewCodePresent to switch from prePhone to
 * newPhone, both taken from the newInstance arguments. On success, an alert confirms the change.
 * Its button clears the saved user info, stores the new number as the main account, closes all
 * activities and opens LoginActivity with jump type MAIN. The host must be PhoneChangeActivity
 * because of the presenter cast.
 */
package com.vallania.yjgs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.example.alertview.AlertView;
import com.example.alertview.AlertViewOnItemClickListener;
import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.LoginActivity;
import com.vallania.yjgs.activity.PhoneChangeActivity;
import com.vallania.yjgs.base.ActivityStackManager;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.eumn.LoginJumpType;
import com.vallania.yjgs.network.uitl.MyCountTimer;
import com.vallania.yjgs.presenter.PhoneNewCodePresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IPhoneNewCodeView;

public class PhoneNewCodeFragment extends BaseFragment implements IPhoneNewCodeView {

    @BindView(R.id.phone_input_code)
    VerificationCodeInput mInputCode;
    @BindView(R.id.phone_code_time)
    TextView mCodeTime;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    /**
     * Created in onCreate, before initAllMembersView attaches the listeners that call it.
     */
    PhoneNewCodePresent mPresent;
    Unbinder unbinder;
    private MyCountTimer countTimer;
    private String mNewPhone,mPrePhone;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_phone_old_code;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresent=new PhoneNewCodePresent(this, (PhoneChangeActivity) getActivity());
    }
    private void setListener() {
        //验证码输入监听
        mInputCode.setOnCompleteListener((result) -> {
            // mNewPhone and mPrePhone are read when the code completes, not when the listener is
            // attached, so attaching it before the arguments are read below still sends the loaded
            // values.
            mPresent.changeNewPhone(mNewPhone,result,mPrePhone);
        });
        mCodeTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A resend tap restarts the countdown and requests a code for the new number only.
                countTimer.start();
                mPresent.getPhoneCode(mNewPhone);
            }
        });
    }
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setListener();
        if(getArguments()!=null){
            mNewPhone = getArguments().getString("newPhone");
            mPrePhone = getArguments().getString("prePhone");
        }
        mPhoneTv.setText("短信已发至 "+mNewPhone);
        //开始倒计时
        countTimer=new MyCountTimer(mCodeTime,getResources().getColor(R.color.colorOranger),getResources().getColor(R.color.colorGray),"后重试");
        // No code is requested here; the first code for the new number was requested by
        // PhoneNewFragment, whose success callback creates this fragment.
        countTimer.start();
    }
    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        loadingDialog.dismiss();
        // Turns the code input back on before showing the message, so the user can enter the code
        // again.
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
        AlertView dialog=new AlertView("", "新号码设置成功!", null, new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert,new AlertViewOnItemClickListener(){
            @Override
            public void onItemClick(Object o, int position) {
                // Position -1 is ignored; any other position runs the re-login path.
                if(position!=-1){//重新登录
                    preferencesService.cleanUserInfo();
                    // Saving after the clear keeps the new number as the stored main account for
                    // the next login.
                    preferencesService.saveMainAccount(mNewPhone);
                    // 退出所有的界面
                    ActivityStackManager.getManager().finishAllActivity();
                    // 退出程序
                    ActivityStackManager.getManager().exitApp(getActivity());
                    Intent intent=new Intent(getActivity(),LoginActivity.class);
                    intent.putExtra("loginJumpType",LoginJumpType.MAIN);
                    startActivity(intent);
                }
            }
        });
        dialog.show();
    }
    /**
     * Puts both numbers into the arguments that initAllMembersView reads, so create the fragment
     * through this method.
     */
    public static PhoneNewCodeFragment newInstance(String newPhone,String prePhone) {
        PhoneNewCodeFragment fragment = new PhoneNewCodeFragment();
        Bundle args = new Bundle();
        args.putString("newPhone", newPhone);
        args.putString("prePhone", prePhone);
        fragment.setArguments(args);
        return fragment;
    }
}
