/*
 * Shows the company's registration details as a fixed list of 11 label/value rows. onCreate
 * creates the presenter, and onResume asks it for the data every time the screen comes to the
 * front. The result arrives in getInfoSuccess, which stores it and only then attaches a new
 * adapter, so rows are never bound before the data exists. showLoading and showToast open and
 * close the shared loadingDialog around the request.
 */
package com.vallania.yjgs.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.CompanyInfo;
import com.vallania.yjgs.presenter.CompanyInfoPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ICompanyInfoView;

/**
 * 公司信息
 */
public class CompanyInfoActivity extends BaseActivity implements ICompanyInfoView {

    @BindView(R.id.info_list)
    RecyclerView mInfoList;

    /**
     * Created once in onCreate with this activity as both the context and the view callback, then
     * reused by every onResume.
     */
    private CompanyInfoPresent mPresenter;

    /**
     * Set only in getInfoSuccess and read by the adapter on every bind, so it must be assigned
     * before the adapter is attached.
     */
    private CompanyInfo mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new CompanyInfoPresent(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, coming back to the screen fetches the data again and
        // rebuilds the list.
        mPresenter.getInfo();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_company_info;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    public void getInfoSuccess(CompanyInfo data) {
        mData = data;
        // Attaching the adapter here rather than in onCreate keeps onBindViewHolder from reading
        // mData before it is set; each successful fetch replaces the previous adapter.
        mInfoList.setAdapter(new CompanyInfoAdatper());
        mInfoList.setLayoutManager(new LinearLayoutManager(mContext));
        loadingDialog.dismiss();
    }

    @OnClick(R.id.app_title_left_btn)
    public void exit() {
        onBackPressed();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Failures also end the loading state before the message is shown.
        loadingDialog.dismiss();
        Utils.shortToast(this, msg);
    }

    /**
     * Has no backing list: each row position maps straight to one CompanyInfo field, and the label
     * text is fixed in code.
     */
    private class CompanyInfoAdatper extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.company_info_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder itemHolder = (ViewHolder) holder;
            // Position picks both the label and the field. Positions outside 0 to 10 would change
            // nothing, and getItemCount keeps them in that range.
            switch (position) {
                case 0:
                    itemHolder.infoLabel.setText("公司编号");
                    itemHolder.infoValue.setText(mData.getCompanyNo());
                    break;
                case 1:
                    itemHolder.infoLabel.setText("公司全称");
                    itemHolder.infoValue.setText(mData.getFullName());
                    break;
                case 2:
                    itemHolder.infoLabel.setText("公司简称");
                    itemHolder.infoValue.setText(mData.getShortName());
                    break;
                case 3:
                    itemHolder.infoLabel.setText("统一社会信用代码");
                    itemHolder.infoValue.setText(mData.getBusinessLicenseNo());
                    break;
                case 4:
                    itemHolder.infoLabel.setText("公司地址");
                    // The address is five parts joined with no separator, in the order province,
                    // city, sub address, map address, address.
                    String address = mData.getProvince() + mData.getCity();
                    address += (mData.getSubAddress() + mData.getMapAddress() + mData.getAddress());
                    itemHolder.infoValue.setText(address);
                    // The divider under the address row (and under the legal phone row, position
                    // 7) splits the list into groups.
                    itemHolder.info_line.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    itemHolder.infoLabel.setText("公司法人");
                    itemHolder.infoValue.setText(mData.getLegalPerson());
                    break;
                case 6:
                    itemHolder.infoLabel.setText("身份证号");
                    itemHolder.infoValue.setText(mData.getIdCardNo());
                    break;
                case 7:
                    itemHolder.infoLabel.setText("法人电话");
                    itemHolder.infoValue.setText(mData.getLegalPhone());
                    itemHolder.info_line.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    itemHolder.infoLabel.setText("公司联系人");
                    itemHolder.infoValue.setText(mData.getLinkman());
                    break;
                case 9:
                    itemHolder.infoLabel.setText("身份证号");
                    itemHolder.infoValue.setText(mData.getLinkmanIdCardNo());
                    break;
                case 10:
                    itemHolder.infoLabel.setText("联系人电话");
                    itemHolder.infoValue.setText(mData.getLinkmanPhone());
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Must equal the number of cases in onBindViewHolder (0 to 10); a larger count would
            // bind rows with no label or value.
            return 11;
        }

        private class ViewHolder extends RecyclerView.ViewHolder {

            TextView infoLabel, infoValue;
            View info_line;

            public ViewHolder(View itemView) {
                super(itemView);

                // Views are looked up once when a row is inflated, so binding and recycling do not
                // search the view tree again.
                infoLabel = itemView.findViewById(R.id.info_label);
                infoValue = itemView.findViewById(R.id.info_value);
                info_line = itemView.findViewById(R.id.info_line);

            }

        }
    }
}
