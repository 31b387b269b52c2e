/*
 * Lists SearchPlaceInfo entries as tappable place items in the same item layout and colour scheme
 * as the other place adapters, and marks the selected entry. update replaces the list and
 * setSelectCity replaces the selection. Each of them calls notifyDataSetChanged, so all rows are
 * rebound with the right colours. A row is highlighted when its name equals the selected entry's
 * name. Taps pass the bound entry to an optional OnPlaceClickListener and do not change the
 * selection, so the listener must call setSelectCity for the highlight to follow the tap.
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
import com.vallania.yjgs.bean.SearchPlaceInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchDistrictAdapter extends RecyclerView.Adapter{

    private Context mcontext;
    private List<SearchPlaceInfo> searchPlaceInfos = new ArrayList<>();

    public void setOnPlaceClickListener(OnPlaceClickListener onPlaceClickListener) {
        this.onPlaceClickListener = onPlaceClickListener;
    }

    private OnPlaceClickListener onPlaceClickListener;

    public SearchDistrictAdapter(Context context) {
        this.mcontext = context;
    }
    /**
     * Holds the current selection, which is null until setSelectCity is called. While it is null,
     * no row is highlighted.
     */
    private SearchPlaceInfo selectInfo;
    public void setSelectCity(SearchPlaceInfo selectinfo) {
        this.selectInfo = selectinfo;
        notifyDataSetChanged();
    }

    public SearchPlaceInfo getSelectInfo() {
        return selectInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_place_item, parent, false);
        PlaceViewHolder viewHolder = new PlaceViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PlaceViewHolder viewHolder = (PlaceViewHolder) holder;
        final SearchPlaceInfo provinceInfo = searchPlaceInfos.get(position);
        // Compares names rather than objects, so a selection taken from an earlier list still
        // matches a same-named entry in a newer list. Both branches set both background and text
        // colour, which clears leftover styling on recycled holders.
        if (selectInfo!=null&& selectInfo.getName().equals(provinceInfo.getName())){
            viewHolder.place_layout.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_orange_new));
            viewHolder.place_name_txt.setTextColor(mcontext.getResources().getColor(R.color.colorOranger));
        }else{
            viewHolder.place_layout.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_black_s));
            viewHolder.place_name_txt.setTextColor(mcontext.getResources().getColor(R.color.colorBlack));
        }
        viewHolder.place_name_txt.setText(provinceInfo.getName());

        // The listener is checked when the row is tapped, not when it is bound, so setting it late
        // still works for rows already on screen.
        viewHolder.place_layout.setOnClickListener(v -> {
            if (onPlaceClickListener!=null){
                onPlaceClickListener.onPlaceClick(provinceInfo);

            }
        });
    }

    @Override
    public int getItemCount() {
        return searchPlaceInfos.size();
    }


    public static class PlaceViewHolder extends RecyclerView.ViewHolder{
        LinearLayout place_layout;
        TextView place_name_txt;
        public PlaceViewHolder(View itemView) {
            super(itemView);
            place_layout=(LinearLayout) itemView.findViewById(R.id.place_layout);
            place_name_txt=(TextView) itemView.findViewById(R.id.place_name_txt);
        }
    }

    public interface OnPlaceClickListener{
        public void onPlaceClick(SearchPlaceInfo searchPlaceInfo);
    }

    /**
     * Keeps the list reference as given and redraws every row. The selection is left unchanged.
     */
    public void update(List<SearchPlaceInfo> list){
        searchPlaceInfos = list;
        notifyDataSetChanged();
    }
}
