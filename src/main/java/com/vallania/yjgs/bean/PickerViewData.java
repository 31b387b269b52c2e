/*
 * Wraps one string so the picker view library can show it; getPickerViewText returns the content
 * unchanged.
 */
package com.vallania.yjgs.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 选择器里的一项文字
 */
public class PickerViewData implements IPickerViewData {

    private String content;

    public PickerViewData(String content) {
        this.content = content;
    }

    @Override
    public String getPickerViewText() {
        return content;
    }
}
