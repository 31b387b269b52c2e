/*
 * Renders the home screen's registration and review progress as a vertical list of rows, each row
 * built from a map with "title" and "content" keys. onCreateViewHolder inflates a row and its
 * holder looks up the views once. onBindViewHolder first resets the styling and then applies
 * overrides by row position and by map text. The last row is treated as a terminal step that shows
 * only its title.
 */
package com.vallania.yjgs.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallania.yjgs.R;
import com.vallania.yjgs.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 首页注册和审核提示适配器
 */
public class MainProgressAdapter extends RecyclerView.Adapter {
    /**
     * Row data in display order, one map per row; getItemCount and the last-row check both read
     * its size.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    private Context mContext;
    private UserInfo userInfo;

    public MainProgressAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_progress_list_item, parent, false);
        MainProgressViewHolder viewHolder = new MainProgressViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String, String> map = list.get(position);
        MainProgressViewHolder viewHolder = (MainProgressViewHolder) holder;
        // Every row but the last shows its content text and its connecting lines; the last row
        // hides all three, so a list of one row shows only a title.
        if (position != list.size() - 1) {
            viewHolder.title_txt.setText(map.get("title"));
            viewHolder.state_txt.setText(map.get("content"));
            viewHolder.state_txt.setVisibility(View.VISIBLE);
            viewHolder.item_line.setVisibility(View.VISIBLE);
            viewHolder.item_h_line.setVisibility(View.VISIBLE);
        } else {
            // The last row must carry a "title" entry, since toString() is called on it directly
            // and would throw if the value were null.
            viewHolder.title_txt.setText(map.get("title").toString());
            viewHolder.state_txt.setVisibility(View.GONE);
            viewHolder.item_line.setVisibility(View.GONE);
            viewHolder.item_h_line.setVisibility(View.GONE);
        }

        /**预设样式*/
        viewHolder.state_txt.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
        // Holders are recycled, so gray text, the neutral line color and a hidden title_txt_title
        // are restored on every bind before any override; otherwise a reused row would keep the
        // orange styling of an earlier position.
        viewHolder.item_line.setBackgroundColor(0xffd8d8d8);
        viewHolder.title_txt_title.setVisibility(View.GONE);

        /**根据情况设置样式*/
        if ("注册失败".equals(map.get("title"))) {
            viewHolder.title_txt_title.setVisibility(View.VISIBLE);
        }
        if ("完成审核".equals(map.get("content"))) {
            viewHolder.state_txt.setTextColor(ContextCompat.getColor(mContext, R.color.colorOranger));
            viewHolder.item_line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorOranger));
        }

        // Row 0 is always orange, whatever its content; for example, a first row whose content is
        // not "完成审核" still gets the orange text and line.
        switch (position) {
            case 0:
                viewHolder.state_txt.setTextColor(ContextCompat.getColor(mContext, R.color.colorOranger));
                viewHolder.item_line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorOranger));
                break;
        }

        viewHolder.title_txt_title.setOnClickListener((view) -> {

        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MainProgressViewHolder extends RecyclerView.ViewHolder {
        ImageView main_progress_img;
        TextView title_txt, title_txt_title, state_txt;
        View item_line, item_h_line;

        public MainProgressViewHolder(View itemView) {
            super(itemView);
            main_progress_img = (ImageView) itemView.findViewById(R.id.main_progress_img);
            title_txt = (TextView) itemView.findViewById(R.id.title_txt);
            title_txt_title = (TextView) itemView.findViewById(R.id.title_txt_title);
            state_txt = (TextView) itemView.findViewById(R.id.state_txt);
            // The field named item_line holds the view with id item_v_line, the vertical connector
            // that the bind code colors and hides.
            item_line = itemView.findViewById(R.id.item_v_line);
            item_h_line = itemView.findViewById(R.id.item_h_line);
        }
    }
}
