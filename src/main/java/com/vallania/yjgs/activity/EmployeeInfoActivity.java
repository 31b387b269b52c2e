/*
 * Shows one sub-account's details and lets the user edit its account, phone and name, delete it,
 * or open the password screen. The record arrives as a serialized EmployeeInfo under the "data"
 * extra. Edits and deletion are checked here and then handed to EmployeeInfoPresentor. The
 * presenter reports back through the IModifyEmployeeView callbacks showLoading, showToast,
 * delSuccess and editSuccess. Both success callbacks set RESULT_OK and close the screen, so the
 * caller can tell that the list changed.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.alertview.AlertView;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.EmployeeInfo;
import com.vallania.yjgs.presenter.EmployeeInfoPresentor;
import com.vallania.yjgs.util.PhoneUtils;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IModifyEmployeeView;
import com.vallania.yjgs.widget.InputOneLineItem;

/**
 * 账户管理->子账户管理->具体账户信息
 */

public class EmployeeInfoActivity extends BaseActivity implements IModifyEmployeeView {


    @BindView(R.id.ep_username)
    InputOneLineItem mEpUsername;
    @BindView(R.id.ep_phone)
    InputOneLineItem mEpPhone;
    @BindView(R.id.ep_name)
    InputOneLineItem mEpName;
    @BindView(R.id.pop_view)
    View mPopView;

    private EmployeeInfo mData;

    private EmployeeInfoPresentor mPresent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no employee record there is nothing to display and no id for the edit and delete
        // calls, so the screen closes before the presenter is created or any view is filled.
        if (mData == null) {
            finish();
            return;
        }
        mPresent = new EmployeeInfoPresentor(this, this);
        initViews();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_employee_info;
    }

    private void initViews() {
        mEpUsername.setRightEdit(mData.getAccount());
        mEpPhone.setRightEdit(mData.getPhone());
        mEpName.setRightEdit(mData.getName());
    }

    @Override
    protected void initBundleData() {
        // A missing extra leaves mData null, which onCreate treats as a reason to close the
        // screen.
        mData = (EmployeeInfo) getIntent().getSerializableExtra("data");
    }

    @OnClick(R.id.app_title_left_btn)
    public void exit() {
        finish();
    }

    @OnClick(R.id.ok_btn)
    public void editEmployee() {

        String username = mEpUsername.getRightEdit();
        if (TextUtils.isEmpty(username)) {
            Utils.shortToast(this, "请输入用户名");
            return;
        }

        // Rejects any Chinese character, fewer than 6 characters, or a first character that is not
        // a letter. For example "a12345" passes, while "1abcdef" fails on its first character.
        if (PhoneUtils.isContainChinese(username) || username.length() < 6 || !Character.isLetter(username.charAt(0))) {
            Utils.shortToast(this, "账户为6-10位，首位为字母，只能包含字母、数字");
            return;
        }


        String phone = mEpPhone.getRightEdit();
        if (TextUtils.isEmpty(phone)) {
            Utils.shortToast(this, "请输入手机号码");
            return;
        }

        if (!PhoneUtils.isPhoneNum(phone)) {
            Utils.shortToast(this, "请输入正确的手机号码");
            return;
        }

        String name = mEpName.getRightEdit();
        if (TextUtils.isEmpty(name)) {
            Utils.shortToast(this, "请输入姓名");
            return;
        }

        // Sends the id of the record that was opened, so the presenter updates that same account
        // whatever the edited fields now hold.
        mPresent.editEmployee(username, phone, name, mData.getId());
    }

    @OnClick(R.id.app_title_right_btn)
    public void showPopView() {
        // Toggles the menu overlay; modifyPass calls this after launching the password screen so
        // that an open menu gets closed.
        mPopView.setVisibility(mPopView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

    }

    @OnClick(R.id.pop_view)
    public void hidePopView() {
        mPopView.setVisibility(View.GONE);
    }

    @OnClick(R.id.del_btn)
    public void delEmployee() {
        new AlertView("", "是否删除该账户？", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, (o, position) -> {
            // Position -1 is the cancel button; any other index is the single confirm button,
            // which asks the presenter to delete this id.
            if (position != -1) {
                mPresent.delEmployee(mData.getId());
            }
        }).show();

    }

    @OnClick(R.id.modify_login_pass)
    public void modifyPass(View v) {

        // Type 1 is passed to ModifyEmployeePassActivity together with the same EmployeeInfo
        // record.
        int type = 1;

        Intent intent = new Intent(this, ModifyEmployeePassActivity.class);
        intent.putExtra("data", mData);
        intent.putExtra("type", type);
        startActivity(intent);
        showPopView();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Every presenter message also ends the loading state, so this serves as both the error
        // report and the completion report.
        loadingDialog.dismiss();
        Utils.shortToast(this, msg);
    }

    @Override
    public void delSuccess() {
        showToast("子账户已删除");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void editSuccess() {
        showToast("子账户信息修改成功");
        setResult(RESULT_OK);
        finish();
    }
}
