/*
 * Sub-account login screen: it collects an account and password, checks them locally, and passes
 * them to LoginSubPresenter. The presenter answers through showLoading, showToast and
 * loginSuccess. The fragment is also an ILoginListener, so it can hand itself to a
 * LoginMainFragment that it stacks on top when the user switches to main login. A successful login
 * is forwarded to whatever listener was set through setLoginListener. preferencesService,
 * loadingDialog and mRootView are inherited rather than declared here, and the saved sub-account
 * from preferencesService prefills the account field.
 */
package com.vallania.yjgs.fragment;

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
import com.vallania.yjgs.activity.LoginActivity;
import com.vallania.yjgs.activity.WebViewActivity;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.base.ILoginListener;
import com.vallania.yjgs.bean.AppConfigInfo;
import com.vallania.yjgs.presenter.LoginSubPresenter;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ILoginSubView;
import com.vallania.yjgs.widget.SearchEditText;

import java.util.List;

public class SubLoginFragment extends BaseFragment implements ILoginSubView, ILoginListener {

    @BindView(R.id.sub_userphone_edtxt)
    SearchEditText sub_userphone_edtxt;
    @BindView(R.id.sub_userpass_edtxt)
    SearchEditText sub_userpass_edtxt;
    @BindView(R.id.sub_togglePwd_layout)
    LinearLayout sub_togglePwd_layout;
    @BindView(R.id.sub_togglePwd)
    ToggleButton sub_togglePwd;
    @BindView(R.id.acclogin_main_txt)
    TextView acclogin_main_txt;
    @BindView(R.id.sub_acclogin_user_check)
    CheckBox sub_acclogin_user_check;
    @BindView(R.id.login_sub_login_btn)
    Button login_sub_login_btn;



    LoginSubPresenter loginSubPresenter;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_login_sub;
    }


    /**
     * Receives loginSuccess after a successful login; it may be null, in which case success only
     * dismisses the dialog.
     */
    private ILoginListener loginListener;

    public void setLoginListener(ILoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The cast requires the host activity to be LoginActivity.
        loginSubPresenter = new LoginSubPresenter(this, (LoginActivity) getActivity());

        initTitle();
        setListener();
        // Prefills the field only when the stored sub-account is not empty.
        if(!preferencesService.getSubAccount().equals("")){
            sub_userphone_edtxt.setText(preferencesService.getSubAccount());
        }
    }


    private void initTitle() {
        TextView titile = (TextView) mRootView.findViewById(R.id.app_title_txt);
        titile.setText(this.getString(R.string.login_title));
        titile.setVisibility(View.GONE);
        ImageView app_title_left_btn = (ImageView) mRootView.findViewById(R.id.app_title_left_btn);
        // Login type 0 shows the back arrow and 1 hides it; any other value leaves the layout's
        // default visibility.
        switch (preferencesService.getLoginType()) {
            case 0:
                app_title_left_btn.setVisibility(View.VISIBLE);
                break;
            case 1:
                app_title_left_btn.setVisibility(View.GONE);
                break;
        }
        // Adds LoginMainFragment on top rather than replacing, so this fragment stays underneath.
        // Passing this as its listener means any loginSuccess it reports runs this fragment's
        // loginSuccess and is forwarded on.
        app_title_left_btn.setOnClickListener(v -> {
            FragmentManager fm = getFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            LoginMainFragment loginMainFragment = new LoginMainFragment();
            loginMainFragment.setLoginListener(this);
            transaction.add(R.id.login_content_layout, loginMainFragment);
            transaction.commit();
        });
        View app_bottom_line = mRootView.findViewById(R.id.app_bottom_line);
        app_bottom_line.setVisibility(View.GONE);
    }


    private void setListener() {
        sub_togglePwd.setOnCheckedChangeListener((compoundButton, b) -> {
            // When checked, the password is shown as plain text; otherwise it is masked.
            if (b) {
                sub_userpass_edtxt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                sub_userpass_edtxt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        sub_userpass_edtxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The reveal toggle is visible only while the password field holds text.
                if (editable.toString().length() > 0) {
                    sub_togglePwd_layout.setVisibility(View.VISIBLE);
                } else {
                    sub_togglePwd_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.acclogin_main_txt, R.id.acclogin_userNotice_txt, R.id.login_sub_login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.acclogin_main_txt: {

                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();

                LoginMainFragment loginMainFragment = new LoginMainFragment();
                loginMainFragment.setLoginListener(this);
                transaction.add(R.id.login_content_layout, loginMainFragment);
                transaction.commit();
                break;
            }
            case R.id.acclogin_userNotice_txt: {
                // Looks up the user agreement entry by key in the cached app config and opens it
                // only if one is found.
                AppConfigInfo.TermsBean notice = getAppConfig("yonghufuwuxieyi");
                if (notice != null) {
                    WebViewActivity.openActivity(getActivity(), notice.getName(), notice.getUrl());
                }
                break;
            }
            case R.id.login_sub_login_btn: {
                // The account is sent as typed, with no emptiness check. The password checks run
                // in order: empty, fewer than 8 characters, then agreement unchecked. The first
                // failure shows a toast and returns; for example, a 7-character password stops at
                // the length check.
                String phonenum = sub_userphone_edtxt.getText().toString();

                if (TextUtils.isEmpty(sub_userpass_edtxt.getText().toString())) {
                    Utils.shortToast(getContext(), this.getString(R.string.login_hint_password));
                    return;
                }
                if (sub_userpass_edtxt.getText().toString().length() < 8) {
                    Utils.shortToast(getContext(), this.getString(R.string.login_hint_password8));
                    return;
                }

                if (!sub_acclogin_user_check.isChecked()) {
                    Utils.shortToast(getContext(), this.getString(R.string.login_hint_notice));
                    return;
                }

                loginSubPresenter.sublogin(phonenum, sub_userpass_edtxt.getText().toString());
                break;
            }
        }
    }


    /**
     * Scans the config terms in order and returns the first one whose key equals the given key, or
     * null when none matches.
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
        // Shows the inherited dialog; showToast and loginSuccess both dismiss it.
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        loadingDialog.dismiss();
        Utils.shortToast(getActivity(), msg);
    }

    @Override
    public void loginSuccess() {
        loadingDialog.dismiss();
        if (loginListener != null) {
            loginListener.loginSuccess();
        }
    }
}
