/*
 * Base for RecyclerView lists that always show at least one row. With data, subclasses build and
 * bind rows through createView and convert. With an empty list, one placeholder row shows either
 * the empty text or a no-network view, and isNotWork picks which one. Every change refreshes the
 * whole list.
 */
package com.vallania.yjgs.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vallania.yjgs.R;
import com.vallania.yjgs.adapter.holder.EmptyViewHolder;
import com.vallania.yjgs.adapter.holder.NoNetViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表的基类：有数据时由子类建行、绑定；没有数据时显示一行空提示，网络失败时显示无网络
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are negative view types for the two placeholders, and getItemViewType returns 0 for
     * every data row, so they never collide.
     */
    private static final int EMPTYVIEW = -1;
    private static final int ERRORVIEW = -2;

    protected Context mContext;
    protected List<T> list = new ArrayList<>();
    private final String emptyText;
    /**
     * Only consulted while the list is empty; update and addData leave it unchanged.
     */
    private boolean netWork = true;

    public BaseAdapter(Context context, String emptyText) {
        this.mContext = context;
        this.emptyText = emptyText;
    }

    /**
     * false 表示请求因网络失败，列表为空时显示无网络的一行
     */
    public void isNotWork(boolean netWork) {
        this.netWork = netWork;
        notifyDataSetChanged();
    }

    public void update(List<T> data) {
        // Keeps the caller's list itself rather than a copy, so later addData and remove change
        // that same list; null becomes a new empty list.
        list = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    protected abstract RecyclerView.ViewHolder createView(ViewGroup parent, int viewType);

    public abstract void convert(RecyclerView.ViewHolder holder, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == EMPTYVIEW) {
            EmptyViewHolder holder = new EmptyViewHolder(inflater.inflate(R.layout.recycleview_empty_view, parent, false));
            holder.getEmptyTv().setText(emptyText);
            return holder;
        }
        if (viewType == ERRORVIEW) {
            return new NoNetViewHolder(inflater.inflate(R.layout.recycleview_no_network_view, parent, false));
        }
        return createView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An empty list has only the placeholder row, whose text was already set at creation, so
        // there is nothing for the subclass to bind.
        if (!list.isEmpty()) {
            convert(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 items give 3 rows; 0 items give 1 placeholder row.
        return list.isEmpty() ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (list.isEmpty()) {
            return netWork ? EMPTYVIEW : ERRORVIEW;
        }
        return 0;
    }
}
