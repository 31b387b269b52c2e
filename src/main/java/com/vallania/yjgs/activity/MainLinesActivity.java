/*
 * Edits one "brief_line" text. It is pre-filled from the launching intent's extra, trimmed on
 * confirm, and returned under the same key with RESULT_OK. initViews reads mBriefLine, so it
 * relies on initBundleData having set the field first.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.util.Utils;

public class MainLinesActivity extends BaseActivity {

    @BindView(R.id.brief_line)
    EditText mBriefLineView;

    private String mBriefLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        TextView app_title_txt = (TextView)findViewById(R.id.app_title_txt);
        app_title_txt.setText(getString(R.string.main_lines));
        mBriefLineView.setText(mBriefLine);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main_lines;
    }

    @Override
    protected void initBundleData() {
        mBriefLine = getIntent().getStringExtra("brief_line");
    }

    @OnClick(R.id.btn_ok)
    public void ok() {
        // Trimming makes whitespace-only input count as empty; that case shows a toast and keeps
        // the screen open.
        String line = mBriefLineView.getText().toString().trim();
        if (TextUtils.isEmpty(line)) {
            Utils.shortToast(mContext, "路线不能为空");
        } else {
            Intent data = new Intent();
            data.putExtra("brief_line", line);
            setResult(RESULT_OK, data);
            finish();
        }

    }

    @OnClick(R.id.app_title_left_btn)
    public void back() {
        // Leaves without setting a result, so the caller receives RESULT_CANCELED.
        onBackPressed();
    }
}
