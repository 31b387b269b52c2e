/*
 * A form row with a fixed-width title on the left and a value on the right. The value is shown
 * either in an edit field (rowvalue) or in a read-only text (row_value) with an image on the
 * right. init reads the attributes, inflates view_pulish_text_row, configures the input type and
 * length of the edit field and the alignment of the read-only text, and then chooses which value
 * view is visible. The setters write to both value views, and getValueText reads from whichever
 * one is visible.
 */
package com.vallania.yjgs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.vallania.yjgs.R;

/**
 * 输入Item
 */
public class PublishTextRowView extends LinearLayout {
   @BindView(R.id.left)
   TextView mLeftView;
   @BindView(R.id.right_image)
   ImageView mRightView;
   @BindView(R.id.row_value)
   TextView mValueView;
   /**
    * Edit field for the value; row_value above holds the same value for read-only display.
    */
   @BindView(R.id.rowvalue)
   SearchEditText mValueView2;
   @BindView(R.id.bottom_line)
    View mBottomView;
   private String mTitleText;
   private String mHiht;
   /**
    * 0 aligns the read-only value left and 1 aligns it right; any other number leaves the layout's
    * gravity unchanged.
    */
   private int mGravity;
   private boolean mIsBottomLineShow;

   /**
    * When true, the right image is shown; when false, it is made INVISIBLE.
    */
   private boolean mIsSelect;
    private int mInputType ;
    /* 1 可编辑的 ，0 不可编辑的 */
   private int mState;
   private int mWidth;
    private int mInputLen;
    Context mContext;

    public PublishTextRowView(Context context) {
        super(context);
        mContext = context;
    }

    public PublishTextRowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public PublishTextRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    public void init(@Nullable AttributeSet attrs){

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PublishTextRowView);

        mTitleText = typedArray.getString(R.styleable.PublishTextRowView_rowTitleText);
        mHiht = typedArray.getString(R.styleable.PublishTextRowView_rowHint);
        mIsBottomLineShow = typedArray.getBoolean(R.styleable.PublishTextRowView_rowBottomLineShow,true);
        mIsSelect =typedArray.getBoolean(R.styleable.PublishTextRowView_rowIsSelect, false);
        // The title width defaults to 140dp, converted to pixels by DensityUtil.
        mWidth = typedArray.getDimensionPixelSize(R.styleable.PublishTextRowView_rowTitleWidth, DensityUtil.dp2px(140));
        mGravity = typedArray.getInt(R.styleable.PublishTextRowView_rowValueGravity,1);
        mState = typedArray.getInt(R.styleable.PublishTextRowView_rowState,0);
        //0 Number 1 Phone 2 Text 3 TextPassword 4 Decimal
        mInputType = typedArray.getInt(R.styleable.PublishTextRowView_rowInputType,2);
        // -1 means no length cap is installed.
        mInputLen = typedArray.getInt(R.styleable.PublishTextRowView_rowInputLength, -1);
        typedArray.recycle();

        LayoutInflater.from(mContext).inflate(R.layout.view_pulish_text_row,this,true);
        ButterKnife.bind(this);

        mLeftView.setText(mTitleText);
        mValueView2.setHint(mHiht);
        if(mInputLen != -1){
            // Replaces any filters that the layout gave the edit field.
            InputFilter[] filters = {new InputFilter.LengthFilter(mInputLen)};
            mValueView2.setFilters(filters);
        }
        /*
        0 Number 1 Phone 2 Text 3 TextPassword 4 Decimal
         */
        if(mInputType == 0){
            // 数字
            mValueView2.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else if(mInputType == 1){
            // 电话
            mValueView2.setInputType(InputType.TYPE_CLASS_PHONE);
        }else if(mInputType == 2){
            //text
            mValueView2.setInputType(InputType.TYPE_CLASS_TEXT);
        }else if(mInputType == 3){
            // password
            mValueView2.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }else if(mInputType == 4){
            // 小数
            mValueView2.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        // Both value views receive the same hint, so whichever one ends up visible shows it.
        mValueView.setHint(mHiht);
        // 设置 左 / 右 对齐
        if(mGravity == 0){
            mValueView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        }else if(mGravity ==1){
            mValueView.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        }
        // Gives the title a fixed width and full height, replacing the layout params from the XML.
        LinearLayout.LayoutParams params  = new LinearLayout.LayoutParams(mWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        mLeftView.setLayoutParams(params);
        // INVISIBLE hides the divider but keeps its space, so the row height stays the same.
        if(!mIsBottomLineShow){
            mBottomView.setVisibility(View.INVISIBLE);
        }
        if(mIsSelect){
            mValueView2.setVisibility(View.GONE);
            mValueView.setVisibility(View.VISIBLE);
            mRightView.setVisibility(VISIBLE);
        }else{
            mValueView2.setVisibility(View.VISIBLE);
            mValueView.setVisibility(View.GONE);
            mRightView.setVisibility(View.INVISIBLE);
        }
        // This runs last, so mState alone decides which value view stays visible. mIsSelect's
        // lasting effect is only the right image, which this block does not touch.
        if(mState == 1){
            mValueView2.setVisibility(View.VISIBLE);
            mValueView.setVisibility(View.GONE);
        }else{
            mValueView2.setVisibility(View.GONE);
            mValueView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Writing to both views keeps the value in whichever one is currently visible.
     */
    public void setValueText(String value){
        mValueView.setText(value);
        mValueView2.setText(value);
    }
    public void setValueHint(String value){
        mValueView.setHint(value);
        mValueView2.setHint(value);
    }
    public String getValueText(){
        // Reads the visible view and turns its text into a String by concatenating with "". For
        // example, a row with state 1 returns the edit field's text. The result is not trimmed.
        return mValueView.getVisibility() == View.VISIBLE?"" + mValueView.getText():""+mValueView2.getText();
    }
    public void setLeftext(String value){
        mLeftView.setText(value);
    }
    /**
     * Only the right image changes. false uses GONE, which releases the image's space, unlike the
     * INVISIBLE used in init.
     */
    public void setEditable( boolean editable){
        if(editable){
            mRightView.setVisibility(View.VISIBLE);
        }else{
            mRightView.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearFocus() {
        mValueView2.clearFocus();
    }

    public void setImageDrawable(@DrawableRes int res) {
        Drawable drawable = getResources().getDrawable(res);
        // 必须设置图片的大小否则不显示
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        // Puts the image at the right end of the read-only value and sets no drawables on the
        // other three sides.
        mValueView.setCompoundDrawables(null, null, drawable, null);
    }

    public void setBottonLineVisibility(int visibility){
        // Takes View.VISIBLE, INVISIBLE or GONE and applies it to the divider as given.
        mBottomView.setVisibility(visibility);
    }
}
