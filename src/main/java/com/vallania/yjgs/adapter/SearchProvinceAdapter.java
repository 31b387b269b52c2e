/*
 * Displays SearchPlaceInfo entries as tappable place items and highlights the one whose name
 * equals a selected name string. update replaces the list and setSelectCity replaces the selected
 * name. Each of them triggers notifyDataSetChanged, so every row is rebound and recoloured. A tap
 * reports the bound entry to an optional OnPlaceClickListener and leaves the selection alone, so
 * callers must call setSelectCity to move the highlight.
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

public class SearchProvinceAdapter extends RecyclerView.Adapter{

    private Context mcontext;
    private List<SearchPlaceInfo> provinceInfos = new ArrayList<>();

    public void setOnPlaceClickListener(OnPlaceClickListener onPlaceClickListener) {
        this.onPlaceClickListener = onPlaceClickListener;
    }

    private OnPlaceClickListener onPlaceClickListener;

    public SearchProvinceAdapter(Context context) {
        this.mcontext = context;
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
        final SearchPlaceInfo provinceInfo = provinceInfos.get(position);
        // equals is called on the stored name, so a selection set here matches every entry with
        // the same name. Both branches set background and text colour so that recycled holders
        // never keep a stale highlight.
        if (selectName.equals(provinceInfo.getName())){
            viewHolder.place_layout.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_orange_new));
            viewHolder.place_name_txt.setTextColor(mcontext.getResources().getColor(R.color.colorOranger));
        }else{
            viewHolder.place_layout.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_black_s));
            viewHolder.place_name_txt.setTextColor(mcontext.getResources().getColor(R.color.colorBlack));
        }
        viewHolder.place_name_txt.setText(provinceInfo.getName());

        // The listener is looked up at tap time, so it may be registered after the rows are bound.
        // It receives the entry object, not the position.
        viewHolder.place_layout.setOnClickListener(v -> {
            if (onPlaceClickListener!=null){
                onPlaceClickListener.onPlaceClick(provinceInfo);

            }
        });
    }

    @Override
    public int getItemCount() {
        return provinceInfos.size();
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
     * Keeps the caller's list reference and rebinds all rows. selectName is untouched, so the
     * highlight carries over to any entry with the same name.
     */
    public void update(List<SearchPlaceInfo> list){
        provinceInfos = list;
        notifyDataSetChanged();
    }
    /**
     * Starts as a non-null string, so the equals call in onBindViewHolder works before any
     * selection is made.
     */
    private String selectName = "";
    public void setSelectCity(String name) {
        this.selectName = name;
        notifyDataSetChanged();
    }

}
