/*
 * Stand-in for the Android-PickerView library's IPickerViewData (not served by any registry).
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
