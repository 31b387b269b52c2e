/*
 * Multi-line text entry with a live "typed/limit" counter. XML attributes supply preset text, a
 * hint and a length cap. An InputFilter enforces the cap, and a TextWatcher rewrites the counter
 * after every edit. Losing focus closes the soft keyboard, and getContent and setContent read and
 * write the same edit field.
 */
package com.vallania.yjgs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallania.yjgs.R;
import com.vallania.yjgs.util.KeyBoardUtils;

public class InputContentItem extends RelativeLayout {
    private Context mContext;

    @BindView(R.id.text_num)
    TextView mTxtNumView;
    @BindView(R.id.content)
    EditText mContentView;

    private String mText;
    private String mHint;
    /**
     * The maximum character count, used both for the LengthFilter and as the right-hand number of
     * the counter.
     */
    private int mLength;

    public InputContentItem(Context context) {
        super(context);
        mContext = context;
    }

    public InputContentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public InputContentItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.InputContentItem);
        mText = t.getString(R.styleable.InputContentItem_contentText);
        mHint = t.getString(R.styleable.InputContentItem_contentHint);
        // Defaults to 100 when the attribute is absent.
        mLength = t.getInt(R.styleable.InputContentItem_contentLength, 100);

        t.recycle();

        LayoutInflater.from(mContext).inflate(R.layout.input_content_item, this, true);
        ButterKnife.bind(this);

        // Preset text is applied only when it is non-empty; null or "" leaves any text from the
        // layout in place.
        if (!TextUtils.isEmpty(mText)) {
            mContentView.setText(mText);
        }
        mContentView.setHint(mHint);
        // setFilters replaces whatever filters the layout gave the field with this single length
        // cap.
        InputFilter[] filters = {new InputFilter.LengthFilter(mLength)};
        mContentView.setFilters(filters);

        // The watcher is added after the initial setText, so the counter is refreshed once
        // below to reflect any preset text.
        mContentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is rebuilt from the field's full length. For example, with a cap of
                // 100 and 12 characters, it reads 12/100.
                int len = mContentView.getText().length();
                mTxtNumView.setText(len + "/" + mLength);
            }
        });
        mTxtNumView.setText(mContentView.getText().length() + "/" + mLength);

        // Hides the keyboard through KeyBoardUtils whenever the field loses focus.
        mContentView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                KeyBoardUtils.closeKeybord(mContentView, mContext);
            }
        });
    }

    public String getContent() {
        // Leading and trailing whitespace is removed, so a field holding only spaces returns an
        // empty string.
        return mContentView.getText().toString().trim();
    }

    public void setContent(String text) {
        mContentView.setText(text);
    }

    @Override
    public void setEnabled(boolean enable) {
        mContentView.setEnabled(enable);
    }
}
