/*
 * Builds a two-column hour and minute picker. Hours run "00" to "23", and every hour offers the
 * same minutes in ten-minute steps, "00" to "50". On selection, the two labels are joined as
 * "HH:MM" and handed to the registered listener. getPvOptions casts its context to Activity to
 * hide the keyboard, so it needs an Activity. The listener is read only at selection time, so it
 * can be set before or after the picker is built.
 */
package com.vallania.yjgs.util;

import android.app.Activity;
import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.vallania.yjgs.bean.PickerViewData;

import java.util.ArrayList;

public class StartTimeUtils {

    /**
     * These fields are kept so the selection callback can map indices back to labels; each
     * getPvOptions call replaces them.
     */
    OptionsPickerView pvOptions;
    ArrayList<String> options2Items = null;
    ArrayList<ArrayList<IPickerViewData>> options3Items = null;

    public interface OntimeSelectListener {
        void selectTime(String time);
    }

    private OntimeSelectListener ontimeSelectListener;

    public void setOntimeSelectListener(OntimeSelectListener ontimeSelectListener) {
        this.ontimeSelectListener = ontimeSelectListener;
    }

    public OptionsPickerView getPvOptions(Context mcontext) {
        // A context that is not an Activity makes this cast throw ClassCastException.
        Utils.hideKeyboard((Activity) mcontext);
        pvOptions = new OptionsPickerView(mcontext);
        options2Items = getHourData();
        options3Items = getmD();
        // 小时 / 分钟 两级联动选择器
        pvOptions.setPicker(options2Items, options3Items, true);
        pvOptions.setTitle(" ");
        //设置是否循环滚动
        pvOptions.setCyclic(false, false, false);
        // Preselects hour index 20 ("20") and minute index 0 ("00"), i.e. 20:00.
        pvOptions.setSelectOptions(20, 0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2) {
                // With no listener set, the selection is dropped. For example, options1 5 and
                // option2 3 give "05" + ":" + "30" = "05:30".
                if (ontimeSelectListener != null)
                    ontimeSelectListener.selectTime(options2Items.get(options1) + ":" + options3Items.get(options1).get(option2).getPickerViewText());
            }
        });
        return pvOptions;
    }

    private ArrayList<String> getHourData() {
        ArrayList<String> lists = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Pads single digits so every hour label has two characters, e.g. 7 becomes "07".
            if (i < 10) {
                lists.add("0" + i);
            } else {
                lists.add("" + i);
            }
        }
        return lists;
    }

    private ArrayList<ArrayList<IPickerViewData>> getmD() {
        ArrayList<ArrayList<IPickerViewData>> minuteData = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Each of the 24 hours gets its own new list of six minute entries, all with identical
            // contents.
            minuteData.add(getMinData());
        }
        return minuteData;
    }

    private ArrayList<IPickerViewData> getMinData() {
        ArrayList<IPickerViewData> dataArrayList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // Only i = 0 lands here, giving "00" instead of "0"; the other steps already have two
            // digits, e.g. 3 * 10 gives "30".
            if (i * 10 == 0) {
                dataArrayList.add(new PickerViewData("00"));
            } else {
                dataArrayList.add(new PickerViewData("" + i * 10));
            }

        }
        return dataArrayList;
    }
}
