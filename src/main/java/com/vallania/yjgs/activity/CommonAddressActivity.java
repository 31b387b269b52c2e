/*
 * Declares a screen whose layout is activity_common_address, with a refresh layout, a list and an
 * add button that its view binding fills in. The add button's clicks are routed to onClick.
 */
package com.vallania.yjgs.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallania.yjgs.R;
import com.vallania.yjgs.adapter.CommonAddressAdapter;
import com.vallania.yjgs.base.BaseActivity;

public class CommonAddressActivity extends BaseActivity {
  @BindView(R.id.commonaddress_refresh_layout)
  SmartRefreshLayout commonaddress_refresh_layout;
  @BindView(R.id.commonaddress_recycle)
  RecyclerView commonaddress_recycle;
  @BindView(R.id.add_address_btn)
  Button add_address_btn;

  private CommonAddressAdapter commonAddressAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_common_address;
  }

  @Override
  protected void initBundleData() {

  }

  @OnClick(R.id.add_address_btn)
  public void onClick(View view) {
    // Branches on the clicked view's id; add_address_btn is the only id bound to this handler.
    switch (view.getId()) {
      case R.id.add_address_btn:
        break;
    }
  }

  private void initRefreshLayout() {

  }
}
