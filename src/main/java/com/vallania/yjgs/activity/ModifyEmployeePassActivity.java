/*
 * Resets an employee's login password or changes their payment password, chosen by the "type"
 * extra: 1 means login, 2 means pay. onCreate expects mData to be set from the intent by the time
 * super.onCreate returns, and closes the screen at once if it is still null. Otherwise it builds
 * the presenter and sets up the title, hint, keyboard and input filters for the chosen mode. A tap
 * on confirm checks the entered text and passes the employee id and password to the presenter,
 * which reports back through showLoading, showToast and editSuccess.
 */
package com.vallania.yjgs.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.EmployeeInfo;
import com.vallania.yjgs.presenter.ModifyEmployeePresentor;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IModifyEmployeeView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyEmployeePassActivity extends BaseActivity implements IModifyEmployeeView {

    @BindView(R.id.app_title_txt)   TextView mTitleText;
    @BindView(R.id.edit_pass)   EditText editPass;

    private ModifyEmployeePresentor mPresent;

    private EmployeeInfo mData;

    private int mType;

    //输入框样式  数字、字母、下划线  密码  数字输入框
    private final int INPUT_TYPE_ABC_123 = 0x01,INPUT_TYPE_PASSWORD = 0x02,INPUT_TYPE_PASSWORD_123 = 0x03,INPUT_TYPE_123=0x04;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(mData == null)
            finish();
        else
        {
            mPresent = new ModifyEmployeePresentor(this , this);
            initViews();
        }

    }

    private void initViews()
    {
        mTitleText.setText("重置登录密码");
        editPass.setHint("请输入登录密码");
        // Login mode is the default, masked text; pay mode overrides the title, hint and keyboard
        // just below.
        setInputType(INPUT_TYPE_PASSWORD);
        if(mType == 2)
        {
            mTitleText.setText("修改支付密码");
            editPass.setHint("请输入6位数字支付密码");
            InputFilter[] filters = {new InputFilter.LengthFilter(6)};
            // setFilters replaces the whole filter array, so this six-character limit is dropped
            // at the end of the method, where it is added again next to the character filter.
            editPass.setFilters(filters);
            setInputType(INPUT_TYPE_PASSWORD_123);
        }
        // Drops an inserted chunk when it is exactly a space or a hyphen, or when it contains any
        // character of the class below; returning "" discards the insertion and returning null
        // keeps it. For example typing "a" is kept, typing "@" is dropped, and pasting "ab#c" is
        // dropped whole because find() matches anywhere in the chunk.
        InputFilter filter=(source, start, end, dest, dstart, dend) -> {
            if(source.toString().equals(" ") || source.toString().equals("-"))
            {
                return "";
            }
            String  speChat="[`~!@#$%^&*()+=|{}':;',\\[\\]._<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
            Pattern pattern = Pattern.compile(speChat);
            Matcher matcher = pattern.matcher(source.toString());
            if (!matcher.find())
                return null;
            else
                return "";
        };

        // Pay mode lists the length filter again beside the character filter, so a seventh digit
        // is still refused.
        if(mType == 2)
            editPass.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(6)});
        else
            editPass.setFilters(new InputFilter[]{filter});
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_employee_pass;
    }

    @Override
    protected void initBundleData() {
        mData = (EmployeeInfo) getIntent().getSerializableExtra("data");
        // A missing "type" extra falls back to 1, login mode.
        mType = getIntent().getIntExtra("type", 1);
    }

    @OnClick(R.id.app_title_left_btn)
    public void exit(){
        finish();
    }
    @OnClick(R.id.tv_ok)
    public void ok(){
        String pass = editPass.getText().toString().trim();
        if(mType==1)
        {
            // Login mode refuses empty text, then text shorter than 8 or rejected by
            // Utils.isPassword; only input that passes both checks reaches the presenter.
            if (TextUtils.isEmpty(pass))
                Utils.shortToast(this,"请输入登录密码");
            else if (pass.length() < 8 || !Utils.isPassword(pass))
                Utils.shortToast(this,"密码为8-16位，至少包含字母、数字");
            else
                mPresent.modifyLoginPass(mData.getId(), pass);
        }
        else
        {
            // Every type other than 1 lands here; only emptiness is checked, and the six-digit cap
            // comes from the input filter.
            if(TextUtils.isEmpty(pass))
                Utils.shortToast(this,"请输入支付密码");
            else
                mPresent.modifyPayPass(mData.getId() , pass);
        }
    }

    private boolean showPass = true;
    @OnClick(R.id.show_pass)
    public void showPass()
    {
        // showPass true means the field is masked, as it opens, so a tap shows the text; the next
        // tap masks it again. Pay mode then overrides with the numeric variant so the keypad
        // stays numeric.
        if(showPass)
        {
            showPass = false;
            show_pass_icon.setImageResource(R.drawable.psw_show_icon);
            setInputType(INPUT_TYPE_ABC_123);
            if(mType==2)
                setInputType(INPUT_TYPE_123);
        }
        else
        {
            showPass = true;
            show_pass_icon.setImageResource(R.drawable.psw_hide_icon);
            setInputType(INPUT_TYPE_PASSWORD);
            if(mType==2)
                setInputType(INPUT_TYPE_PASSWORD_123);
        }
    }

    @BindView(R.id.show_pass_icon)
    ImageView show_pass_icon;

    /**
     * 设置输入框样式
     */
    private void setInputType(int type)
    {
        // An unknown code falls to default and leaves the field's input type unchanged.
        switch (type)
        {
            case INPUT_TYPE_ABC_123:
                editPass.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case INPUT_TYPE_PASSWORD:
                editPass.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case INPUT_TYPE_PASSWORD_123:
                editPass.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            case INPUT_TYPE_123:
                editPass.setInputType(InputType.TYPE_CLASS_NUMBER );
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Closes the loading dialog before each toast, so any presenter message also ends the
        // spinner; editSuccess goes through here as well.
        loadingDialog.dismiss();
        Utils.shortToast(this, msg);
    }

    @Override
    public void delSuccess() {

    }

    @Override
    public void editSuccess() {
        // The message names login when mType is 1 and the payment password in every other case,
        // matching the branch taken in ok().
        showToast("修改" + (mType == 1 ? "登录":"支付") + "密码成功");
        finish();
    }
}
