/*
 * Binds a user's bank cards into swipeable RecyclerView rows. Each row shows the bank name, a
 * masked card number and a bank icon. The icon is found by matching the card's bank code against
 * the app config bank list, which is read once at construction. Row taps and the swipe menu's
 * action go to one registered OnClickListener with the row position and card id. The adapter also
 * keeps one reference to an open SlidingMenu so a caller can close it, plus a scrolling-menu slot
 * that it only stores and returns.
 */
package com.vallania.yjgs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.vallania.yjgs.R;
import com.vallania.yjgs.bean.AppConfigInfo;
import com.vallania.yjgs.bean.BankCardInfo;
import com.vallania.yjgs.util.PreferencesService;
import com.vallania.yjgs.widget.SlidingMenu;

import java.util.ArrayList;
import java.util.List;

public class BankCardAdapter extends BaseAdapter<BankCardInfo> {
    private OnClickListener mOnClickListener;
    private SlidingMenu mScrollingMenu;
    private SlidingMenu mOpenMenu;

    /**
     * Bank entries from the app config. This stays an empty list when the config or its bank list
     * is missing or empty, so every row then keeps the default icon.
     */
    List<AppConfigInfo.BankListBean> mBankListBean = new ArrayList<>();

    public BankCardAdapter(Context context, PreferencesService preferencesService) {
        super(context, "暂无银行卡内容");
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

    /**
     * Remembers one open menu; a later call replaces the earlier reference instead of closing that
     * menu.
     */
    public void holdOpenMenu(SlidingMenu slidingMenu) {
        mOpenMenu = slidingMenu;
    }

    /**
     * Closes and forgets the held menu only if it is still open. A held menu that is already
     * closed stays referenced until the next holdOpenMenu.
     */
    public void closeOpenMenu() {
        if (mOpenMenu != null && mOpenMenu.isOpen()) {
            mOpenMenu.closeMenu();
            mOpenMenu = null;
        }
    }

    @Override
    protected RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_card_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = ((ViewHolder) holder);
            final BankCardInfo info = list.get(position);

            viewHolder.nameText.setText(info.getBankName());
            // Only the last four digits are shown, e.g. "1234" becomes "****  ****  ****  1234".
            viewHolder.codeText.setText("****  ****  ****  " + info.getEnd4Nums());

            // The icon comes from the config entry with the same bank code, so config codes must
            // be non-null. With no match, iconIv shows the default image.
            Picasso.with(mContext).cancelRequest(viewHolder.iconIv);
            // The reset comes before the lookup so a recycled row does not keep the previous
            // card's icon while the new load is pending.
            viewHolder.iconIv.setImageResource(R.drawable.default_headimage);
            for (AppConfigInfo.BankListBean bank : mBankListBean) {
                if (bank.getBankCode().equals(info.getBankCode())) {
                    Picasso.with(mContext)
                            .load(bank.getBankIcon())
                            .placeholder(R.drawable.default_headimage)
                            .into(viewHolder.iconIv);
                }
            }

            // Tapping the row content reports the card id; position and info are captured when the
            // row is bound.
            viewHolder.slidingMenu.setCustomOnClickListener(() -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onContentClick(position, info.getId());
                }
            });

            viewHolder.menuText.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    // The menu is closed before the listener runs, and only when a listener is
                    // set; with none, the tap does nothing.
                    viewHolder.slidingMenu.closeMenu();
                    mOnClickListener.onMenuClick(position, info.getId());
                }
            });
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Callbacks receive the adapter position and the card's integer id, not the card object.
     */
    public interface OnClickListener {
        void onContentClick(int position, int id);

        void onMenuClick(int position, int id);
    }

    /**
     * Finds the row's views by id once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SlidingMenu slidingMenu;
        TextView menuText;
        TextView nameText;
        TextView codeText;
        ImageView iconIv;

        public ViewHolder(View itemView) {
            super(itemView);
            slidingMenu = (SlidingMenu) itemView.findViewById(R.id.slidingMenu);
            menuText = (TextView) itemView.findViewById(R.id.menuText);
            nameText = (TextView) itemView.findViewById(R.id.bank_card_name_txt);
            codeText = (TextView) itemView.findViewById(R.id.bank_card_code_txt);
            iconIv = (ImageView) itemView.findViewById(R.id.bank_card_icon_iv);
        }
    }
}
