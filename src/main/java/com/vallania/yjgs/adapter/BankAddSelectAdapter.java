/*
 * Lists banks to choose from when adding a card, drawing the chosen bank in orange and the rest in
 * black. updateCode records the chosen bank's code and redraws the list, and getView compares each
 * row's code against it.
 */
package com.vallania.yjgs.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.vallania.yjgs.R;
import com.vallania.yjgs.bean.AppConfigInfo;

/**
 * 绑卡时选择开户银行的列表，选中的银行显示为橙色
 */
public class BankAddSelectAdapter extends ArrayAdapter<AppConfigInfo.BankListBean> {

    /**
     * Starts empty; the selection is matched by bank code, not by row position.
     */
    private String selectedCode = "";

    public BankAddSelectAdapter(Context context, int resource) {
        super(context, resource);
    }

    public void updateCode(AppConfigInfo.BankListBean bean) {
        selectedCode = bean.getBankCode();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The resource passed to the constructor must be a TextView layout, because the row is
        // cast to one here.
        TextView view = (TextView) super.getView(position, convertView, parent);
        AppConfigInfo.BankListBean bean = getItem(position);
        view.setText(bean.getBankName());
        view.setTextColor(ContextCompat.getColor(getContext(),
                selectedCode.equals(bean.getBankCode()) ? R.color.colorOranger : R.color.colorBlack));
        return view;
    }
}
