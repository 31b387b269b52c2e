/*
 * Edits the billing prices of the LtsLineInfo passed in under the "obj" extra and hands it back to
 * the calling screen as the result. initBundleData reads the object, and onCreate fills the nine
 * price fields from it. The confirm button checks that each field holds a number above zero. Only
 * then does it write all nine back and finish with RESULT_OK. Backing out leaves the result unset
 * and just hides the keyboard.
 */
package com.vallania.yjgs.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.LtsLineInfo;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.widget.DecimalEditText;

/**
 * 计费规则
 */
public class BillingRuleActivity extends BaseActivity {
    @BindView(R.id.startPrice)
    DecimalEditText mStartPriceEd;

    @BindView(R.id.refWeightPrice)
    DecimalEditText mRefWeightPriceEd;

    @BindView(R.id.refVolumePrice)
    DecimalEditText mRefVolumePriceEd;

    @BindView(R.id.unitVolumePrice1)
    DecimalEditText mUnitVolumePrice1Ed;

    @BindView(R.id.unitVolumePrice2)
    DecimalEditText mUnitVolumePrice2Ed;

    @BindView(R.id.unitVolumePrice3)
    DecimalEditText mUnitVolumePrice3Ed;

    @BindView(R.id.unitWeightPrice1)
    DecimalEditText mUnitWeightPrice1Ed;

    @BindView(R.id.unitWeightPrice2)
    DecimalEditText mUnitWeightPrice2Ed;

    @BindView(R.id.unitWeightPrice3)
    DecimalEditText mUnitWeightPrice3Ed;

    @BindView(R.id.billing_rule_comfir_btn)
    Button mComfirBtn;

    /**
     * Only initBundleData assigns this, and initUi dereferences it, so it must be set before
     * initUi runs. The same instance is edited in place and returned.
     */
    LtsLineInfo mObj;

    @BindView(R.id.billing_rule_bottom)
    LinearLayout billingRuleBottomEd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("计费规则");
        initUi();

        View app_title_left_btn = findViewById(R.id.app_title_left_btn);
        // The title's back arrow goes through onBackPressed, so the keyboard is hidden on that
        // path too.
        app_title_left_btn.setOnClickListener(v-> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then the soft keyboard is hidden.
        super.onBackPressed();

        // 隐藏键盘
        Utils.hideKeyboard((Activity) mContext);
    }    

    @Override
    protected int getContentViewId() {
        return R.layout.activity_billing_rule;
    }

    @Override
    protected void initBundleData() {
        mObj = (LtsLineInfo) getIntent().getSerializableExtra("obj");
    }

    @OnClick(R.id.billing_rule_comfir_btn)
    public void onClick() {
        // Fields are checked in screen order and the first failure returns, so only one toast
        // shows at a time. The two reference prices share one message. Nothing is written to mObj
        // unless all nine pass.
        if (isEmpty(mStartPriceEd, "请输入起步价"))
            return;
        if (isEmpty(mRefVolumePriceEd, "请输入用户参考价"))
            return;
        if (isEmpty(mRefWeightPriceEd, "请输入用户参考价"))
            return;
        if (isEmpty(mUnitVolumePrice1Ed, "请输入体积阶梯价"))
            return;
        if (isEmpty(mUnitVolumePrice2Ed, "请输入体积阶梯价"))
            return;
        if (isEmpty(mUnitVolumePrice3Ed, "请输入体积阶梯价"))
            return;
        if (isEmpty(mUnitWeightPrice1Ed, "请输入重量阶梯价"))
            return;
        if (isEmpty(mUnitWeightPrice2Ed, "请输入重量阶梯价"))
            return;
        if (isEmpty(mUnitWeightPrice3Ed, "请输入重量阶梯价"))
            return;

        // String concatenation turns each Editable into a String for the setters.
        mObj.setStartPrice(mStartPriceEd.getText() + "");
        mObj.setRefVolumePrice(mRefVolumePriceEd.getText() + "");
        mObj.setRefWeightPrice(mRefWeightPriceEd.getText() + "");

        mObj.setUnitVolumePrice1(mUnitVolumePrice1Ed.getText() + "");
        mObj.setUnitVolumePrice2(mUnitVolumePrice2Ed.getText() + "");
        mObj.setUnitVolumePrice3(mUnitVolumePrice3Ed.getText() + "");

        mObj.setUnitWeightPrice1(mUnitWeightPrice1Ed.getText() + "");
        mObj.setUnitWeightPrice2(mUnitWeightPrice2Ed.getText() + "");
        mObj.setUnitWeightPrice3(mUnitWeightPrice3Ed.getText() + "");

        // The edited object goes back under the same "obj" key it arrived with.
        Intent intent = new Intent();
        intent.putExtra("obj", mObj);
        setResult(RESULT_OK, intent);

        // 隐藏键盘
        Utils.hideKeyboard((Activity) mContext);

        finish();
    }

    /**
     * 校验编辑框内容是否为空或不大于0
     * @param valueView
     *            编辑框
     * @param title
     *            校验失败提示
     * @return boolean 校验失败返回true
     */
    private boolean isEmpty(DecimalEditText valueView, String title) {
        // Both failure cases show the same title toast. For example, an empty field fails before
        // any parsing, "0" or "0.00" parse to 0 and fail, and "12.5" passes.
        String value = valueView.getText() + "";
        if (TextUtils.isEmpty(value)) {
            Utils.shortToast(mContext, title);
            return true;
        }

        if (Double.parseDouble(value) <= 0) {
            Utils.shortToast(mContext, title);
            return true;
        }

        return false;
    }

    /**
     * 初始化ui
     */
    private void initUi() {
        // Each field starts from the object's current value, so the user edits the saved prices
        // rather than blank fields.
        mStartPriceEd.setText(mObj.getStartPrice());
        mRefWeightPriceEd.setText(mObj.getRefWeightPrice());
        mRefVolumePriceEd.setText(mObj.getRefVolumePrice());
        mUnitVolumePrice1Ed.setText(mObj.getUnitVolumePrice1());
        mUnitVolumePrice2Ed.setText(mObj.getUnitVolumePrice2());
        mUnitVolumePrice3Ed.setText(mObj.getUnitVolumePrice3());
        mUnitWeightPrice1Ed.setText(mObj.getUnitWeightPrice1());
        mUnitWeightPrice2Ed.setText(mObj.getUnitWeightPrice2());
        mUnitWeightPrice3Ed.setText(mObj.getUnitWeightPrice3());
    }
}
