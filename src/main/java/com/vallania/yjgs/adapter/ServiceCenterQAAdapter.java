/*
 * Lists service-centre questions from AppConfigInfo in a RecyclerView, showing each question's
 * name as a row title. The list is given once to the constructor and is not replaced afterwards.
 * Taps report both the position and the question bean to an optional OnItemClick callback. Whether
 * a row gets a click handler is decided when that row is bound, so setOnItemClick must be called
 * before rows are bound.
 */
package com.vallania.yjgs.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallania.yjgs.R;
import com.vallania.yjgs.bean.AppConfigInfo;

import java.util.List;

public class ServiceCenterQAAdapter extends RecyclerView.Adapter{

    /**
     * Held by reference from the constructor, and no method here replaces it. getItemCount calls
     * size on it, so it must be non-null.
     */
    private List<AppConfigInfo.QuestionsBean> questionInfos;
    public ServiceCenterQAAdapter(List<AppConfigInfo.QuestionsBean> questionInfos) {
        this.questionInfos = questionInfos;
    }

    private OnItemClick itemClick;

    public void setOnItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.service_center_qa_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final AppConfigInfo.QuestionsBean questionInfo = questionInfos.get(position);
        viewHolder.qa_item_title_txt.setText(questionInfo.getName());

        // The check runs at bind time. Rows bound while no callback is set get no click handler
        // until they are bound again, so register the callback before attaching the adapter.
        if (itemClick!=null){
            viewHolder.qa_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bound position together with the question bean, so the receiver
                    // does not need to index the list itself.
                    itemClick.onItemClick(position,questionInfo);
                }
            });
        }

    }
    @Override
    public int getItemCount() {
        return questionInfos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout qa_item_layout;
        TextView qa_item_title_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            qa_item_layout=(LinearLayout) itemView.findViewById(R.id.qa_item_layout);
            qa_item_title_txt=(TextView)itemView.findViewById(R.id.qa_item_title_txt);

        }
    }

    public interface OnItemClick{
        public void onItemClick(int position, AppConfigInfo.QuestionsBean questionInfo);
    }
}
