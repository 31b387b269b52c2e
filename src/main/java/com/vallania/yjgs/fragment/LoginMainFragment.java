/*
 * Runs the main login screen in two stages. In the phone stage, Next checks the number format and
 * the agreement checkbox, then hands the number to the presenter. getPhoneStateSuccess then either
 * reveals the password stage or pushes a PhoneLoginFragment. In the password stage, Login checks
 * the password and the checkbox and calls the presenter's login. A success is forwarded to the
 * optional listener. afterPhone and afterPhoneHasPsw remember the last checked number, so the
 * phone watcher can restore the password stage when that same number is typed again.
 */
package com.vallania.yjgs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.ForgetPwordActivity;
import com.vallania.yjgs.activity.LoginActivity;
import com.vallania.yjgs.activity.WebViewActivity;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.base.ILoginListener;
import com.vallania.yjgs.bean.AppConfigInfo;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.presenter.LoginMainPresenter;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ILoginMainView;
import com.vallania.yjgs.widget.SearchEditText;

import java.util.List;

/**
 * 主登录
 */

public class LoginMainFragment extends BaseFragment implements ILoginMainView, ILoginListener {
    /**
     * Phone input; its text watcher decides whether the password stage stays visible.
     */
    @BindView(R.id.userphone_edtxt)
    SearchEditText userphone_edtxt;
    /**
     * Password section: shown by showPassLayout, hidden by hidePassLayout.
     */
    @BindView(R.id.login_password_layout)
    LinearLayout login_password_layout;
    @BindView(R.id.userpass_edtxt)
    SearchEditText userpass_edtxt;
    /**
     * Wraps the show/hide toggle and is visible only while the password field has text.
     */
    @BindView(R.id.togglePwd_layout)
    LinearLayout togglePwd_layout;
    @BindView(R.id.togglePwd)
    ToggleButton togglePwd;
    /**
     * Agreement checkbox; both Next and Login stop with a toast while it is unchecked.
     */
    @BindView(R.id.acclogin_user_check)
    CheckBox acclogin_user_check;
    @BindView(R.id.acclogin_forget_txt)
    TextView acclogin_forget_txt;
    @BindView(R.id.acclogin_sub_txt)
    TextView acclogin_sub_txt;

    /**
     * Next is visible in the phone stage and Login in the password stage; the two layout methods
     * always swap them together.
     */
    @BindView(R.id.login_main_next_btn)
    Button login_main_next_btn;
    @BindView(R.id.login_main_login_btn)
    Button login_main_login_btn;

    /**
     * Built in initAllMembersView with this view and the host LoginActivity.
     */
    private LoginMainPresenter loginMainPresent;

    /**
     * Optional receiver of login success; it stays null unless setLoginListener is called, which
     * is why loginSuccess checks it.
     */
    private ILoginListener loginListener;

    public void setLoginListener(ILoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_login_main;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        loginMainPresent = new LoginMainPresenter(this, (LoginActivity) getActivity());
        initTitle();
        setListener();

        // A saved account is written back into the phone field. No check result has been recorded
        // yet at this point, so even an 11-character account leaves the phone stage in place.
        if (!preferencesService.getMainAccount().equals("")) {
            userphone_edtxt.setText(preferencesService.getMainAccount());
        }
    }

    private void setListener() {
        // Checked shows the password as plain text; unchecked masks it again.
        togglePwd.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                userpass_edtxt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                userpass_edtxt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        userpass_edtxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, deleting the last character of the password hides the toggle again.
                if (editable.toString().length() > 0) {
                    togglePwd_layout.setVisibility(View.VISIBLE);
                } else {
                    togglePwd_layout.setVisibility(View.GONE);
                }
            }
        });

        userphone_edtxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Below 11 characters the screen falls back to the phone stage. For example,
                // deleting one digit of an 11-digit number hides the password section and brings
                // back Next.
                if (editable.toString().length() < 11) {
                    hidePassLayout();
                } else {
                    String phone = editable.toString();
                    // The password stage returns only for the exact number last passed through
                    // getPhoneStateSuccess, and only if that result said it has a password. Any
                    // other number of 11 or more characters leaves the layout as it is, so Next
                    // must be pressed again.
                    if (phone.equals(afterPhone) && afterPhoneHasPsw) {
                        showPassLayout();
                    }
                }
            }
        });
    }

    /**
     * Phone text and password flag recorded by getPhoneStateSuccess; the phone watcher reads them.
     */
    private String afterPhone = "";
    private boolean afterPhoneHasPsw = false;

    /**
     * Hides the title text and the bottom line. The left button is shown for login type 1 and
     * hidden for 0; any other value keeps the layout's own visibility.
     */
    private void initTitle() {
        TextView titile = (TextView) mRootView.findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.login_title));
        titile.setVisibility(View.GONE);
        ImageView app_title_left_btn = (ImageView) mRootView.findViewById(R.id.app_title_left_btn);
        switch (preferencesService.getLoginType()) {
            case 0:
                app_title_left_btn.setVisibility(View.GONE);
                break;
            case 1:
                app_title_left_btn.setVisibility(View.VISIBLE);
                break;
        }
        // Adds a SubLoginFragment over the login content, with this fragment as its listener. It
        // is not put on the back stack.
        app_title_left_btn.setOnClickListener(view -> {
            FragmentManager fm = getFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            SubLoginFragment subLoginFragment = new SubLoginFragment();
            subLoginFragment.setLoginListener(LoginMainFragment.this);
            transaction.add(R.id.login_content_layout, subLoginFragment).commit();
        });

        View app_bottom_line = mRootView.findViewById(R.id.app_bottom_line);
        app_bottom_line.setVisibility(View.GONE);
    }


    @OnClick({R.id.acclogin_userNotice_txt, R.id.acclogin_sub_txt, R.id.login_main_next_btn, R.id.login_main_login_btn, R.id.acclogin_forget_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            // Passes the current phone text, which may be empty or invalid, and the type "finish"
            // to the forgot-password screen.
            case R.id.acclogin_forget_txt:
                Intent intent = new Intent(getContext(), ForgetPwordActivity.class);
                intent.putExtra("phone", userphone_edtxt.getText().toString());
                intent.putExtra("type", "finish");
                startActivity(intent);
                break;
            case R.id.acclogin_sub_txt:
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                SubLoginFragment subLoginFragment = new SubLoginFragment();
                // Same as the title's left button: the sub-login fragment reports back to this
                // fragment and is added without a back-stack entry.
                subLoginFragment.setLoginListener(this);
                transaction.add(R.id.login_content_layout, subLoginFragment);
                transaction.commit();
                break;
            case R.id.acclogin_userNotice_txt://服务条款

                // Opens the terms page only when the stored app config has an entry with this key;
                // otherwise the click does nothing.
                AppConfigInfo.TermsBean bean = getAppConfig("yonghufuwuxieyi");
                if (null != bean) {
                    WebViewActivity.openActivity(getActivity(), bean.getName(), bean.getUrl());
                }

                break;
            case R.id.login_main_next_btn:
                String phone = userphone_edtxt.getText().toString();
                // The checks run in order and the first failure shows its toast and returns, so an
                // invalid number is reported before an unchecked agreement.
                if (!Utils.isMobileNO(phone)) {
                    Utils.shortToast(getContext(), getString(R.string.login_hint_phone));
                    return;
                }
                if (!acclogin_user_check.isChecked()) {
                    Utils.shortToast(getContext(), getString(R.string.login_hint_notice));
                    return;
                }
                loginMainPresent.checkPhone(phone);
                break;
            case R.id.login_main_login_btn://主页面登录
                String phonenum = userphone_edtxt.getText().toString();
                // Order of checks: empty password, then fewer than 8 characters, then unchecked
                // agreement. A 7-character password gets a fixed error toast and never reaches the
                // presenter.
                if (TextUtils.isEmpty(userpass_edtxt.getText().toString())) {
                    Utils.shortToast(getContext(), getString(R.string.login_hint_password));
                    return;
                }
                if (userpass_edtxt.getText().toString().length() < 8) {
                    Utils.shortToast(getContext(), "账户或密码错误");
                    return;
                }
                if (!acclogin_user_check.isChecked()) {
                    Utils.shortToast(getContext(), getString(R.string.login_hint_notice));
                    return;
                }
                loginMainPresent.login(phonenum, userpass_edtxt.getText().toString());
                break;

            default:
                break;
        }
    }


    /**
     * Linear scan that returns the first term whose key matches, or null when none does. It needs
     * a stored config with a non-null term list.
     */
    private AppConfigInfo.TermsBean getAppConfig(String key) {
        AppConfigInfo.TermsBean termsBean = null;
        AppConfigInfo appConfigInfo = preferencesService.getAppConfig();
        List<AppConfigInfo.TermsBean> terms = appConfigInfo.getTerms();
        for (AppConfigInfo.TermsBean item : terms) {
            if (key.equals(item.getKey())) {
                termsBean = item;
                break;
            }
        }
        return termsBean;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Dismisses the loading dialog first, so a message also ends the loading state.
        loadingDialog.dismiss();
        Utils.shortToast(getActivity(), msg);
    }

    /**
     * Switches to the password stage. Clearing the password field fires its watcher, which hides
     * the visibility toggle.
     */
    public void showPassLayout() {
        login_password_layout.setVisibility(View.VISIBLE);
        userpass_edtxt.setText("");
        acclogin_forget_txt.setVisibility(View.VISIBLE);
        acclogin_sub_txt.setVisibility(View.GONE);
        acclogin_forget_txt.setVisibility(View.VISIBLE);
        login_main_next_btn.setVisibility(View.GONE);
        login_main_login_btn.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to the phone stage but keeps any typed password text.
     */
    public void hidePassLayout() {
        login_password_layout.setVisibility(View.GONE);
        acclogin_sub_txt.setVisibility(View.VISIBLE);
        acclogin_forget_txt.setVisibility(View.GONE);
        login_main_next_btn.setVisibility(View.VISIBLE);
        login_main_login_btn.setVisibility(View.GONE);
    }

    @Override
    public void getPhoneStateSuccess(boolean hasPsw) {
        loadingDialog.dismiss();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("phone", userphone_edtxt.getText().toString());
        afterPhone = userphone_edtxt.getText().toString();
        afterPhoneHasPsw = hasPsw;
        if (hasPsw) {
            showPassLayout();
        } else {
            PhoneLoginFragment phoneLoginFragment = new PhoneLoginFragment();
            phoneLoginFragment.setLoginListener(this);
            phoneLoginFragment.setArguments(bundle);
            transaction.add(R.id.login_content_layout, phoneLoginFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void loginSuccess() {
        // The loading dialog is closed even when no listener is set.
        loadingDialog.dismiss();
        if (null != loginListener) {
            loginListener.loginSuccess();
        }
    }

    @Override
    public void loginError(ApiException e) {
        loadingDialog.dismiss();
        // The error code "u0008" hands control to the host LoginActivity's dialog; every other
        // code shows the exception's message as a toast.
        if ("u0008".equals(e.getCode())) {
            ((LoginActivity) getActivity()).showDialog();
        } else {
            Utils.shortToast(getActivity(), e.getMsg());
        }
    }


}
