/*
 * Backs a RecyclerView listing deposit records, where each row shows whether a deposit was paid or
 * refunded, its amount and its creation time. The list and a network-error flag together decide
 * what is shown. With at least one record, every row is a content row. With none, a single
 * placeholder row appears: the no-network layout when the flag is set, or an empty layout with a
 * fixed message otherwise. update replaces the list and clears the flag, addData appends, and
 * addFialView sets the flag; each redraws the whole list, and row taps go to an optional listener.
 */
package com.vallania.yjgs.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallania.yjgs.R;
import com.vallania.yjgs.bean.DepositInfoListItem;
import com.vallania.yjgs.eumn.DepositType;
import com.vallania.yjgs.network.uitl.DateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 保证金明细列表页面
 */
public class DepositInfoAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any code
     * other than the two placeholder ones inflates the content layout.
     */
    private static final int CONTENTVIEW = 1;
    private static final int EMPTYVIEW = 2;
    private static final int ERRORVIEW = 3;

    private List<DepositInfoListItem> depositInfoListItems = new ArrayList<>();
    private OnDepositInfoItemClickListener onDepositInfoItemClickListener;
    /**
     * Only consulted while the list is empty; set by addFialView and cleared only by update, so
     * appending with addData leaves it as it was.
     */
    private boolean isNetWorkError = false;  // 网络错误

    public interface OnDepositInfoItemClickListener {
        void onDepositInfoItem(DepositInfoListItem depositInfoListItem);
    }

    public void setOnDepositInfoItemClickListener(OnDepositInfoItemClickListener onDepositInfoItemClickListener) {
        this.onDepositInfoItemClickListener = onDepositInfoItemClickListener;
    }

    public DepositInfoAdapter(Context context) {

    }

    /**
     * Appends to the current list in place; after update, that is the very list object the caller
     * passed in, so the caller's list grows too. The raw List type means element types are not
     * checked here.
     */
    public void addData(List list) {
        depositInfoListItems.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list by reference rather than copying it, and clears the error flag so an
     * empty result shows the empty layout rather than the no-network one.
     */
    public void update(List list) {
        isNetWorkError = false;
        depositInfoListItems = list;
        notifyDataSetChanged();
    }

    /**
     * Changes what is on screen only while the list is empty, since any record makes every row a
     * content row.
     */
    public void addFialView() {
        isNetWorkError = true;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case EMPTYVIEW:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_empty_view, parent, false);
                holder = new EmptyViewHolder(v);
                break;
            case ERRORVIEW:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_no_network_view, parent, false);
                holder = new NoNetViewHolder(v);
                break;
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.depositinfo_list_item, parent, false);
                holder = new ViewHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Placeholder rows need no binding here; the empty view's text is set once when its holder
        // is created.
        if (getItemViewType(position) == CONTENTVIEW) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final DepositInfoListItem depositInfoListItem = depositInfoListItems.get(position);
            // Payments get a '+' before the amount, e.g. 500 shows '+500', while refunds show the
            // amount with no prefix added; other charge types set neither the title nor the amount
            // text.
            if (depositInfoListItem.getChargeType() == DepositType.DEPOSIT_PAY) {
                viewHolder.depositlist_item_title_txt.setText("提交保证金");
                viewHolder.depositlist_item_change_txt.setText("+" + depositInfoListItem.getAmount());
            } else if (depositInfoListItem.getChargeType() == DepositType.DEPOSIT_REFUND) {
                viewHolder.depositlist_item_title_txt.setText("退回保证金");
                viewHolder.depositlist_item_change_txt.setText("" + depositInfoListItem.getAmount());
            }
            viewHolder.depositlist_item_time_txt.setText(new DateHelper(depositInfoListItem.getCreateTime()).getY_M_D_hs());

            // The listener field is read when the row is tapped, not when it is bound, so a
            // listener set later still takes effect; the record itself is captured at bind time.
            viewHolder.depositlist_item_layout.setOnClickListener(v -> {
                if (onDepositInfoItemClickListener != null) {
                    onDepositInfoItemClickListener.onDepositInfoItem(depositInfoListItem);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list so the placeholder has a position to occupy; with 3
        // records it reports 3.
        return depositInfoListItems.size() == 0 ? 1 : depositInfoListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The result ignores position: it depends only on whether the list has records and, when
        // it is empty, on the error flag.
        return depositInfoListItems.size() > 0 ? CONTENTVIEW : isNetWorkError ? ERRORVIEW : EMPTYVIEW;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout depositlist_item_layout;
        TextView depositlist_item_title_txt;
        TextView depositlist_item_change_txt;
        TextView depositlist_item_time_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            depositlist_item_layout = (RelativeLayout) itemView.findViewById(R.id.depositlist_item_layout);
            depositlist_item_change_txt = (TextView) itemView.findViewById(R.id.depositlist_item_change_txt);
            depositlist_item_title_txt = (TextView) itemView.findViewById(R.id.depositlist_item_title_txt);
            depositlist_item_time_txt = (TextView) itemView.findViewById(R.id.depositlist_item_time_txt);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        TextView iv_empty_conent;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            iv_empty_conent = (TextView) itemView.findViewById(R.id.iv_empty_conent);
            iv_empty_conent.setText("暂无保证金明细");
        }
    }

    /**
     * Wraps the no-network layout without looking up or binding any of its views.
     */
    public class NoNetViewHolder extends RecyclerView.ViewHolder{
public NoNetViewHolder(View itemView){
    super(itemView);

}
    }
}
