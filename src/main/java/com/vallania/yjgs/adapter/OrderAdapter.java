/*
 * Shows a list of OrderInfo records as RecyclerView rows in two layouts, chosen by each order's
 * status. getItemViewType maps an order to ORDER_NEW or ORDER_DELIEVER, and onCreateViewHolder
 * inflates the layout for that type. onBindViewHolder hands the holder to bindNewOrderItem or
 * bindDelieverOrderItem, which fill route, contact, address and payment text from the order at
 * that position. setData swaps in a new list and addData appends to the current one, each followed
 * by a full refresh, and clicks go to the OnItemClickListenner given at construction.
 */
package com.vallania.yjgs.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallania.yjgs.R;
import com.vallania.yjgs.bean.OrderInfo;
import com.vallania.yjgs.util.Utils;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {

    /**
     * Type ids shared by getItemViewType and onCreateViewHolder.
     */
    public static final int ORDER_ALL = 1;
    public static final int ORDER_NEW = 2;
    public static final int ORDER_DELIEVER = 3;
    private Context mContext;
    /**
     * Held by reference: setData stores the caller's list and addData appends into it, so addData
     * needs this list to be non-null and to accept additions.
     */
    private List<OrderInfo> mData;
    private OnItemClickListenner mListener;
    private int mType;

    public OrderAdapter(Context mContext, List<OrderInfo> mData, int type, OnItemClickListenner mListener) {
        this.mContext = mContext;
        this.mData = mData;
        this.mListener = mListener;
        this.mType = type;
    }

    public List<OrderInfo> getData() {
        return mData;
    }

    /**
     * The caller's list becomes the adapter's list, so later changes to it show after the next
     * refresh.
     */
    public void setData(List<OrderInfo> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Appends in place, so the list passed to the constructor or setData grows too.
     */
    public void addData(List<OrderInfo> mData) {
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Receives the OrderInfo at the clicked position.
     */
    public interface OnItemClickListenner {
        void onItemClick(OrderInfo orderInfo);
    }

    @Override
    public int getItemViewType(int position) {
        // Any status containing "NEW" selects the new-order layout, everything else the delivery
        // layout; for example, "NEW" gives ORDER_NEW and "PAID" gives ORDER_DELIEVER. The status
        // must be non-null.
        return mData.get(position).getStatus().contains("NEW") ? ORDER_NEW : ORDER_DELIEVER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType returns only ORDER_NEW or ORDER_DELIEVER, so these two cases cover every
        // row this adapter creates.
        switch (viewType) {
            case ORDER_NEW:
                View v = LayoutInflater.from(mContext).inflate(R.layout.new_order_item, parent, false);
                viewHolder = new NewOrderViewHolder(v);
                break;
            case ORDER_DELIEVER:
                View v1 = LayoutInflater.from(mContext).inflate(R.layout.deliever_order_item, parent, false);
                viewHolder = new DelieverrderViewHolder(v1);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class, fixed by viewType in onCreateViewHolder, chooses the bind method.
        if (holder instanceof NewOrderViewHolder) {
            bindNewOrderItem(holder, position);
        } else if (holder instanceof DelieverrderViewHolder) {
            bindDelieverOrderItem(holder, position);
        }
    }

    private void bindNewOrderItem(RecyclerView.ViewHolder viewHolder, int position) {
        NewOrderViewHolder holder = (NewOrderViewHolder)viewHolder;
        OrderInfo itemData = mData.get(position);
        holder.from_city.setText(itemData.getStartPlace());
        holder.to_city.setText(itemData.getEndPlace());
        holder.order_number.setText("运单号 " + itemData.getOrderNo());
        // The create-time string is parsed by Utils.StringToData1 and formatted back by
        // Utils.getTime for display.
        holder.order_time.setText(Utils.getTime(Utils.StringToData1(itemData.getCreateTime())));
        holder.order_from_userinfo.setText(itemData.getShipper() + " " + itemData.getShipperPhone());
        // The full address joins province, city and street with no separator, each passed through
        // Utils.getRealString first.
        holder.from_address.setText(Utils.getRealString(itemData.getStartPlaceProv()) + Utils.getRealString(itemData.getStartPlace()) + Utils.getRealString(itemData.getStartAddress()));
        holder.order_to_userinfo.setText(itemData.getReceiver() + " " + itemData.getReceiverPhone());
        holder.to_address.setText(Utils.getRealString(itemData.getEndPlaceProv()) + Utils.getRealString(itemData.getEndPlace()) + Utils.getRealString(itemData.getEndAddress()));
        // A confirm pay type containing "LIVE_PAYMENT" shows 现付 and every other value shows 到付;
        // the pay type must be non-null.
        holder.pay_func.setText(itemData.getConfirmPayType().contains("LIVE_PAYMENT") ? "现付" : "到付");
        if (TextUtils.isEmpty(itemData.getContent())) {
            holder.hw_name.setText("-");
        } else {
            holder.hw_name.setText(itemData.getContent());
        }

        // Null or a weight of 0 or less shows "-". A fractional weight such as 0.5 is shown.
        if (itemData.getWeight() == null) {
            holder.hw_weight.setText("-");
        } else if (itemData.getWeight().doubleValue() <= 0) {
            holder.hw_weight.setText("-");
        } else {
            holder.hw_weight.setText(itemData.getWeight() + "公斤");
        }

        // Null or a volume of 0 or less shows "-". A fractional volume such as 0.8 is shown.
        if (itemData.getVolume() == null) {
            holder.hw_volume.setText("-");
        } else if (itemData.getVolume().doubleValue() <= 0) {
            holder.hw_volume.setText("-");
        } else {
            holder.hw_volume.setText(itemData.getVolume() + "立方");
        }

        // A count of 0 or less shows "-"; for example, 3 shows "3件".
        if (itemData.getNumber() <= 0) {
            holder.hw_count.setText("-");
        } else {
            holder.hw_count.setText(itemData.getNumber() + "件");
        }

        // Only the pick-up button is clickable on a new order, and the order is fetched from mData
        // at click time by the bound position.
        if (mListener != null) {
            holder.tihuo_btn.setOnClickListener(v -> mListener.onItemClick(mData.get(position)));
        }
    }

    private void bindDelieverOrderItem(RecyclerView.ViewHolder viewHolder, int position) {
        DelieverrderViewHolder holder = (DelieverrderViewHolder)viewHolder;
        OrderInfo itemData = mData.get(position);
        holder.from_city.setText(itemData.getStartPlace());
        holder.to_city.setText(itemData.getEndPlace());
        holder.order_number.setText("运单号 " + itemData.getOrderNo());
        holder.order_time.setText(Utils.getTime(Utils.StringToData1(itemData.getCreateTime())));
        holder.order_from_userinfo.setText(itemData.getShipper() + " " + itemData.getShipperPhone());
        holder.from_address.setText(Utils.getRealString(itemData.getStartPlaceProv()) + Utils.getRealString(itemData.getStartPlace()) + Utils.getRealString(itemData.getStartAddress()));
        holder.order_to_userinfo.setText(itemData.getReceiver() + " " + itemData.getReceiverPhone());
        holder.to_address.setText(Utils.getRealString(itemData.getEndPlaceProv()) + Utils.getRealString(itemData.getEndPlace()) + Utils.getRealString(itemData.getEndAddress()));
        holder.tihuo_name.setText("提货人 " + itemData.getCompanyUserName());
        holder.pay_money.setText("¥ " + itemData.getTotalFee());
        // Builds colored HTML for pay_status. For example, LIVE_PAYMENT with UNPAID gives "<font
        // color='#999999'>(现付, </font><font color='#f88900'>未支付</font><font
        // color='#999999'>)</font>", while a non-live type gives just "(到付)" in #999999 with no
        // pay status.
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='#999999'>(");
        sb.append(itemData.getConfirmPayType().contains("LIVE_PAYMENT") ? "现付" : "到付");
        // Pay status is read only for live payments, so other orders need not carry one.
        if (itemData.getConfirmPayType().contains("LIVE_PAYMENT")) {
            sb.append(", ");
            if (itemData.getPayStatus().contains("UNPAID")) {
                sb.append("</font><font color='#f88900'>");
                sb.append("未支付");
            } else {
                sb.append("</font><font color='#1f9e0d'>");
                sb.append("已支付");
            }
        }
        // Closes whichever font tag is open and adds the closing bracket in #999999.
        sb.append("</font><font color='#999999'>)</font>");

        holder.pay_status.setText(Html.fromHtml(sb.toString()));

        if (mListener != null) {
            // Here the whole row is clickable, unlike the button-only new-order row.
            holder.itemView.setOnClickListener(v -> mListener.onItemClick(mData.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size() >= 0 ? mData.size() : 0;
    }

    /**
     * Views of a new-order row, looked up by id in new_order_item.
     */
    public class NewOrderViewHolder extends RecyclerView.ViewHolder {
        TextView from_city;
        TextView to_city;
        TextView order_number;
        TextView order_time;
        TextView order_from_userinfo;
        TextView from_address;
        TextView order_to_userinfo;
        TextView to_address;
        TextView pay_func;
        TextView hw_name;
        TextView hw_weight;
        TextView hw_volume;
        TextView hw_count;
        View tihuo_btn;

        public NewOrderViewHolder(View itemView) {
            super(itemView);
            from_city = itemView.findViewById(R.id.from_city);
            to_city = itemView.findViewById(R.id.to_city);
            order_number = itemView.findViewById(R.id.order_number);
            order_time = itemView.findViewById(R.id.order_time);
            order_from_userinfo = itemView.findViewById(R.id.order_from_userinfo);
            from_address = itemView.findViewById(R.id.from_address);
            order_to_userinfo = itemView.findViewById(R.id.order_to_userinfo);
            to_address = itemView.findViewById(R.id.to_address);
            pay_func = itemView.findViewById(R.id.pay_func);
            hw_name = itemView.findViewById(R.id.hw_name);
            hw_weight = itemView.findViewById(R.id.hw_weight);
            hw_volume = itemView.findViewById(R.id.hw_volume);
            hw_count = itemView.findViewById(R.id.hw_count);
            tihuo_btn = itemView.findViewById(R.id.tihuo_btn);
        }
    }

    /**
     * Views of a delivery row from deliever_order_item, sharing the route, order and address ids
     * with the new-order row.
     */
    public class DelieverrderViewHolder extends RecyclerView.ViewHolder {
        TextView from_city;
        TextView to_city;
        TextView order_number;
        TextView order_time;
        TextView order_from_userinfo;
        TextView from_address;
        TextView order_to_userinfo;
        TextView to_address;
        TextView tihuo_name;
        TextView pay_money;
        TextView pay_status;
        public DelieverrderViewHolder(View itemView) {
            super(itemView);
            from_city = itemView.findViewById(R.id.from_city);
            to_city = itemView.findViewById(R.id.to_city);
            order_number = itemView.findViewById(R.id.order_number);
            order_time = itemView.findViewById(R.id.order_time);
            order_from_userinfo = itemView.findViewById(R.id.order_from_userinfo);
            from_address = itemView.findViewById(R.id.from_address);
            order_to_userinfo = itemView.findViewById(R.id.order_to_userinfo);
            to_address = itemView.findViewById(R.id.to_address);
            tihuo_name = itemView.findViewById(R.id.tihuo_name);
            pay_money = itemView.findViewById(R.id.pay_money);
            pay_status = itemView.findViewById(R.id.pay_status);
        }
    }
}
