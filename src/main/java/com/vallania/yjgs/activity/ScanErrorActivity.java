/*
 * Shows a scan failure message passed in the "msg" intent extra, with a title-bar back button that
 * closes the screen.
 */
package com.vallania.yjgs.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;

public class ScanErrorActivity extends BaseActivity {
    @BindView(R.id.error_msg)
    TextView error_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_scan_error;
    }

    @Override
    protected void initBundleData() {
        // A missing extra yields null, which TextView.setText shows as empty text.
        String msg = getIntent().getStringExtra("msg");
        error_msg.setText(msg);
    }

    @OnClick(R.id.app_title_left_btn)
    public void exit() {
        finish();
    }
}
