/*
 * Lets a staff user enter an old and a new payment password in two masked fields. Each field has a
 * show/hide toggle whose container appears only while that field holds text. onCreate builds the
 * presenter, passing this activity as both its context and its view, then sets up the title bar
 * and the field listeners. Both of those steps use the bound view fields, so they rely on the
 * bindings being in place once super.onCreate returns. The confirm button reaches onClick through
 * the binding class.
 */
package com.vallania.yjgs.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.presenter.StaffPayPwordChangePresent;
import com.vallania.yjgs.view.IStaffPayPwordView;
import com.vallania.yjgs.widget.SearchEditText;

/**
 * Implements IStaffPayPwordView so the presenter, which receives this activity as its view, can
 * call back into this screen.
 */
public class StaffPayPwordChangeActivity extends BaseActivity implements IStaffPayPwordView {
    @BindView(R.id.app_title_left_btn)
    ImageView mTitleLeftBtn;
    @BindView(R.id.app_bottom_line)
    View mBottomLine;
    @BindView(R.id.staff_change_pay_pwd_name)
    TextView mNameTv;
    @BindView(R.id.staff_change_pay_pwd_oldpwd_ed)
    SearchEditText mOldpwdEd;
    @BindView(R.id.staff_change_pay_pwd_togglePwd)
    ToggleButton mTogglePwd;
    @BindView(R.id.staff_change_pay_pwd_togglePwd_layout)
    LinearLayout mTogglePwdLayout;
    @BindView(R.id.staff_change_pay_pwd_newpwd_ed)
    SearchEditText mNewPwdEd;
    @BindView(R.id.staff_change_pay_pwd_toggleNewPwd)
    ToggleButton mToggleNewPwd;
    @BindView(R.id.staff_change_pay_pwd_toggleNewPwd_layout)
    LinearLayout mToggleNewPwdLayout;

    StaffPayPwordChangePresent mPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresent = new StaffPayPwordChangePresent(this,this);
        initTitle();
        setListener();
    }


    @Override
    protected int getContentViewId() {
        // Layout that must contain every id bound above; a missing id or a view of the wrong type
        // makes the binding throw when the screen opens.
        return R.layout.activity_staff_change_pay_pword;
    }

    /**
     * Only the confirm button is routed here, through a debouncing listener attached by the
     * binding class, so the switch has a single real case.
     */
    @OnClick({R.id.staff_change_pay_pwd_confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.staff_change_pay_pwd_confirm_btn:

                break;
            default:
                break;
        }
    }

    @Override
    protected void initBundleData() {

    }

    private void initTitle() {
        TextView titile = (TextView) findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.change_pay_pwd));
        // Hides the divider under the title bar; the back arrow then just finishes this activity.
        mBottomLine.setVisibility(View.GONE);
        mTitleLeftBtn.setOnClickListener(v -> {
            finish();
        });
    }

    private void setListener() {
        // Checked (b true) draws the old password as typed, and unchecked masks it again; only how
        // the text is drawn changes, not its contents.
        mTogglePwd.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                // 显示为普通文本
                mOldpwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 显示为密码
                mOldpwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        mOldpwdEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the toggle container while the old password has at least one character:
                // typing "a" shows it, and deleting back to empty hides it. Hiding does not reset
                // the toggle's checked state, so the field keeps whatever masking it had.
                if (editable.toString().length() > 0) {
                    mTogglePwdLayout.setVisibility(View.VISIBLE);
                } else {
                    mTogglePwdLayout.setVisibility(View.GONE);
                }
            }
        });

        // Same pairing for the new password field and its own toggle; the two fields and toggles
        // do not affect each other.
        mToggleNewPwd.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                // 显示为普通文本
                mNewPwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 显示为密码
                mNewPwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        mNewPwdEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    mToggleNewPwdLayout.setVisibility(View.VISIBLE);
                } else {
                    mToggleNewPwdLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void chagePayPwdSuccess() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String msg) {

    }
}
