/*
 * Sets a decimal number keyboard, with PointLengthFilter as the only input filter.
 */
package com.vallania.yjgs.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 金额输入框：只能输入数字和小数点，小数点后最多两位
 */
public class DecimalEditText extends EditText {

    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // setFilters replaces the whole filter list, so a maxLength set in XML no longer applies.
        setFilters(new InputFilter[]{new PointLengthFilter()});
    }
}
