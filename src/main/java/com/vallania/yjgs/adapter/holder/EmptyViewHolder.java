/*
 * Holds the empty-state row of a RecyclerView list: the container, image and text views are looked
 * up once and handed out through getters, so an adapter can fill them in.
 */
package com.vallania.yjgs.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallania.yjgs.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    private LinearLayout empty_parent_layout;
    private ImageView emptyIv;
    private TextView emptyTv;

    /**
     * The inflated itemView must contain all three ids; if one is missing, its getter returns
     * null.
     */
    public EmptyViewHolder(View itemView) {
        super(itemView);
        empty_parent_layout = itemView.findViewById(R.id.empty_RelativeLayout);
        emptyIv = itemView.findViewById(R.id.iv_empty);
        emptyTv = itemView.findViewById(R.id.iv_empty_conent);
    }

    public LinearLayout getEmpty_parent_layout() {
        return empty_parent_layout;
    }

    public ImageView getEmptyIv() {
        return emptyIv;
    }

    public TextView getEmptyTv() {
        return emptyTv;
    }
}
