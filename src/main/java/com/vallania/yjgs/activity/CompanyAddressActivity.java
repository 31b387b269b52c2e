/*
 * Edits a company address made of a map-picked address and a typed detail line. The AddressInfo
 * comes from the intent extra addressInfo, and initTitle fills the views from it when it is
 * present. goChoose sends it to ChoiceAddressActivity, and onActivityResult replaces it with the
 * returned object under request code 102. ok checks that a map address exists, writes the trimmed
 * detail line into the AddressInfo and returns it as the activity result before finishing.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.linchaolong.android.imagepicker.crop.StringUtils;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.AddressInfo;
import com.vallania.yjgs.util.Utils;

public class CompanyAddressActivity extends BaseActivity {

    @BindView(R.id.brief_line)
    EditText mBriefLineView;
    @BindView(R.id.company_address)
    TextView mAddressView;

    /**
     * Shared by the display, goChoose and ok; it may be null until goChoose creates an empty one
     * or a picked address comes back.
     */
    private AddressInfo addressInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();


    }

    private void initTitle() {
        TextView app_title_txt = (TextView) findViewById(R.id.app_title_txt);
        app_title_txt.setText(getString(R.string.company_address));
        if (addressInfo != null) {
            mBriefLineView.setText(addressInfo.getDetailAddress());
            // The address view keeps its layout's default text and color until there is a
            // non-empty map address, which is then shown in black.
            if (!TextUtils.isEmpty(addressInfo.getMapAddress())) {
                mAddressView.setText(addressInfo.getMapAddress());
                mAddressView.setTextColor(getResources().getColor(R.color.colorBlack));
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_company_address;
    }

    @Override
    protected void initBundleData() {
        addressInfo = (AddressInfo) getIntent().getSerializableExtra("addressInfo");
    }

    @OnClick(R.id.ok_btn)
    public void ok() {
        String detailAddress = mBriefLineView.getText().toString().trim();
        // Shows a toast and stays open when no AddressInfo exists or its map address is empty; the
        // typed detail line is stored only after both checks pass.
        if (addressInfo == null) {
            Utils.shortToast(mContext,"请输入公司地址");
        } else if (TextUtils.isEmpty(addressInfo.getMapAddress()))  {
            Utils.shortToast(mContext,"请选择详情地址");
        } else {
            addressInfo.setDetailAddress(detailAddress);
            Intent data = new Intent();
            data.putExtra("addressInfo", addressInfo);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @OnClick(R.id.go_choose)
    public void goChoose() {
        Intent intent = new Intent(this, ChoiceAddressActivity.class);
        intent.putExtra("ChoiceType", 0);
        intent.putExtra("isFromCert", true);
        // Creates an empty AddressInfo so the picker always receives an object; this same instance
        // stays in the field.
        if (addressInfo == null) addressInfo = new AddressInfo();
        // actionMoveType is 0 when both the sub address and the map address are empty and 1
        // otherwise; for example, an AddressInfo with only a map address sends 1.
        if (StringUtils.isEmptyString(addressInfo.getSubAddress()) &&
                StringUtils.isEmptyString(addressInfo.getMapAddress())) {
            intent.putExtra("actionMoveType", 0);
        } else {
            intent.putExtra("actionMoveType", 1);
        }
        intent.putExtra("addressinfo", addressInfo);
        intent.putExtra("isShowCommonAddress", false);
        startActivityForResult(intent, 102);
    }

    @OnClick(R.id.app_title_left_btn)
    public void back() {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 102 replaces addressInfo; a cancelled pick keeps
        // the previous object and text.
        if (requestCode == 102 && data != null && resultCode == RESULT_OK) {
            addressInfo = (AddressInfo) data.getSerializableExtra("addressinfo");
            mAddressView.setText(addressInfo.getMapAddress());
            mAddressView.setTextColor(getResources().getColor(R.color.colorBlack));

        }
    }
}
