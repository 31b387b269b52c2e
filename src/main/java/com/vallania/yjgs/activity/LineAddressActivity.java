/*
 * Edits an address made of a free-text detail line and a map address chosen in
 * ChoiceAddressActivity, and returns the combined AddressInfo under lineAddress. The starting
 * AddressInfo comes from the lineAddress extra and fills both views. go_choose sends the current
 * object to the chooser with request code 102, and a successful return replaces it. ok() accepts
 * only once a map address is set, and writes the trimmed detail text into the object before
 * returning it.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.AddressInfo;
import com.vallania.yjgs.util.Utils;

public class LineAddressActivity extends BaseActivity{

    /**
     * Null until the extra supplies it, goChoose creates an empty one, or the chooser returns one.
     */
    private AddressInfo addressInfo;

    @BindView(R.id.brief_line)
    EditText mBriefLineView;

    @BindView(R.id.company_address)
    TextView mAddressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitle();
    }

    private void initTitle(){
        TextView app_title_txt = (TextView) findViewById(R.id.app_title_txt);
        app_title_txt.setText(getString(R.string.lts_line_address_title));
        // The views are filled only when initBundleData has already read the extra; otherwise they
        // keep their layout defaults and the address text keeps its layout colour.
        if(addressInfo != null){
            mBriefLineView.setText(addressInfo.getDetailAddress());
            mAddressView.setText(addressInfo.getMapAddress());
            mAddressView.setTextColor(getResources().getColor(R.color.colorBlack));
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_line_address;
    }

    @Override
    protected void initBundleData() {
        addressInfo = (AddressInfo) getIntent().getSerializableExtra("lineAddress");
    }

    @OnClick(R.id.ok_btn)
    public void ok(){
        // The text is read before validation but is stored only after both checks pass.
        String detailAddress = mBriefLineView.getText().toString().trim();
        if(addressInfo == null){
            Utils.shortToast(mContext,"请选择详细地址");
            return;
        }
        // When goChoose created an empty object and the chooser returned nothing, addressInfo is
        // non-null, so this check is what decides whether a map address was chosen.
        if(TextUtils.isEmpty(addressInfo.getMapAddress())){
            Utils.shortToast(mContext,"请选择详情地址");
            return;
        }
        addressInfo.setDetailAddress(detailAddress);

        Intent data = new Intent();
        data.putExtra("lineAddress",addressInfo);
        setResult(RESULT_OK,data);
        finish();
    }

    @OnClick(R.id.go_choose)
    public void goChoose(){
        Intent intent = new Intent(this,ChoiceAddressActivity.class);
        intent.putExtra("ChoiceType", 0);
        intent.putExtra("isFromCert",true);
        // Creating an empty object ensures the chooser always gets an addressinfo extra; the
        // object stays in the field even if the user backs out.
        if(addressInfo == null)
            addressInfo = new AddressInfo();
        intent.putExtra("addressinfo",addressInfo);
        intent.putExtra("isShowCommonAddress",false);
        startActivityForResult(intent, 102);
    }

    @OnClick(R.id.app_title_left_btn)
    public void back(){
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or data-less returns keep the current addressInfo; the detail text in the
        // EditText is left alone either way and is read again in ok().
        if (requestCode == 102 && data != null
                && resultCode == RESULT_OK) {
            // The returned object replaces the old one entirely, so the detail line saved in ok()
            // comes from the EditText, not from the earlier object.
            addressInfo = (AddressInfo) data.getSerializableExtra("addressinfo");
            mAddressView.setText(addressInfo.getMapAddress());
            mAddressView.setTextColor(getResources().getColor(R.color.colorBlack));
        }
    }
}
