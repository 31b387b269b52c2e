/*
 * A password input made from an inflated layout: a text field plus a show/hide toggle whose
 * container appears only while the field holds text. init reads the hint attribute, inflates the
 * layout into this view, binds the children, and then wires two listeners. The toggle switches the
 * field between masked and plain display. A text watcher shows or hides the toggle container after
 * every edit. getText reads the field's current content as a String.
 */
package com.vallania.yjgs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallania.yjgs.R;

public class PwdEditText extends RelativeLayout {

    private String mHint;
    private Context mContext;
    @BindView(R.id.content_ed)
    SearchEditText mContentView;
    @BindView(R.id.togglePwd)
    ToggleButton togglePwd;
    @BindView(R.id.togglePwd_layout)
    LinearLayout togglePwdLayout;



    public PwdEditText(Context context) {
        super(context);
        mContext = context;
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The styled attributes are read and recycled before inflation; a missing pwdHint yields
        // null, and setHint then receives that null.
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.PwdEditText);
        mHint = t.getString(R.styleable.PwdEditText_pwdHint);
        t.recycle();
        LayoutInflater.from(mContext).inflate(R.layout.view_pwd_set, this, true);
        // Binding must follow inflation, because the bound fields are found among the children
        // that inflate has just attached to this view.
        ButterKnife.bind(this);
        mContentView.setHint(mHint);
        // Checked shows the plain text and unchecked masks it; both branches then move the cursor
        // to the end.
        togglePwd.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                //设置为普通显示
                mContentView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                //光标定位到文本末尾
                mContentView.setSelection(mContentView.length());
            } else {
                //设置为密码显示
                mContentView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                //光标定位到文本末尾
                mContentView.setSelection(mContentView.length());
            }
        });

        mContentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Empty text hides the toggle container and any non-empty text shows it, so
                // clearing the field also removes the toggle.
                if (editable.toString().length() > 0) {
                    togglePwdLayout.setVisibility(VISIBLE);
                } else {
                    togglePwdLayout.setVisibility(GONE);
                }
            }
        });

    }


    public String getText() {
        // Concatenating with an empty string turns the Editable into a String.
        return mContentView.getText() + "";
    }

}
