/*
 * Collects a free-text complaint of at most 60 characters and submits it through FeedbackPresent
 * along with the logged-in user's type. A TextWatcher cuts input that goes over the limit and
 * keeps the counter label in step. On submit, the stored user info is parsed from preferences with
 * Gson. The presenter then reports back via showLoading, showToast or onFeedBackSuccess, and the
 * last of these shows a confirmation dialog that closes the screen.
 */
package com.vallania.yjgs.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.alertview.AlertView;
import com.example.alertview.AlertViewOnItemClickListener;
import com.google.gson.Gson;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.presenter.FeedbackPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IFeedbackView;

/**
 * 意见反馈
 */

public class FeedbackActivity extends BaseActivity implements IFeedbackView {

    @BindView(R.id.fb_ed_complaint_edit)
    EditText mEdComplaintEdit;
    @BindView(R.id.fb_tv_charnum_txt)
    TextView mTvCharnumTxt;


    /**
     * Used both as the cut-off point in afterTextChanged and as the denominator of the counter
     * label.
     */
    private static final int MAX_NUM = 60;

    FeedbackPresent feedbackPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackPresent = new FeedbackPresent(this, this);
        initTitle();
        setListener();
    }

    private void initTitle() {
        TextView titile = (TextView) findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.feedback));

        ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
        app_title_left_btn.setOnClickListener(v -> finish());

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initBundleData() {

    }


    private void setListener() {

        mEdComplaintEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > MAX_NUM) {
                    // Deleting inside afterTextChanged makes the editor call this watcher again
                    // with the shortened text; that second pass finds no excess and updates the
                    // counter. Pasting 75 characters thus keeps the first 60 and shows "60/60".
                    editable.delete(MAX_NUM, editable.length());
                }

                mTvCharnumTxt.setText(editable.length() + "/" + MAX_NUM);

            }
        });


    }


    /**
     * 反馈成功
     */
    @Override
    public void onFeedBackSuccess() {
        loadingDialog.dismiss();
        new AlertView("", "提交成功", null, new String[]{"好的"}, null, this,
                AlertView.Style.Alert, new AlertViewOnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Only index 0 exists as a button, and it closes the screen; -1 is excluded.
                if (position != -1) {
                    finish();
                }
            }
        }).show();
    }


    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        loadingDialog.dismiss();
        Utils.shortToast(mContext, msg);
    }


    @OnClick(R.id.fb_btn_submit)
    public void onClick() {
        // Appending an empty string turns the Editable into a String.
        String cotent = mEdComplaintEdit.getText() + "";

        UserInfo userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);

        // If no user info can be parsed, the click does nothing and shows no message.
        if (userInfo != null) {
            if (!TextUtils.isEmpty(cotent.trim())) {
                // The content is checked for emptiness after trimming and sent trimmed.
                feedbackPresent.feedback(cotent.trim(), userInfo.getUserType());
            } else {
                Utils.shortToast(mContext, "请输入反馈内容");
            }
        }


    }
}
