/*
 * Shows AMap PoiItem search results in a RecyclerView, one row per result, with the POI title on
 * the first line and its location text on the second. A caller replaces the whole list with
 * updateData, which redraws every row, and can read the current list back with getmData. Row taps
 * go to an optional OnItemClickListener along with the row view and its position.
 */
package com.vallania.yjgs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.vallania.yjgs.R;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressAdapter extends RecyclerView.Adapter{
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives. updateData keeps the
     * caller's list reference itself rather than a copy.
     */
    private List<PoiItem> mData = new ArrayList<>();
    private Context mcontext;
    public SearchAddressAdapter(Context context) {
        this.mcontext = context;
    }
    /**
     * Replaces the list and rebinds every row. Pass an empty list rather than null to clear it,
     * because getItemCount calls size on this list.
     */
    public void updateData(List<PoiItem> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
    public List<PoiItem> getmData() {
        return mData;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_address_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The listener is read at tap time, so it can be set after rows are bound. The position
        // reported is the one this row was bound with.
        viewHolder.addresslist_item_layout.setOnClickListener(v -> {
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick(viewHolder.addresslist_item_layout,position);
            }
        });

        viewHolder.addresslist_item_txt.setText(mData.get(position).getTitle());
        // Joins city name, district name and snippet with no separator between them, so city X,
        // district Y and snippet Z display as XYZ.
        viewHolder.addresslist_sucitem_txt.setText(mData.get(position).getCityName()+mData.get(position).getAdName()+ mData.get(position).getSnippet());
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout addresslist_item_layout;
        TextView addresslist_item_txt,addresslist_sucitem_txt;
        public ViewHolder(View itemView) {
            super(itemView);
            addresslist_item_layout=(LinearLayout) itemView.findViewById(R.id.addresslist_item_layout);
            addresslist_item_txt=(TextView)itemView.findViewById(R.id.addresslist_item_txt);
            addresslist_sucitem_txt=(TextView)itemView.findViewById(R.id.addresslist_sucitem_txt);
        }
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        public void onItemClick(View view, int postion);
    }
}
