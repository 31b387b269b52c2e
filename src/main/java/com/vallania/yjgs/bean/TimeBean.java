/*
 * Picker entry that wraps one string; getTime and getPickerViewText return the same value, so the
 * text shown is the text stored.
 */
package com.vallania.yjgs.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 选择器里的一项（时效、付款方式）
 */
public class TimeBean implements IPickerViewData {

    private String time;

    public TimeBean(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    @Override
    public String getPickerViewText() {
        return time;
    }
}
