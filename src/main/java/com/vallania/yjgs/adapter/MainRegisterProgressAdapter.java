/*
 * Shows a fixed three-step beginner guide on the home screen, each step with a title, a
 * description and a numbered icon. The steps are built once in the constructor, and binding copies
 * each step into its row. The last step hides its vertical connector line, so the line only joins
 * a step to the one below it.
 */
package com.vallania.yjgs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallania.yjgs.R;
import com.vallania.yjgs.bean.MainRegisterProgressInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述 首页进度新手模式
 */
public class MainRegisterProgressAdapter extends RecyclerView.Adapter {
    private List<MainRegisterProgressInfo> list = new ArrayList<>();
    private Context mContext;

    public MainRegisterProgressAdapter(Context context) {
        mContext = context;
        // Filling the list here means getItemCount returns 3 as soon as the adapter exists, before
        // it is attached to a RecyclerView.
        initList();
    }

    private void initList() {
        MainRegisterProgressInfo info1 = new MainRegisterProgressInfo("企业认证", "认证公司基本信息、法人信息、联系人信息。", R.drawable.icon_one);
        MainRegisterProgressInfo info2 = new MainRegisterProgressInfo("提交路线", "至少提交一条物流线路的相关信息。", R.drawable.icon_two);
        MainRegisterProgressInfo info3 = new MainRegisterProgressInfo("认证成功", "用户下单，物流公司开始提货。", R.drawable.icon_three);

        list.add(info1);
        list.add(info2);
        list.add(info3);
        notifyDataSetChanged();
    }

    /**
     * Asks the RecyclerView to re-bind every row from the current list contents.
     */
    public void update() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_register_progress_list_item, parent, false);
        MainProgressViewHolder viewHolder = new MainProgressViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainRegisterProgressInfo info = list.get(position);
        MainProgressViewHolder viewHolder = (MainProgressViewHolder) holder;

        viewHolder.title_txt.setText(info.getTitle());
        viewHolder.state_txt.setText(info.getContent());
        viewHolder.main_progress_img.setImageResource(info.getIcon());

        // With three steps, positions 0 and 1 show the connector and position 2 hides it; the else
        // branch restores visibility on a recycled holder that last showed the final step.
        if (position == getItemCount() - 1) {
            viewHolder.item_v_line.setVisibility(View.GONE);
        } else {
            viewHolder.item_v_line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MainProgressViewHolder extends RecyclerView.ViewHolder {
        ImageView main_progress_img;
        TextView title_txt, title_txt_title, state_txt;
        View item_line, item_h_line, item_v_line;

        public MainProgressViewHolder(View itemView) {
            super(itemView);
            main_progress_img = (ImageView) itemView.findViewById(R.id.main_progress_img);
            title_txt = (TextView) itemView.findViewById(R.id.title_txt);
            title_txt_title = (TextView) itemView.findViewById(R.id.title_txt_title);
            state_txt = (TextView) itemView.findViewById(R.id.state_txt);
            // item_line and item_v_line both look up R.id.item_v_line, so they refer to the same
            // view; only item_v_line is used when binding.
            item_line = itemView.findViewById(R.id.item_v_line);
            item_h_line = itemView.findViewById(R.id.item_h_line);
            item_v_line = itemView.findViewById(R.id.item_v_line);
        }
    }
}
