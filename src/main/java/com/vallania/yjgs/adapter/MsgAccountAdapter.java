package com.vallania.yjgs.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xinlan.dragindicator.DragIndicatorView;
import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.MsgSystemActivity;
import com.vallania.yjgs.bean.MsgAccountInfo;
import com.vallania.yjgs.bean.MsgAccountItemInfo;
import com.vallania.yjgs.bean.SystemMsgListInfo;
import com.vallania.yjgs.eumn.PayType;
import com.vallania.yjgs.network.uitl.DateHelper;
import com.vallania.yjgs.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens account messages into one row list. Position 0 is a header row that carries the unread
 * count. Each message then adds a time row followed by its content row, so message i sits at
 * positions 1+2i and 2+2i.
 */
public class MsgAccountAdapter extends RecyclerView.Adapter {
    private List<MsgAccountInfo> msglist = new ArrayList<>();
    private List<MsgAccountItemInfo> msgItemlist = new ArrayList<>();
    private MsgSystemAdapter.OnItemClickListener onItemClickListener;
    private Context mcontext;
    /**
     * These values must match the literal types set in changeToShowMsg, addTimeTypeItem and
     * addConTypeItem (2, 0 and 1).
     */
    private static final int TIMETYPE = 0;
    private static final int CONTENTTYPE = 1;
    private static final int ONETYPE = 2;
    private String titleTime = "";
    private String todayTime = "";
    private int mPage = 0;

    public MsgAccountAdapter(Context context) {
        this.mcontext = context;
    }

    public void setOnItemClickListener(MsgSystemAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TIMETYPE:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.system_date_item, parent, false);
                holder = new TiemViewHolder(v);
                break;
            case ONETYPE:
                View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.systemmsg_chatmsg_onetype_item, parent, false);
                holder = new OneTypeViewHolder(v3);
                break;
            // Any type other than 0 or 2, not just CONTENTTYPE, gets the content layout.
            default:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_account_item, parent, false);
                holder = new ContentViewHolder(v2);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The list is empty only before the first update or addData, since both always insert the
        // header row. Until then the single placeholder row is left unbound.
        if (msglist.size() > 0) {
            MsgAccountInfo accountInfo = msglist.get(position);
            if (holder instanceof ContentViewHolder) {
                String title = "";
                String titleMoney = "";
                String oneText = "";
                String twoText = "";
                String threeText = "";

                // A message type not listed here leaves every text empty, so the title lines go
                // blank and the second and third lines are hidden.
                switch (accountInfo.getItemInfo().getMsgType()) {
                    case SERVICE_FEE_RECHARGE:
                        title = "服务费充值";
                        titleMoney = "服务费入账"+accountInfo.getItemInfo().getCharge()+"元";
                        oneText = "交易时间："+new DateHelper(accountInfo.getItemInfo().getTime()).getY_M_D_hs();
                        break;
                    case SERVICE_FEE_PAY:
                        title = "服务费支出";
                        titleMoney = "服务费支出"+accountInfo.getItemInfo().getCharge()+"元";
                        oneText = "交易时间："+new DateHelper(accountInfo.getItemInfo().getTime()).getY_M_D_hs();
                        twoText = "提货人："+accountInfo.getItemInfo().getRemark();
                        threeText = "支付方式："+getPayType(accountInfo.getItemInfo().getPayType());
                        break;
                    case FREIGHT_INCOME:
                        title = "运费收入";
                        titleMoney = "运费收入"+accountInfo.getItemInfo().getCharge()+"元";
                        oneText = "交易时间："+new DateHelper(accountInfo.getItemInfo().getTime()).getY_M_D_hs();
                        twoText = "提货人："+accountInfo.getItemInfo().getRemark();
                        break;
                    case FREIGHT_WITHDRAW:
                        title = "运费提现";
                        titleMoney = "运费提现成功"+accountInfo.getItemInfo().getCharge()+"元";
                        oneText = "交易账户："+accountInfo.getItemInfo().getBankName()+"（尾号"+accountInfo.getItemInfo().getCardTailNum()+"）";
                        twoText = "提现手续费："+accountInfo.getItemInfo().getServiceFee()+"元";
                        threeText = "交易时间："+new DateHelper(accountInfo.getItemInfo().getTime()).getY_M_D_hs();
                        break;
                    case FREIGHT_PAY:
                        title = "运费支出";
                        titleMoney = "运费支出"+accountInfo.getItemInfo().getCharge()+"元";
                        oneText = "类型："+getPayType(accountInfo.getItemInfo().getPayType());
                        twoText = "交易时间："+new DateHelper(accountInfo.getItemInfo().getTime()).getY_M_D_hs();
                        // The pickup person line is shown only when a remark exists; a null remark
                        // hides the third line.
                        if(accountInfo.getItemInfo().getRemark() != null){
                            threeText = "提货人："+accountInfo.getItemInfo().getRemark();
                        }
                        break;
                    case DEPOSIT_PAY:
                        title = "提交保证金";
                        titleMoney = "提交金额"+accountInfo.getItemInfo().getCharge()+"元";
                        oneText = "支付方式："+getPayType(accountInfo.getItemInfo().getPayType());
                        twoText = "交易时间："+new DateHelper(accountInfo.getItemInfo().getTime()).getY_M_D_hs();
                        break;
                    case DEPOSIT_WITHDRAW:
                        title = "退回保证金";
                        titleMoney = "退回金额"+accountInfo.getItemInfo().getCharge()+"元";
                        oneText = "交易账户："+accountInfo.getItemInfo().getBankName()+"（尾号"+accountInfo.getItemInfo().getCardTailNum()+"）";
                        twoText = "交易时间："+new DateHelper(accountInfo.getItemInfo().getTime()).getY_M_D_hs();
                        break;
                }

                ((ContentViewHolder) holder).mTitleTv.setText(title);
                ((ContentViewHolder) holder).mMoneyTitleTv.setText(titleMoney);
                ((ContentViewHolder) holder).mOneTv.setText(oneText);
                // Visibility is set both ways because holders are recycled. A row that hid a line
                // must show it again when reused for a message that has one.
                if(!"".equals(twoText)){
                    ((ContentViewHolder) holder).mTwoTv.setText(twoText);
                    ((ContentViewHolder) holder).mTwoTv.setVisibility(View.VISIBLE);
                }else {
                    ((ContentViewHolder) holder).mTwoTv.setVisibility(View.GONE);
                }
                if(!"".equals(threeText)){
                    ((ContentViewHolder) holder).mThreeTv.setText(threeText);
                    ((ContentViewHolder) holder).mThreeTv.setVisibility(View.VISIBLE);
                }else {
                    ((ContentViewHolder) holder).mThreeTv.setVisibility(View.GONE);
                }

            } else if (holder instanceof OneTypeViewHolder) {
                // The click below does not change the stored count, so a rebind shows the badge
                // again until update or addData passes a new count.
                int msgCount = msglist.get(position).getMsgCount();
                if (msgCount > 0) {
                    ((OneTypeViewHolder) holder).mCountView.setVisibility(View.VISIBLE);
                } else {
                    ((OneTypeViewHolder) holder).mCountView.setVisibility(View.GONE);
                }

                ((OneTypeViewHolder) holder).mParentRl.setOnClickListener(v -> {
                    Intent intent = new Intent(mcontext, MsgSystemActivity.class);
                    mcontext.startActivity(intent);
                    ((OneTypeViewHolder) holder).mCountView.setVisibility(View.GONE);
                });

            } else if (holder instanceof TiemViewHolder) {
                TiemViewHolder viewHolder = (TiemViewHolder) holder;
                viewHolder.system_msg_date_txt.setText(accountInfo.getTitle());
            }
        }
    }

    @Override
    public int getItemCount() {
        return (msglist.size() >= 1) ? msglist.size() : 1;
    }

    /**
     * Null or an unlisted pay type yields an empty string, leaving labels such as 支付方式： with
     * nothing after them.
     */
    private String getPayType(PayType payType){
        String payTypeS = "";
        if(payType != null){
            switch (payType){
                case ACCOUNT_BALANCE:
                    payTypeS = "运费余额";
                    break;
                case WX:
                    payTypeS = "微信";
                    break;
                case ALI:
                    payTypeS = "支付宝";
                    break;
            }
        }
        return payTypeS;
    }

    @Override
    public int getItemViewType(int position) {
        // an empty list still shows one placeholder row
        if (msglist.isEmpty()) {
            return TIMETYPE;
        }
        return msglist.get(position).getType();
    }

    /**
     * Replaces the data. The given list is kept by reference, not copied, so later addData calls
     * append into that same list object. Unlike addData, this does not refresh todayTime, so the
     * today check uses whatever addData last set.
     */
    public void update(List<MsgAccountItemInfo> list, int page, int msgCount) {
        mPage = page;
        msglist.clear();
        titleTime = "";

        msgItemlist = list;
        changeToShowMsg(msgCount);
        notifyDataSetChanged();
    }

    /**
     * Appends a page. The row list is cleared and rebuilt from all held messages, so every row is
     * recreated and the whole list is redrawn. todayTime is read from Utils.SEVERTODAYTIME before
     * rebuilding so time rows can label today's messages.
     */
    public void addData(List<MsgAccountItemInfo> list, int page, int msgCount) {
        todayTime = new DateHelper(Utils.SEVERTODAYTIME).getY_M_D();
        mPage = page;
        msglist.clear();
        titleTime = "";
        msgItemlist.addAll(list);
        changeToShowMsg(msgCount);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds msglist from msgItemlist. Callers must clear msglist first, or the header and all
     * rows would be duplicated.
     */
    private void changeToShowMsg(int msgCount) {
        MsgAccountInfo info = new MsgAccountInfo();
        info.setType(2);
        info.setMsgCount(msgCount);
        // 获得未读数
        msglist.add(0, info);
        for (MsgAccountItemInfo sysMsgListItemInfo : msgItemlist) {
            addTimeTypeItem(sysMsgListItemInfo);
            addConTypeItem(sysMsgListItemInfo);
        }
    }

    public class TiemViewHolder extends RecyclerView.ViewHolder {
        TextView system_msg_date_txt;

        public TiemViewHolder(View itemView) {
            super(itemView);
            system_msg_date_txt = (TextView) itemView.findViewById(R.id.system_msg_date_txt);
        }
    }

    /**
     * Every message gets its own time row; rows are not grouped by day. Messages dated on the
     * server's current day read 今天 plus the time, and others read month-day plus the time.
     */
    public void addTimeTypeItem(MsgAccountItemInfo sysMsgListItemInfo) {
        MsgAccountInfo systemMsgListInfo = new MsgAccountInfo();
        DateHelper dateHelper = new DateHelper(sysMsgListItemInfo.getTime());
        systemMsgListInfo.setType(0);//0是title
        String YHMstr = dateHelper.getY_M_D();
        if (todayTime.equals(YHMstr)) {
            systemMsgListInfo.setTitle("今天" + dateHelper.getHs());
        } else {
            systemMsgListInfo.setTitle(dateHelper.getM_D_hs());
        }
        msglist.add(systemMsgListInfo);

    }

    public void addConTypeItem(MsgAccountItemInfo msgAccountItemInfo) {
        MsgAccountInfo info = new MsgAccountInfo();
        info.setType(1);
        info.setItemInfo(msgAccountItemInfo);
        msglist.add(info);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SystemMsgListInfo systemMsgListInfo);
    }

    class OneTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.indiactor_view)
        DragIndicatorView mCountView;
        @BindView(R.id.system_msg_layout)
        RelativeLayout mParentRl;

        OneTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Text slots are filled by position, not by the meaning in their view ids. For example, mOneTv
     * may hold an account or type line, and mTwoTv a time or fee line.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.msg_account_sys_title)
        TextView mTitleTv;
        @BindView(R.id.msg_account_sys_money_title)
        TextView mMoneyTitleTv;
        @BindView(R.id.msg_account_sys_time)
        TextView mOneTv;
        @BindView(R.id.msg_account_sys_money)
        TextView mTwoTv;
        @BindView(R.id.msg_account_sys_remark)
        TextView mThreeTv;

        ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
