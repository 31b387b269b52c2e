/*
 * Shows a confirmation screen after a deposit refund. It fills the title bar with its title text
 * and a visible right-hand 完成 label.
 */
package com.vallania.yjgs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;

public class DepositRefundSuccessActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_deposit_refund_success;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
    }

    /**
     * The back arrow and the right-hand label both only call finish, so either one closes this
     * screen and returns to the activity beneath it.
     */
    private void initTitle() {
        ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
        app_title_left_btn.setOnClickListener(v -> finish());

        TextView app_title_txt = (TextView) findViewById(R.id.app_title_txt);
        app_title_txt.setText(getString(R.string.deposit_refundsuccess_title_text));

        TextView app_title_right_txt = (TextView) findViewById(R.id.app_title_right_txt);
        app_title_right_txt.setText("完成");
        app_title_right_txt.setVisibility(View.VISIBLE);
        app_title_right_txt.setOnClickListener(v -> {
            finish();
        });

    }
}
