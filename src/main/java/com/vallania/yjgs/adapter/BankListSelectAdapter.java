/*
 * Shows a selectable list of bank cards, marks the chosen one with a check image, and falls back
 * to a single empty-state row when the list is empty. Callers fill the list with update or
 * addData, mark the chosen card with update(int), and receive taps through OnClickListener with
 * the row position and the card. Bank icons come from the config bank list read at construction
 * and are matched by bank code. The open-menu and scrolling-menu members hold SlidingMenu
 * references in the same way as in BankCardAdapter.
 */
package com.vallania.yjgs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.vallania.yjgs.R;
import com.vallania.yjgs.bean.AppConfigInfo;
import com.vallania.yjgs.bean.BankCardInfo;
import com.vallania.yjgs.util.PreferencesService;
import com.vallania.yjgs.widget.SlidingMenu;

import java.util.ArrayList;
import java.util.List;

public class BankListSelectAdapter extends RecyclerView.Adapter {
    private OnClickListener mOnClickListener;
    private SlidingMenu mScrollingMenu;
    private SlidingMenu mOpenMenu;
    private List<BankCardInfo> list = new ArrayList<>();
    /**
     * View type of the placeholder row. It differs from the 0 that the base getItemViewType
     * returns for card rows.
     */
    private static final int EMPTYTYPE = 100;

    private Context mContext;
    List<AppConfigInfo.BankListBean> mBankListBean = new ArrayList<>();

    public BankListSelectAdapter(Context context, PreferencesService preferencesService) {
        mContext = context;
        AppConfigInfo appConfigInfo = preferencesService.getAppConfig();
        if (appConfigInfo != null && appConfigInfo.getBankList() != null && appConfigInfo.getBankList().size() > 0) {
            mBankListBean = appConfigInfo.getBankList();
        }
    }

    public SlidingMenu getScrollingMenu() {
        return mScrollingMenu;
    }

    public void setScrollingMenu(SlidingMenu scrollingMenu) {
        mScrollingMenu = scrollingMenu;
    }

    public void holdOpenMenu(SlidingMenu slidingMenu) {
        mOpenMenu = slidingMenu;
    }

    public void closeOpenMenu() {
        if (mOpenMenu != null && mOpenMenu.isOpen()) {
            mOpenMenu.closeMenu();
            mOpenMenu = null;
        }
    }

    /**
     * Adopts the caller's list itself instead of copying it, so later changes to that list appear
     * on the next refresh. The raw type means the elements are not checked to be BankCardInfo.
     */
    public void update(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Keeps the selection single: the card whose id matches is selected and every other card is
     * cleared. E.g. with ids 3, 7, 9 and bankCardId 7, only the second card is selected; an
     * unknown id clears all of them.
     */
    public void update(int bankCardId) {
        for (BankCardInfo item : list) {
            if (item.getId() == bankCardId) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes by index, then redraws the whole list instead of animating a single removal.
     */
    public void remove(int positon) {
        list.remove(positon);
        notifyDataSetChanged();
    }

    public void addData(List list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == EMPTYTYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_empty_view, parent, false);
            holder = new EmptyViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_select_card_item, parent, false);
            holder = new ViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows need no binding, so only card rows are filled.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = ((ViewHolder) holder);
            final BankCardInfo info = list.get(position);
            viewHolder.nameTv.setText(info.getBankName());
            // Shows the last four digits between a fixed prefix and a card-type label.
            viewHolder.codeTv.setText("尾号" + info.getEnd4Nums() + "  储蓄卡");

            // Cancel and reset first so a recycled row drops the previous card's icon. With no
            // matching bank code, the default image stays.
            Picasso.with(mContext).cancelRequest(viewHolder.iconIv);
            viewHolder.iconIv.setImageResource(R.drawable.default_headimage);
            for (AppConfigInfo.BankListBean bank : mBankListBean) {
                if (bank.getBankCode().equals(info.getBankCode())) {
                    Picasso.with(mContext)
                            .load(bank.getBankIcon())
                            .placeholder(R.drawable.default_headimage)
                            .into(viewHolder.iconIv);
                }
            }

            // Visibility is set in both branches because holders are reused; GONE also frees the
            // image's space in the layout.
            if (info.isSelect()) {
                viewHolder.mSelectIv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mSelectIv.setVisibility(View.GONE);
            }

            viewHolder.contentLv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnClickListener != null) {
                        // Passes the card object itself rather than only its id.
                        mOnClickListener.onContentClick(position, info);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row so the empty view can appear; 0 cards gives 1 row and
        // 3 cards give 3.
        return list.size() == 0 ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.size() == 0 ? EMPTYTYPE : super.getItemViewType(position);
    }

    /**
     * 无数据
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Fields stay package-private so the ButterKnife binding class can assign them during bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bank_card_code_select)
        ImageView mSelectIv;

        @BindView(R.id.bank_card_name_txt)
        TextView nameTv;

        @BindView(R.id.bank_card_code_txt)
        TextView codeTv;

        @BindView(R.id.imageView)
        ImageView iconIv;

        @BindView(R.id.content)
        RelativeLayout contentLv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onContentClick(int position, BankCardInfo bankCardInfo);
    }
}
