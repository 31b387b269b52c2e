/*
 * Shows one step of a progress strip as an icon above or beside a label, inflated from
 * cert_step_item. The constructors that take attributes read text, colour and icon from XML and
 * pass them through the same public setters that callers use later.
 */
package com.vallania.yjgs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallania.yjgs.R;

/**
 * 认证步骤流程控件
 */
public class CertStepView extends RelativeLayout {
    @BindView(R.id.step_text)
    TextView mStepTextView;
    @BindView(R.id.step_icon)
    ImageView mStepIconView;
    private Context mContext;

    private String text;
    private int textColor;
    private int iconRes;

    public CertStepView(Context context) {
        super(context);
        mContext = context;
    }

    public CertStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public CertStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    /**
     * Reads the styleable values and recycles the TypedArray before inflating. The layout must be
     * inflated and bound before the setters run, because the setters write to the bound text and
     * icon views.
     */
    private void init(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.CertStepView);
        text = t.getString(R.styleable.CertStepView_stepText);
        // A missing stepTextColor falls back to opaque grey 0xFF999999, and a missing stepIcon
        // falls back to the unchecked drawable, so a bare XML tag still shows a step.
        textColor = t.getColor(R.styleable.CertStepView_stepTextColor, 0xFF999999);
        iconRes = t.getResourceId(R.styleable.CertStepView_stepIcon, R.drawable.my_enterprise_4_uncheck);
        t.recycle();

        // Passing true as the third argument attaches the layout's views as children of this
        // RelativeLayout, which is where ButterKnife.bind(this) then looks for them.
        LayoutInflater.from(mContext).inflate(R.layout.cert_step_item, this, true);
        ButterKnife.bind(this);

        setText(text);
        setTextColor(textColor);
        setIcon(iconRes);
    }

    public void setText(String txt) {
        mStepTextView.setText(txt);
    }

    public void setTextColor(int color) {
        mStepTextView.setTextColor(color);
    }

    public void setIcon(int icon_res) {
        mStepIconView.setImageResource(icon_res);
    }
}
