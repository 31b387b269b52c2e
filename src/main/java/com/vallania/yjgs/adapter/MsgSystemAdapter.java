/*
 * Turns a list of system messages into RecyclerView rows, pairing each message with a time header
 * row and a text or image row. When there is nothing to show, it shows a single placeholder row
 * instead. update and addData store the incoming messages, changeToShowMsg expands them into
 * msglist through the add*TypeItem methods, and notifyDataSetChanged then makes the view re-read
 * it. getItemViewType reads each row's stored type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it from the same msglist entry. isNotWork picks which
 * placeholder an empty list shows.
 */
package com.vallania.yjgs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.vallania.yjgs.R;
import com.vallania.yjgs.adapter.holder.EmptyViewHolder;
import com.vallania.yjgs.adapter.holder.NoNetViewHolder;
import com.vallania.yjgs.bean.SysMsgListItemInfo;
import com.vallania.yjgs.bean.SystemMsgListInfo;
import com.vallania.yjgs.network.uitl.DateHelper;
import com.vallania.yjgs.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MsgSystemAdapter extends RecyclerView.Adapter {

    /**
     * Row type ids: the build methods store them on each SystemMsgListInfo and getItemViewType
     * hands them back, so onCreateViewHolder's cases must use the same values.
     */
    private static final int TIMETYPE = 0;  //时间类型
    private static final int TEXTTYPE = 1;  //文字
    private static final int IMAGETYPE = 2;  //文字和图片
    private static final int EMPTYTYPE = 3;  //空布局
    private static final int NONETWORK = 4;  //无网络

    /**
     * Display rows, two per message: a time row followed by its text or image row.
     */
    private List<SystemMsgListInfo> msglist = new ArrayList<>();
    /**
     * Messages as received, before they are expanded into msglist.
     */
    private List<SysMsgListItemInfo> servicemsglist = new ArrayList<>();

    private Context mcontext;

    private String titleTime = "";  // 上一个系统消息的时间
    /**
     * Set once in the constructor and compared against each message's date, so it stays the day
     * the adapter was created.
     */
    private String todayTime = ""; //记录今天的时间

    /**
     * True makes an empty list show the empty layout, false the no-network layout.
     */
    private boolean isNotWork = true;  //是否有网络

    private OnItemClickListener onItemClickListener;

    /**
     * Fired by text and image rows with the adapter position and the row's SystemMsgListInfo; time
     * rows set no click handler.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, SystemMsgListInfo listInfo);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public class TiemViewHolder extends RecyclerView.ViewHolder {

        TextView system_msg_date_txt;

        public TiemViewHolder(View itemView) {
            super(itemView);
            system_msg_date_txt = (TextView) itemView.findViewById(R.id.system_msg_date_txt);
        }
    }


    /**
     * Views are assigned by ButterKnife.bind through the matching ViewBinding class, so field
     * names and ids must agree with it.
     */
    public class TextContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.system_msg_title_txt)
        TextView system_msg_title_txt;
        @BindView(R.id.system_msg_title_layout)
        LinearLayout system_msg_title_layout;

        @BindView(R.id.system_msg_title_txt1)
        TextView system_msg_title_txt1;
        @BindView(R.id.system_msg_content_txt)
        TextView system_msg_content_txt;
        @BindView(R.id.system_msg_title_layout1)
        LinearLayout system_msg_title_layout1;
        @BindView(R.id.sysMsg_text_item_parent)
        RelativeLayout sysMsg_text_item_parent;

        public TextContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public class ImageContentViewHolder extends RecyclerView.ViewHolder {          //图片
        TextView system_msg_title_txt;
        LinearLayout sysMsg_img_item_parent;
        ImageView system_msg_img;
        TextView system_msg_content_txt;

        public ImageContentViewHolder(View itemView) {
            super(itemView);
            sysMsg_img_item_parent = (LinearLayout)itemView.findViewById(R.id.sysMsg_img_item_parent);
            system_msg_title_txt = (TextView) itemView.findViewById(R.id.system_msg_title_txt);
            system_msg_img = (ImageView) itemView.findViewById(R.id.system_msg_img);
            system_msg_content_txt = (TextView) itemView.findViewById(R.id.system_msg_content_txt);
        }
    }

    public MsgSystemAdapter(Context context) {
        this.mcontext = context;
        todayTime = new DateHelper(Utils.SEVERTODAYTIME).getY_M_D();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v;
        // The viewType comes from getItemViewType; an unknown value falls back to the text row
        // layout.
        switch (viewType) {
            case TIMETYPE:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.system_date_item, parent, false);
                holder = new TiemViewHolder(v);
                break;
            case TEXTTYPE:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.system_content_txt_item, parent, false);
                holder = new TextContentViewHolder(v);
                break;
            case IMAGETYPE:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.system_content_img_item, parent, false);
                holder = new ImageContentViewHolder(v);
                break;
            case EMPTYTYPE:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycleview_empty_view, parent, false);
                holder = new EmptyViewHolder(v);
                break;
            case NONETWORK:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycleview_no_network_view, parent, false);
                holder = new NoNetViewHolder(v);
                break;
            default:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.system_content_txt_item, parent, false);
                holder = new TextContentViewHolder(v);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The empty layout is bound regardless of msglist; a NoNetViewHolder matches no branch and
        // keeps its inflated look.
        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            viewHolder.getEmpty_parent_layout().setVisibility(View.VISIBLE);
            viewHolder.getEmptyTv().setText("暂无消息内容");
        } else if(msglist.size()>0){
            final SystemMsgListInfo systemMsgListInfo = msglist.get(position);
            if (holder instanceof TiemViewHolder) {
                TiemViewHolder viewHolder = (TiemViewHolder) holder;
                viewHolder.system_msg_date_txt.setText(systemMsgListInfo.getTitle());
            } else if (holder instanceof TextContentViewHolder) {
                TextContentViewHolder textContentViewHolder = (TextContentViewHolder) holder;
                //内容为空时只显示标题
                if (TextUtils.isEmpty(systemMsgListInfo.getSysMsgListItemInfo().getComment())) {
                    // Both layouts get their visibility set in each branch because a recycled
                    // holder may still be showing the other one.
                    textContentViewHolder.system_msg_title_layout.setVisibility(View.VISIBLE);
                    textContentViewHolder.system_msg_title_layout1.setVisibility(View.GONE);
                    textContentViewHolder.system_msg_title_txt.setText(systemMsgListInfo.getSysMsgListItemInfo().getTitle());
                } else {
                    textContentViewHolder.system_msg_title_layout.setVisibility(View.GONE);
                    textContentViewHolder.system_msg_title_layout1.setVisibility(View.VISIBLE);
                    textContentViewHolder.system_msg_title_txt1.setText(systemMsgListInfo.getSysMsgListItemInfo().getTitle());
                    textContentViewHolder.system_msg_content_txt.setText(systemMsgListInfo.getSysMsgListItemInfo().getComment());
                }

                // The listener field is read at click time, so one set after binding still
                // receives clicks; the position is the one captured at bind.
                textContentViewHolder.sysMsg_text_item_parent.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, systemMsgListInfo);
                    }
                });

            } else if (holder instanceof ImageContentViewHolder) {
                ImageContentViewHolder imageContentViewHolder = (ImageContentViewHolder) holder;
                imageContentViewHolder.system_msg_title_txt.setText(systemMsgListInfo.getSysMsgListItemInfo().getTitle());
                // Picasso shows the drawable placeholder until the image at getImgUrl loads into
                // the recycled ImageView.
                Picasso.with(mcontext).load(systemMsgListInfo.getSysMsgListItemInfo().getImgUrl()).placeholder(R.drawable.system_msg_test).into(imageContentViewHolder.system_msg_img);


                // Content text is hidden when empty, so an image row can be title and picture
                // only.
                if (!TextUtils.isEmpty(systemMsgListInfo.getSysMsgListItemInfo().getComment())) {
                    imageContentViewHolder.system_msg_content_txt.setVisibility(View.VISIBLE);
                    imageContentViewHolder.system_msg_content_txt.setText(systemMsgListInfo.getSysMsgListItemInfo().getComment());
                } else {
                    imageContentViewHolder.system_msg_content_txt.setVisibility(View.GONE);
                }
                imageContentViewHolder.sysMsg_img_item_parent.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, systemMsgListInfo);
                    }
                });
            }


        }

    }

    @Override
    public int getItemCount() {
        // Always at least one row: with no messages, the single row is the placeholder chosen in
        // getItemViewType.
        return msglist.size() >= 1 ? msglist.size():1;
    }


    @Override
    public int getItemViewType(int position) {
        if (msglist.size()<1){
            // For example, isNotWork(false) clears msglist, so the next layout pass gets one
            // NONETWORK row.
            return isNotWork? EMPTYTYPE:NONETWORK;
        }else{
            return msglist.get(position).getType();   //返回该项的类型
        }
    }

    /**
     * Only false changes the rows: it empties msglist and refreshes. True just sets the flag for
     * the next empty state.
     */
    public void isNotWork(boolean isNotWork) {   //是否有网络
        this.isNotWork = isNotWork;
        if (!isNotWork) {
            msglist.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Rows built from list are appended to the current msglist without clearing it. The caller's
     * list is kept by reference until a later addData replaces it with a copy.
     */
    public void update(List<SysMsgListItemInfo> list) {
        titleTime = "";  //将初始化为没有
        servicemsglist = list;
        changeToShowMsg();
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows: clears msglist, copies list into a fresh servicemsglist and rebuilds, so
     * three messages give six rows.
     */
    public void addData(List<SysMsgListItemInfo> list) {
        msglist.clear();
        servicemsglist = new ArrayList<>();
        titleTime = "";
        servicemsglist.addAll(list);
        changeToShowMsg();
        notifyDataSetChanged();
    }


    /**
     * For each message, adds a time row and then either a text row when imgUrl is null or empty,
     * or an image row otherwise. For example, messages A (no image) and B (image) give rows time
     * A, text A, time B, image B at positions 0 to 3.
     */
    private void changeToShowMsg() {
        for (SysMsgListItemInfo sysMsgListItemInfo : servicemsglist) {
            addTimeTypeItem(sysMsgListItemInfo);  //添加时间
            if (sysMsgListItemInfo.getImgUrl() == null || sysMsgListItemInfo.getImgUrl().equals("")) {
                addTextTypeItem(sysMsgListItemInfo);   //添加文字
            } else {
                addImageTypeItem(sysMsgListItemInfo);
            }
        }
    }

    /**
     * Builds the header from createTime: if its year-month-day equals todayTime the title is "今天 "
     * plus DateHelper.getHs(), otherwise DateHelper.getM_D_hs(). The row carries no
     * SysMsgListItemInfo, so only the time branch of onBindViewHolder may read it.
     */
    public void addTimeTypeItem(SysMsgListItemInfo sysMsgListItemInfo) {
        SystemMsgListInfo systemMsgListInfo = new SystemMsgListInfo();
        DateHelper dateHelper = new DateHelper(sysMsgListItemInfo.getCreateTime());
        systemMsgListInfo.setType(TIMETYPE);
        String YHMstr = dateHelper.getY_M_D();
        if (todayTime.equals(YHMstr)) {
            systemMsgListInfo.setTitle("今天 " + dateHelper.getHs());
        } else {
            systemMsgListInfo.setTitle(dateHelper.getM_D_hs());
        }
        msglist.add(systemMsgListInfo);
    }

    /**
     * The text row keeps the message so binding can read its title and comment.
     */
    public void addTextTypeItem(SysMsgListItemInfo sysMsgListItemInfo) {
        SystemMsgListInfo systemMsgListInfo = new SystemMsgListInfo();
        systemMsgListInfo.setType(TEXTTYPE);
        systemMsgListInfo.setSysMsgListItemInfo(sysMsgListItemInfo);
        msglist.add(systemMsgListInfo);
    }


    /**
     * The image row likewise keeps the message for its title, image url and comment.
     */
    public void addImageTypeItem(SysMsgListItemInfo sysMsgListItemInfo) {
        SystemMsgListInfo systemMsgListInfo = new SystemMsgListInfo();
        systemMsgListInfo.setType(IMAGETYPE);
        systemMsgListInfo.setSysMsgListItemInfo(sysMsgListItemInfo);
        msglist.add(systemMsgListInfo);
    }

}
