/*
 * Wraps an itemView as a RecyclerView row holder without looking up any child views.
 */
package com.vallania.yjgs.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class NoNetViewHolder extends RecyclerView.ViewHolder {

    public NoNetViewHolder(View itemView) {
        super(itemView);
    }
}
