/*
 * Lists saved shipping or receiving addresses in a RecyclerView. When the list is empty it shows a
 * single placeholder row whose message depends on the address type. Public methods append to the
 * list, replace it, prepend to it, remove from it or edit it in place, and each one is followed by
 * a change notification. Each row sends its edit and delete buttons to ClickBtn with a type code
 * and the position. Taps on the address block go to an OnItemClickListener declared in
 * SearchAddressAdapter.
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
import com.vallania.yjgs.bean.AddressInfo;

import java.util.ArrayList;
import java.util.List;

public class CommonAddressAdapter extends RecyclerView.Adapter {

    /**
     * Every count, view type and bind reads this list; setData may swap in the caller's own list
     * object.
     */
    private List<AddressInfo> commonAddressInfos = new ArrayList<>();
    private Context mcontext;
    private boolean isShowCommonAddress;
    private SearchAddressAdapter.OnItemClickListener onItemClickListener;//监听item事件
    private ClickBtn clickBtn;
    private String maddressType = "SHIPPER";//地址类型，发货地址/收货地址
    private static final int EMPTYTYPE = 100;

    public CommonAddressAdapter(Context context, boolean isShowCommonAddress, String addressType) {
        this.mcontext = context;
        this.isShowCommonAddress = isShowCommonAddress;
        this.maddressType = addressType;
    }

    public void setOnItemClickListener(SearchAddressAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Appends rather than replaces. A null or empty list leaves the data unchanged but still
     * triggers a redraw.
     */
    public void update(List list) {
        if (list != null && !list.isEmpty()) {
            commonAddressInfos.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Null clears the current list in place. Otherwise the caller's list becomes the backing list,
     * so it is shared, not copied.
     */
    public void setData(List<AddressInfo> list) {
        if (list == null) {
            commonAddressInfos.clear();
        } else {
            commonAddressInfos = list;
        }
        notifyDataSetChanged();
    }

    /**
     * New addresses go to the top, which shifts every existing row down by one.
     */
    public void addOneAddress(AddressInfo addressInfo) {
        commonAddressInfos.add(0, addressInfo);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to the argument, as List.remove(Object) does. If none
     * matches, nothing changes apart from the redraw.
     */
    public void del(AddressInfo addressInfo) {
        commonAddressInfos.remove(addressInfo);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Mirrors getItemCount: when the list is empty, the single row at position 0 gets the
        // placeholder type.
        return commonAddressInfos.size() == 0 ? EMPTYTYPE : super.getItemViewType(position);
    }

    //将某一个item显示出来
    public void refershOneItem(int index, AddressInfo addressInfo) {
        // Guards only the empty case; index must still be within 0..size-1 or set throws. Only
        // that row is redrawn.
        if (!commonAddressInfos.isEmpty()) {
            commonAddressInfos.set(index, addressInfo);
            notifyItemChanged(index);
        }
    }

    /**
     * Returns the backing list itself, so changes made through it appear after the next
     * notification.
     */
    public List<AddressInfo> getDatas() {
        return commonAddressInfos;
    }

    public void setClickBtn(ClickBtn mclickBtn) {
        this.clickBtn = mclickBtn;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == EMPTYTYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_item_empty, parent, false);
            holder = new EmptyViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_address_list_item, parent, false);
            holder = new ViewHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            // "SHIPPER" picks the shipping-address message. Any other type, including null, shows
            // the receiving-address message.
            if ("SHIPPER".equals(maddressType)) {
                emptyViewHolder.address_ts_empty_text.setText("暂无发货地址");
            } else {
                emptyViewHolder.address_ts_empty_text.setText("暂无收货地址");
            }
        } else {
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.common_address_name_txt.setText(commonAddressInfos.get(position).getName());
            viewHolder.common_address_phone_txt.setText(commonAddressInfos.get(position).getPhone());
            viewHolder.common_address_info_txt.setText(commonAddressInfos.get(position).getMapAddress());
            viewHolder.common_subAddress_info_txt.setText(commonAddressInfos.get(position).getSubAddress()
                    + "  " + commonAddressInfos.get(position).getDetailAddress());

            viewHolder.common_editadd_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 marks the edit button.
                    clickBtn.clictDel(commonAddressInfos.get(position), 1, position);
                }
            });
            viewHolder.common_deladd_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 0 marks delete. The row position is stored on the item before the
                    // callback, so the receiver sees it through the item as well as through the
                    // argument.
                    commonAddressInfos.get(position).setIndex(position);
                    clickBtn.clictDel(commonAddressInfos.get(position), 0, position);
                }
            });

            viewHolder.common_address_info_layout.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // Passes the tapped layout and the row position, not the address; the receiver
                    // can look the address up with getDatas().
                    onItemClickListener.onItemClick(viewHolder.common_address_info_layout, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row when the list is empty, so 0 addresses give 1 row and 4 give 4.
        return commonAddressInfos.size() == 0 ? 1 : commonAddressInfos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout common_address_info_layout;
        TextView common_address_name_txt;
        TextView common_address_info_txt;
        TextView common_editadd_img;
        TextView common_deladd_img;
        TextView common_address_phone_txt;
        TextView common_subAddress_info_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            common_address_info_layout = (LinearLayout) itemView.findViewById(R.id.common_address_info_layout);
            common_address_name_txt = (TextView) itemView.findViewById(R.id.common_address_name_txt);
            common_address_info_txt = (TextView) itemView.findViewById(R.id.common_address_info_txt);
            common_editadd_img = (TextView) itemView.findViewById(R.id.common_editadd_img);
            common_deladd_img = (TextView) itemView.findViewById(R.id.common_deladd_img);
            common_address_phone_txt = (TextView) itemView.findViewById(R.id.common_address_phone_txt);
            common_subAddress_info_txt = (TextView) itemView.findViewById(R.id.common_subAddress_info_txt);
        }
    }

    /**
     * type is 1 for edit and 0 for delete, as set in onBindViewHolder.
     */
    public interface ClickBtn {
        void clictDel(AddressInfo commonAddressBean, int type, int position);
    }

    /**
     * Placeholder row that holds only the message text chosen in onBindViewHolder.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView address_ts_empty_text;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            address_ts_empty_text = (TextView) itemView.findViewById(R.id.address_ts_empty_text);
        }
    }
}
