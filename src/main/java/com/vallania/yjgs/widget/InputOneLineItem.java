/*
 * A form row with a left label and, on the right, a read-only text or an edit field, plus an
 * optional arrow, show-password toggle, small caption and bottom divider. init reads the
 * attributes, inflates one_line_item, and hides any text view whose string is empty, so the
 * attributes that are set decide which right-hand view appears. Input-type codes run through
 * setInputType, and the toggle uses showPass as shared state to flip the edit field between masked
 * and visible text. The public setters change the same bound views after construction.
 */
package com.vallania.yjgs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorRes;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallania.yjgs.R;
import com.vallania.yjgs.util.KeyBoardUtils;

public class InputOneLineItem extends RelativeLayout {
    private Context mContext;

    @BindView(R.id.left_text)
    TextView mLeftTextView;
    @BindView(R.id.right_text)
    TextView mRightTextView;
    @BindView(R.id.right_edit)
    EditText mRightEditView;
    @BindView(R.id.right_arrow)
    View mRightArrow;
    @BindView(R.id.show_password)
    View mRightShowPass;
    @BindView(R.id.bottom_line)
    View mBottomLine;
    @BindView(R.id.small_text)
    TextView mSmallTextView;

    private String leftText;
    private String rightText;
    private int rightTextColor;
    private int leftTextColor;
    private String smallText;
    private String rightEdit;
    private String rightEditHint;

    private boolean showRigntArrow;
    private boolean showBottomLine;

    private int inputLenght;
    /**
     * Raw itemInputType value, or -1 when absent. Codes 1 to 4 select the matching case in
     * setInputType, and the toggle compares this value with INPUT_TYPE_PASSWORD_123.
     */
    private int inputType;
    /**
     * Any value other than these four falls to setInputType's default branch and changes nothing.
     */
    private final int INPUT_TYPE_ABC_123 = 1;
    private final int INPUT_TYPE_PASSWORD = 2;
    private final int INPUT_TYPE_PASSWORD_123 = 3;
    private final int INPUT_TYPE_123 = 4;

    /**
     * true means the edit field is masked. It starts true, which matches the masked type that the
     * password codes set during init.
     */
    private boolean showPass = true;

    public InputOneLineItem(Context context) {
        super(context);
        mContext = context;
    }

    public InputOneLineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public InputOneLineItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.InputOneLineItem);
        leftText = t.getString(R.styleable.InputOneLineItem_leftText);
        rightText = t.getString(R.styleable.InputOneLineItem_rightText);
        // Both text colours default to opaque dark grey 0xFF333333.
        rightTextColor = t.getColor(R.styleable.InputOneLineItem_rightTextColor, 0xFF333333);
        leftTextColor = t.getColor(R.styleable.InputOneLineItem_leftTextColor, 0xFF333333);
        rightEdit = t.getString(R.styleable.InputOneLineItem_rightEdit);
        rightEditHint = t.getString(R.styleable.InputOneLineItem_rightEditHint);
        smallText = t.getString(R.styleable.InputOneLineItem_smallText);
        showRigntArrow = t.getBoolean(R.styleable.InputOneLineItem_showRightArrow, false);
        showBottomLine = t.getBoolean(R.styleable.InputOneLineItem_showBottomLine, true);
        // -1 means no length limit; any other value replaces the edit field's filters.
        inputLenght = t.getInt(R.styleable.InputOneLineItem_itemInputLength, -1);
        inputType = t.getInt(R.styleable.InputOneLineItem_itemInputType, -1);
        t.recycle();

        LayoutInflater.from(mContext).inflate(R.layout.one_line_item, this, true);
        ButterKnife.bind(this);

        setUpTextView(mLeftTextView, leftText);
        mLeftTextView.setTextColor(leftTextColor);
        setUpTextView(mRightTextView, rightText);
        mRightTextView.setTextColor(rightTextColor);
        // For the edit field the string becomes a hint, so rightEditHint alone decides whether the
        // edit field is visible. An empty hint hides it even when rightEdit text is set below.
        setUpTextView(mRightEditView, rightEditHint);
        showRightArrow(showRigntArrow);
        mBottomLine.setVisibility(showBottomLine ? VISIBLE : GONE);
        // The length filter is installed before the preset rightEdit text is written.
        if (inputLenght != -1) {
            InputFilter[] filters = {new InputFilter.LengthFilter(inputLenght)};
            mRightEditView.setFilters(filters);
        }
        if (rightEdit != null) {
            mRightEditView.setText(rightEdit);
        }
        if (smallText != null) {
            setSmallText(smallText);
        }
        // This runs after setUpTextView so that setInputType's visibility tests see the edit
        // field's final visibility.
        if (inputType != -1) {
            setInputType(inputType);
        }

        mRightEditView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                KeyBoardUtils.closeKeybord(mRightEditView, mContext);
            }
        });
        // showPass true means the row is masked, so a tap shows the text; false masks it again.
        // For numeric password rows, the numeric variant is applied straight after, so the
        // keyboard stays numeric.
        mRightShowPass.setOnClickListener(v -> {
            if (showPass) {
                showPass = false;
                setInputType(INPUT_TYPE_ABC_123);
                // Example with code 3: the first tap applies visible text and then
                // TYPE_CLASS_NUMBER, and the next tap applies text password and then numeric
                // password.
                if (inputType == INPUT_TYPE_PASSWORD_123) {
                    setInputType(INPUT_TYPE_123);
                }
            } else {
                showPass = true;
                setInputType(INPUT_TYPE_PASSWORD);
                if (inputType == INPUT_TYPE_PASSWORD_123) {
                    setInputType(INPUT_TYPE_PASSWORD_123);
                }
            }
        });
    }

    /**
     * Applies a code to the right-hand view in use: the edit field when it is VISIBLE, otherwise
     * the read-only text view. The two password codes also reveal the show-password toggle, but
     * only in the edit-field branch.
     */
    private void setInputType(int type) {
        switch (type) {
            case INPUT_TYPE_ABC_123:
                if (mRightEditView.getVisibility() == VISIBLE) {
                    mRightEditView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // In this case the read-only text view gets the visible-text type whether or not
                // the edit field is shown.
                mRightTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case INPUT_TYPE_PASSWORD:
                if (mRightEditView.getVisibility() == VISIBLE) {
                    mRightShowPass.setVisibility(VISIBLE);
                    mRightEditView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mRightTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case INPUT_TYPE_123:
                if (mRightEditView.getVisibility() == VISIBLE) {
                    mRightEditView.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    mRightTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                break;
            case INPUT_TYPE_PASSWORD_123:
                if (mRightEditView.getVisibility() == VISIBLE) {
                    mRightShowPass.setVisibility(VISIBLE);
                    mRightEditView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                } else {
                    mRightTextView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                }
                break;
            default:
                break;
        }
    }

    public void showRightArrow(boolean show) {
        mRightArrow.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * A null or empty string hides the view with GONE. Otherwise the view is shown and the string
     * goes into the hint for an EditText, or into the text for any other TextView. The instanceof
     * test is needed because EditText is itself a TextView.
     */
    private void setUpTextView(TextView view, String str) {
        if (TextUtils.isEmpty(str)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            if (view instanceof EditText) {
                view.setHint(str);
            } else {
                view.setText(str);
            }
        }
    }

    /**
     * Switches the row to read-only display by hiding the edit field. An empty str also hides the
     * text view, which leaves only the left label.
     */
    public void setRightText(String str) {
        setUpTextView(mRightTextView, str);
        mRightEditView.setVisibility(View.GONE);
    }

    /**
     * colorRes is a colour resource id that is resolved through Resources; it is not a packed
     * colour value.
     */
    public void setRightText(String str, @ColorRes int colorRes) {
        setRightText(str);
        mRightTextView.setTextColor(mContext.getResources().getColor(colorRes));
    }

    public void setLeftTextColor(@ColorRes int colorRes) {
        mLeftTextView.setTextColor(mContext.getResources().getColor(colorRes));
    }

    public void setRightArrow(boolean show) {
        showRightArrow(show);
    }

    public String getRightText() {
        // Trimmed, so surrounding spaces are never returned.
        return mRightTextView.getText().toString().trim();
    }

    public void setRightEdit(String str) {
        mRightEditView.setText(str);
    }

    public void setRightEdit(String str, @ColorRes int colorRes) {
        mRightEditView.setText(str);
        mRightEditView.setTextColor(mContext.getResources().getColor(colorRes));
    }

    /**
     * Only the edit field changes; the read-only text and the toggle keep their state.
     */
    public void setEditEnable(boolean enable) {
        mRightEditView.setEnabled(enable);
    }

    public String getRightEdit() {
        return mRightEditView.getText().toString().trim();
    }

    /**
     * The text is set first, and then a null or empty string hides the caption with GONE.
     */
    public void setSmallText(String str) {
        mSmallTextView.setText(str);
        if (!TextUtils.isEmpty(str)) {
            mSmallTextView.setVisibility(VISIBLE);
        } else {
            mSmallTextView.setVisibility(GONE);
        }
    }

    /**
     * Hands out the bound edit field for callers that need EditText methods this row does not
     * wrap.
     */
    public EditText getRightEditView() {
        return mRightEditView;
    }
}
