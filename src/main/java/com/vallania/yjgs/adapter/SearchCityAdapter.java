/*
 * Renders SearchPlaceInfo entries as tappable place items and highlights the entry that is
 * currently selected. update swaps in a new list and setSelectCity records the selection. Both
 * call notifyDataSetChanged, so every row is rebound and recoloured. Selection is matched by name,
 * not by object identity. A tap only reports the tapped entry to the OnPlaceClickListener and does
 * not change the selection here, so the highlight moves only when setSelectCity is called.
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

public class SearchCityAdapter extends RecyclerView.Adapter{

    private Context mcontext;
    private List<SearchPlaceInfo> searchPlaceInfos = new ArrayList<>();

    public void setOnPlaceClickListener(OnPlaceClickListener onPlaceClickListener) {
        this.onPlaceClickListener = onPlaceClickListener;
    }

    private OnPlaceClickListener onPlaceClickListener;

    /**
     * Null means nothing is selected, and then every row is drawn in the black, unselected style.
     */
    private SearchPlaceInfo selectPlace;

    public SearchCityAdapter(Context context) {
        this.mcontext = context;
    }
    public void setSelectCity(SearchPlaceInfo selectPlace) {
        this.selectPlace = selectPlace;
        notifyDataSetChanged();
    }

    public SearchPlaceInfo getSelectPlace() {
        return selectPlace;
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
        // Matching by name highlights every entry whose name equals the selected one, even if it
        // is a different object. The else branch also resets recycled holders that were
        // highlighted before.
        if (selectPlace!=null&& selectPlace.getName().equals(provinceInfo.getName())){
            viewHolder.place_layout.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_orange_new));
            viewHolder.place_name_txt.setTextColor(mcontext.getResources().getColor(R.color.colorOranger));
        }else{
            viewHolder.place_layout.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_black_s));
            viewHolder.place_name_txt.setTextColor(mcontext.getResources().getColor(R.color.colorBlack));
        }
        viewHolder.place_name_txt.setText(provinceInfo.getName());

        // The listener is read when the tap happens, so it may be set after binding. It receives
        // the bound entry itself, not its position.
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
     * Stores the given list itself and redraws all rows. The selection is kept, so it stays
     * highlighted if an entry with the same name is in the new list.
     */
    public void update(List<SearchPlaceInfo> list){
        searchPlaceInfos = list;
        notifyDataSetChanged();
    }
}
