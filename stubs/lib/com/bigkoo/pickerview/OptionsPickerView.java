/*
 * Stand-in for the Android-PickerView library's OptionsPickerView (not served by any registry):
 * a dialog with one or two wheels (the second one's items depend on the first when linked) and a
 * confirm button that reports the chosen indexes.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2);
    }

    private final Context context;
    private ArrayList<T> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<T>> options2Items;
    private String title;
    private boolean cyclic;
    private int option1;
    private int option2;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<T> options1Items) {
        this.options1Items = options1Items;
        this.options2Items = null;
    }

    /**
     * linkage is ignored here: the second wheel is always refilled when the first changes, whereas
     * the library links the wheels only when linkage is true.
     */
    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only cyclic1 is kept and it applies to both wheels in this stub; the library sets each
     * wheel's cycling separately.
     */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic = cyclic1;
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        setSelectOptions(option1, option2);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(context);
        NumberPicker first = wheel(options1Items, option1);
        wheels.addView(first, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        NumberPicker second = null;
        if (options2Items != null) {
            second = wheel(options2Items.get(first.getValue()), option2);
            wheels.addView(second, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            final NumberPicker linked = second;
            first.setOnValueChangedListener((picker, oldVal, newVal) -> fill(linked, options2Items.get(newVal), 0));
        }
        final NumberPicker secondWheel = second;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener != null) {
                        listener.onOptionsSelect(first.getValue(), secondWheel == null ? 0 : secondWheel.getValue());
                    }
                });
        if (title != null && title.trim().length() > 0) {
            builder.setTitle(title);
        }
        builder.create().show();
    }

    private NumberPicker wheel(List<T> items, int selected) {
        NumberPicker picker = new NumberPicker(context);
        fill(picker, items, selected);
        return picker;
    }

    private void fill(NumberPicker picker, List<T> items, int selected) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(labels.length - 1, 0));
        picker.setDisplayedValues(labels.length == 0 ? null : labels);
        picker.setWrapSelectorWheel(cyclic);
        picker.setValue(Math.min(selected, Math.max(labels.length - 1, 0)));
    }
}
