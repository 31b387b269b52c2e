/*
 * Lists addresses, each row showing the map address and the sub-address, and reports a tap on a
 * row's layout, with the row's position, to an optional listener. The list starts empty, or as the
 * one given to the constructor. updateData replaces it and updateStor reorders it in place; both
 * redraw every row. getmData returns the same list object, so callers can resolve a tapped
 * position to its address.
 */
package com.vallania.yjgs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallania.yjgs.R;
import com.vallania.yjgs.bean.AddressInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryAddressAdapter extends RecyclerView.Adapter {
    private Context mcontext;
    private List<AddressInfo> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HistoryAddressAdapter(Context context, List<AddressInfo> addressInfos) {
        mcontext = context;
        // A null list keeps the empty list created at declaration, so getItemCount returns 0
        // instead of failing.
        if (addressInfos != null) {
            this.mData = addressInfos;
        }
    }
    /**
     * Keeps the given list by reference; changes the caller makes to it later show up after the
     * next refresh.
     */
    public void updateData(List<AddressInfo> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Swaps the entry at position with the first entry in place, e.g. [A, B, C] with position 2
     * becomes [C, B, A]. Position 0 leaves the list unchanged, and a position outside the list
     * makes Collections.swap throw IndexOutOfBoundsException.
     */
    public void updateStor(int position) {
         Collections.swap(mData,0,position);
        notifyDataSetChanged();
    }

    public List<AddressInfo> getmData() {
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_address_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder=(ViewHolder) holder;
        // The position passed to the listener is the one captured when this row was bound.
        viewHolder.addresslist_item_layout.setOnClickListener(v -> {
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(viewHolder.addresslist_item_layout,position);
            }
        });
        viewHolder.addresslist_item_txt.setText(mData.get(position).getMapAddress());
        viewHolder.addresslist_sucitem_txt.setText(mData.get(position).getSubAddress());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout addresslist_item_layout;
        TextView addresslist_item_txt;
        TextView addresslist_sucitem_txt;
        public ViewHolder(View itemView) {
            super(itemView);
            addresslist_item_layout = (LinearLayout) itemView.findViewById(R.id.addresslist_item_layout);
            addresslist_item_txt = (TextView) itemView.findViewById(R.id.addresslist_item_txt);
            addresslist_sucitem_txt = (TextView) itemView.findViewById(R.id.addresslist_sucitem_txt);
        }
    }
}
