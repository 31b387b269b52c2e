/*
 * Lists a carrier's logistics lines on top of BaseAdapter, whose list field holds the LtsLineInfo
 * records. Each row shows the sender and receiver contacts with their full addresses, the start
 * and end regions, a status icon, reference prices, timeliness and departure time. getAddrStr
 * joins each address into one string and drops repeated parts. A tap on a row reports its
 * position, line id and status to an optional listener.
 */
package com.vallania.yjgs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallania.yjgs.R;
import com.vallania.yjgs.bean.AddressInfo;
import com.vallania.yjgs.bean.LtsLineInfo;
import com.vallania.yjgs.eumn.LogisticsStatus;

public class LtsLinesAdapter extends BaseAdapter<LtsLineInfo> {
    private OnLtsLinesItemClickListener onLtsLinesItemClickListener;

    public interface OnLtsLinesItemClickListener {
        void onLtsLinesItemClick(int position, int ltsLineId, LogisticsStatus status);
    }

    public void setOnLtsLinesItemClickListener(OnLtsLinesItemClickListener onLtsLinesItemClickListener) {
        this.onLtsLinesItemClickListener = onLtsLinesItemClickListener;
    }

    public LtsLinesAdapter(Context context) {
        // Passes the base class the context and a fixed message text.
        super(context,"暂无线路");
    }

    @Override
    protected RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lts_line_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, int position) {
        // Only holders built by createView are bound; any other holder is left as it is.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final LtsLineInfo ltsLineInfo = list.get(position);

            // The id and status come from the record captured at bind time, and the listener field
            // is read only when the row is tapped.
            viewHolder.lts_line_layout.setOnClickListener(v -> {
                if(onLtsLinesItemClickListener != null) {
                    onLtsLinesItemClickListener.onLtsLinesItemClick(position,ltsLineInfo.getId(), ltsLineInfo.getStatus());
                }
            });

            AddressInfo startAddress = ltsLineInfo.getStartAddress();
            // Each contact line is the linkman and phone joined by a single space.
            viewHolder.goods_shipper_txt.setText(startAddress.getLinkman() + " " + startAddress.getPhone());
            viewHolder.goods_sendAddress_txt.setText(getAddrStr(startAddress));
            AddressInfo endAddress = ltsLineInfo.getEndAddress();
            viewHolder.goods_reciver_txt.setText(endAddress.getLinkman() + " " + endAddress.getPhone());
            viewHolder.goods_reciveAddress_txt.setText(getAddrStr(endAddress));

            viewHolder.lts_line_sendCity_txt.setText(ltsLineInfo.getStartRegion());
            viewHolder.lts_line_reviceCity_txt.setText(ltsLineInfo.getEndRegion());
            // Each of the three listed statuses maps to its own icon; any other status sets no
            // image.
            switch (ltsLineInfo.getStatus()){
                case DOING:
                    viewHolder.lts_line_state_img.setImageResource(R.drawable.my_special_line_state_audit);
                    break;
                case ONLINE:
                    viewHolder.lts_line_state_img.setImageResource(R.drawable.my_special_line_state_online);
                    break;
                case OFFLINE:
                    viewHolder.lts_line_state_img.setImageResource(R.drawable.my_special_line_state_offline);
                    break;
                default:
                    break;
            }
            // Builds one price string from the volume and weight reference prices, e.g. 120 and
            // 300 give '120元/立方，300/吨（参考价）'.
            viewHolder.lts_line_price_txt.setText(ltsLineInfo.getRefVolumePrice()+"元/立方，"+ltsLineInfo.getRefWeightPrice()+"/吨（参考价）");
            viewHolder.lts_line_time_txt.setText(ltsLineInfo.getTimelinessStr());
            viewHolder.lts_line_starttime_txt.setText("发车时间 "+ltsLineInfo.getStartTime());

        }
    }

    // 获取完整地址
    private String getAddrStr(AddressInfo addressInfo) {
        // Starts from all five parts joined in order. This is the result returned when province
        // and city differ and the sub-address does not contain the map address.
        String addr = addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getSubAddress() + addressInfo.getMapAddress() + addressInfo.getDetailAddress();
        // When province and city are equal, the name is printed only once.
        if (addressInfo.getProvince().equals(addressInfo.getCity())) {
            String province = addressInfo.getProvince();
            // When the sub-address already contains the map address, the map address is left out
            // so it is not repeated. For example, a sub-address 'X Road 5' with map address 'X
            // Road' gives province + 'X Road 5' + detail address.
            if (addressInfo.getSubAddress().contains(addressInfo.getMapAddress())) {
                addr = province + addressInfo.getSubAddress() + addressInfo.getDetailAddress();
            } else {
                addr = province + addressInfo.getSubAddress() + addressInfo.getMapAddress() + addressInfo.getDetailAddress();
            }
        } else {
            // Province and city are both kept here; only the contained-map-address case rebuilds
            // the string, and otherwise the full concatenation from the start stands.
            String province = addressInfo.getProvince() + addressInfo.getCity();
            if (addressInfo.getSubAddress().contains(addressInfo.getMapAddress())) {
                addr = province + addressInfo.getSubAddress() + addressInfo.getDetailAddress();
            }
        }
        return addr;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lts_line_layout;
        TextView lts_line_sendCity_txt;
        TextView lts_line_reviceCity_txt;
        ImageView lts_line_state_img;
        TextView lts_line_price_txt;
        TextView lts_line_time_txt;
        TextView lts_line_starttime_txt;

        TextView goods_shipper_txt;
        TextView goods_sendAddress_txt;
        TextView goods_reciver_txt;
        TextView goods_reciveAddress_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            lts_line_layout = (LinearLayout) itemView.findViewById(R.id.lts_line_layout);
            lts_line_sendCity_txt = (TextView) itemView.findViewById(R.id.lts_line_sendCity_txt);
            lts_line_reviceCity_txt = (TextView) itemView.findViewById(R.id.lts_line_reviceCity_txt);
            lts_line_state_img = (ImageView) itemView.findViewById(R.id.lts_line_state_img);
            lts_line_price_txt = (TextView) itemView.findViewById(R.id.lts_line_price_txt);
            lts_line_time_txt = (TextView) itemView.findViewById(R.id.lts_line_time_txt);
            lts_line_starttime_txt = (TextView) itemView.findViewById(R.id.lts_line_starttime_txt);

            goods_shipper_txt = (TextView) itemView.findViewById(R.id.goods_shipper_txt);
            goods_sendAddress_txt = (TextView) itemView.findViewById(R.id.goods_sendAddress_txt);
            goods_reciver_txt = (TextView) itemView.findViewById(R.id.goods_reciver_txt);
            goods_reciveAddress_txt = (TextView) itemView.findViewById(R.id.goods_reciveAddress_txt);
        }
    }
}
