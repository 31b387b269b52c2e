/*
 * Shows split-account detail records on top of BaseAdapter, whose list field holds the
 * FreightDetailInfo items. Each row gets a type label from its charge type, a signed amount and a
 * creation time, plus a service-fee note for freight cash-outs. A tap on a row hands its record to
 * an optional listener.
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
import com.vallania.yjgs.bean.FreightDetailInfo;
import com.vallania.yjgs.network.uitl.DateHelper;

import java.math.BigDecimal;

/**
 * 分账明细adapter
 */
public class FreightDetailListAdapter extends BaseAdapter<FreightDetailInfo> {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(FreightDetailInfo balanceListInfo);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FreightDetailListAdapter(Context context) {
        super(context,"暂无明细");
    }

    @Override
    protected RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.freight_detail_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, int position) {
        // Only holders built by createView are bound; any other holder is left as it is.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final FreightDetailInfo balanceListInfo = list.get(position);
            // The listener field is read at tap time, so one set after binding still receives
            // taps.
            viewHolder.balance_info_layout.setOnClickListener(v -> {
                if(onItemClickListener != null) {
                    onItemClickListener.onItemClick(balanceListInfo);
                }
            });
            // The fee note is hidden first so that a recycled row shows it again only when this
            // record is a freight cash-out.
            viewHolder.balance_service_txt.setVisibility(View.GONE);
            // Charge types other than the three listed set no label.
            switch (balanceListInfo.getChargeType()) {
                case DEPOSIT_PAY:
                    viewHolder.balance_type_txt.setText("保证金充值");
                    break;
                case FREIGHT_INCOME:
                    viewHolder.balance_type_txt.setText("运费收入");
                    break;
                case FREIGHT_CASH:
                    viewHolder.balance_type_txt.setText("运费提现");
                    viewHolder.balance_service_txt.setVisibility(View.VISIBLE);
                    viewHolder.balance_service_txt.setText("（含手续费"+balanceListInfo.getServiceFee()+"元)");
                    break;
                default:
                    break;
            }
            // Negative amounts have the service fee subtracted before display, e.g. amount -100
            // with fee 2 shows '-102'. Zero or positive amounts get a '+', e.g. 50 shows '+50'. A
            // null amount makes signum throw NullPointerException.
            BigDecimal totalFee = balanceListInfo.getAmount();
            if(totalFee.signum() < 0){
                viewHolder.balance_amount_txt.setText(""+balanceListInfo.getAmount().subtract(balanceListInfo.getServiceFee()));
            }else {
                viewHolder.balance_amount_txt.setText("+" + balanceListInfo.getAmount());
            }
            viewHolder.balance_date_txt.setText(new DateHelper(balanceListInfo.getCreateTime()).getY_M_D_hs());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout balance_info_layout;
        TextView balance_type_txt;
        TextView balance_date_txt;
        TextView balance_amount_txt;
        TextView balance_service_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            balance_info_layout = (LinearLayout) itemView.findViewById(R.id.balance_info_layout);
            balance_type_txt = (TextView) itemView.findViewById(R.id.balance_type_txt);
            balance_date_txt = (TextView) itemView.findViewById(R.id.balance_date_txt);
            balance_amount_txt = (TextView) itemView.findViewById(R.id.balance_amount_txt);
            balance_service_txt = (TextView) itemView.findViewById(R.id.balance_service_txt);
        }
    }
}
