/*
 * Runs the code-login screen. The phone number arrives as the "phone" argument, and
 * initAllMembersView shows it, starts the resend countdown and asks LoginbyPhonePresenter for a
 * code at once. A completed code entry then triggers presenter.login. The presenter reports back
 * through the ILoginbyPhoneView callbacks, which close the loading dialog and then notify the
 * ILoginListener, show a toast, or show a disabled-account dialog for one error code. The host
 * must be a LoginActivity, because both the presenter setup and showDialog cast getActivity() to
 * it.
 */
package com.vallania.yjgs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.LoginActivity;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.base.ILoginListener;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.network.uitl.MyCountTimer;
import com.vallania.yjgs.presenter.LoginbyPhonePresenter;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ILoginbyPhoneView;
import com.vallania.yjgs.widget.iosdialog.AlertDialog;

/**
 * 功能：验证码登录
 */
public class PhoneLoginFragment extends BaseFragment implements ILoginbyPhoneView{
    @BindView(R.id.phonelogin_num_txt)
    TextView phonelogin_num_txt;
    @BindView(R.id.lgoin_getcode_txt)
    TextView lgoin_getcode_txt;
    @BindView(R.id.phonelogin_code_Input)
    VerificationCodeInput phonelogin_code_Input;

    private String phone;
    private LoginbyPhonePresenter loginbyPhonePresent;
    private MyCountTimer countTimer;

    /**
     * Optional; loginSuccess skips the notification when no listener has been set.
     */
    private ILoginListener loginListener;
    public void setLoginListener(ILoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it exists before initAllMembersView requests the first code; the
        // cast fails if the fragment sits in any activity other than LoginActivity.
        loginbyPhonePresent=new LoginbyPhonePresenter(this, (LoginActivity) getActivity());
        // Without arguments, phone stays null, and that null is what later gets displayed and sent
        // to the presenter.
        if(getArguments()!=null){
            phone=getArguments().getString("phone");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view needs focus in touch mode to receive key events, so the key listener below
        // can see the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A back key-down is forwarded to the activity's own back handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    getActivity().onBackPressed();
                    return true;
                }
                return true;
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_phonelogin;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        initTitle();

        phonelogin_num_txt.setText(phone);
        // The timer drives the resend text view between the two colours with the "后重试" suffix; it
        // is built here so that onClick can restart it on any later tap.
        countTimer=new MyCountTimer(lgoin_getcode_txt,getResources().getColor(R.color.colorOranger),getResources().getColor(R.color.colorGray),"后重试");

        setListener();

        //开始倒计时
        countTimer.start();
        // Entering the screen already sends a code, so the countdown and the first request start
        // together.
        loginbyPhonePresent.getCode(phone);
    }

    private void initTitle() {
        ImageView back_btn = (ImageView) mRootView.findViewById(R.id.app_title_left_btn);
        back_btn.setOnClickListener(v -> getActivity().onBackPressed());
        mRootView.findViewById(R.id.app_bottom_line).setVisibility(View.GONE);
    }

    private void setListener() {
        //验证码输入监听
        phonelogin_code_Input.setOnCompleteListener((result) -> {
            loginbyPhonePresent.login(phone,result);
        });
    }

    @OnClick(R.id.lgoin_getcode_txt)
    public void onClick(View view) {
        switch (view.getId()) {
            // Restarts the countdown and requests a fresh code for the same phone.
            case R.id.lgoin_getcode_txt://重新获取验证码
                countTimer.start();
                loginbyPhonePresent.getCode(phone);
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Also serves as the presenter's message path, so it closes the loading dialog before
        // showing the text.
        loadingDialog.cancel();
        Utils.shortToast(getContext(),msg);
    }

    /**
     * Nothing to do here: the countdown was already started when the code was requested.
     */
    @Override
    public void getCodeSuccess() {
    }

    @Override
    public void getCodeError(String msg) {
        Utils.shortToast(getContext(),msg);
    }

    @Override
    public void loginSuccess() {
        loadingDialog.dismiss();
        if (loginListener != null) {
            loginListener.loginSuccess();
        }
    }

    @Override
    public void loginError(ApiException e) {
        loadingDialog.dismiss();
        // Only this error code opens the dialog; any other error shows its message as a toast.
        if("u0008".equals(e.getCode())){//被停用
            showDialog();
        }else {
            Utils.shortToast(getActivity(),e.getMsg());
        }
    }
    public void showDialog() {
        // The support number shown in the message comes from the host LoginActivity.
        String serviceTel = ((LoginActivity) getActivity()).getServiceTel();
        new AlertDialog(getActivity()).builder()
                .setTitle("账号已被停用")
                .setMsg("若有疑问请联系：" + serviceTel)
                .setPositiveButton("拨打客服电话", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The positive button dials support through Utils; the negative button
                        // goes back, as the back key does.
                        Utils.callToServer(getActivity());
                    }
                }).setNegativeButton("好的", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        }).show();
    }
}
