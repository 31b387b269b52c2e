/*
 * Shows a list of employee accounts, each row with a status icon, name and phone, and reports taps
 * on the icon and on the whole row to a listener given at construction. The list is held by
 * reference, can be read back with getData and replaced with setData, which redraws every row. The
 * last row also carries a hint built from the user's maximum number of employee accounts.
 */
package com.vallania.yjgs.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallania.yjgs.R;
import com.vallania.yjgs.bean.EmployeeInfo;
import com.vallania.yjgs.bean.UserInfo;

import java.util.List;

public class EmployeeAdapter extends RecyclerView.Adapter {
    private List<EmployeeInfo> mData;
    private Context mContext;
    private OnItemClickListenner mListener;
    private UserInfo userInfo;

    /**
     * All four values are kept as given; a null listener leaves rows without click handlers, and a
     * null list shows no rows.
     */
    public EmployeeAdapter(Context context, List<EmployeeInfo> data, UserInfo userinfo, OnItemClickListenner listener) {
        mContext = context;
        mData = data;
        mListener = listener;
        userInfo = userinfo;
    }

    public List<EmployeeInfo> getData() {
        return mData;
    }

    public void setData(List<EmployeeInfo> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.employee_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder _holder = (ViewHolder) holder;
        EmployeeInfo itemData = mData.get(position);
        // The icon is the normal one when the status text contains ENABLE and the disabled one
        // otherwise.
        _holder.status.setImageResource(itemData.getStatus().contains("ENABLE") ? R.drawable.account_normal : R.drawable.account_disable);
        _holder.epName.setText(itemData.getName());
        _holder.epPhone.setText(itemData.getPhone());
        // Only the last row shows the hint, e.g. with 4 employees position 3 shows it; every other
        // row hides it explicitly because a recycled holder may still be showing it.
        if(position == getItemCount() - 1){
            _holder.hint.setText("您最多可以添加" + userInfo.getMaxChildNum() + "个员工账户");
            _holder.hint.setVisibility(View.VISIBLE);
        } else {
            _holder.hint.setVisibility(View.GONE);
        }
        if (mListener != null) {
            // Both handlers look the employee up in mData at tap time, using the position captured
            // at bind time, so they read whatever list setData last installed.
            _holder.status.setOnClickListener(v -> mListener.onChangeItemStatus(mData.get(position)));
            _holder.itemView.setOnClickListener(v -> mListener.onItemClick(mData.get(position)));

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list has been set.
        return mData != null && mData.size() >= 0 ? mData.size(): 0;
    }

    public interface OnItemClickListenner {
        void onChangeItemStatus(EmployeeInfo epInfo);

        void onItemClick(EmployeeInfo epInfo);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView status;
        TextView epName;
        TextView epPhone;
        TextView hint;

        public ViewHolder(View itemView) {
            super(itemView);
            status = (ImageView) itemView.findViewById(R.id.status_icon);
            epName = (TextView) itemView.findViewById(R.id.ep_name);
            epPhone = (TextView) itemView.findViewById(R.id.ep_phone);
            hint = (TextView) itemView.findViewById(R.id.add_employee_hint);
        }
    }
}
