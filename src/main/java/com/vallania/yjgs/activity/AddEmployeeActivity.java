/*
 * Screen that validates a new employee account's username, phone, password and name, then passes
 * them to AddEmployeePresentor. The checks run in field order and stop at the first failure with a
 * toast. The presenter reports back through IAddEmployeeView: showToast dismisses the loading
 * dialog and shows the message, and addSuccess returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.vallania.yjgs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.presenter.AddEmployeePresentor;
import com.vallania.yjgs.util.PhoneUtils;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IAddEmployeeView;
import com.vallania.yjgs.widget.InputOneLineItem;

public class AddEmployeeActivity extends BaseActivity implements IAddEmployeeView {

    @BindView(R.id.ep_username)
    InputOneLineItem mEpUsername;
    @BindView(R.id.ep_phone)
    InputOneLineItem mEpPhone;
    @BindView(R.id.ep_pass)
    InputOneLineItem mEpPass;
    @BindView(R.id.ep_name)
    InputOneLineItem mEpName;

    private AddEmployeePresentor mPresentor;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_employee_account;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        mPresentor = new AddEmployeePresentor(this,this);
    }

    private void initTitle() {
        TextView title_txt = findViewById(R.id.app_title_txt);
        title_txt.setText("员工账户");
    }

    /**
     * Bound by a numeric resource id; a click closes the screen without setting a result.
     */
    @OnClick(2131230814)
    public void exit() {
        finish();
    }

    @OnClick(2131231235)
    public void addEmployee() {
        String username = mEpUsername.getRightEdit();
        if(TextUtils.isEmpty(username)) {
            Utils.shortToast(this,"请输入用户名");
            return;
        }
        // Username rule: rejected if PhoneUtils.isContainChinese returns true, if it is shorter
        // than 6 characters, or if the first character is not a letter. For example, a12345
        // passes, while 1abcdef fails on its first character.
        if(PhoneUtils.isContainChinese(username)||username.length()<6||!Character.isLetter(username.charAt(0))){
            Utils.shortToast(this,"用户名需为6位数以上的数字加字母，首位必须为字母");
            return;
        }

        String phone = mEpPhone.getRightEdit();
        if(TextUtils.isEmpty(phone)) {
            Utils.shortToast(this,"请输入手机号码");
            return;
        }
        if(!PhoneUtils.isPhoneNum(phone)) {
            Utils.shortToast(this,"请输入正确的手机号码");
            return;
        }

        String pass = mEpPass.getRightEdit();
        if(TextUtils.isEmpty(pass)) {
            Utils.shortToast(this,"请输入登录密码");
            return;
        }
        // Same shape as the username rule but with an 8-character minimum. For example, abc12345
        // passes, while abc1234 is one character short.
        if(PhoneUtils.isContainChinese(pass)||pass.length()<8||!Character.isLetter(pass.charAt(0))){
            Utils.shortToast(this,"密码需为8位数以上的数字加字母，首位必须为字母");
            return;
        }

        String name = mEpName.getRightEdit();
        if(TextUtils.isEmpty(name)) {
            Utils.shortToast(this,"请输入姓名");
            return;
        }

        // Reached only when all four fields have passed; the presenter receives them as username,
        // phone, password, name.
        mPresentor.addEmployee(username,phone,pass,name);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        loadingDialog.dismiss();
        Utils.shortToast(this,msg);
    }

    /**
     * The caller sees RESULT_OK only from here; leaving through exit() gives no result.
     */
    @Override
    public void addSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}
