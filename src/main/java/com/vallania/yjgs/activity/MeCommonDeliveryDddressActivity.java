/*
 * Shows two address lists in a view pager with a tab strip. Page 0 is a ShippingAddressFragment
 * and the other page is a DeliveryAddressFragment, both taken from the adapter's getAllFragment
 * list. The title's right text adds an address on the visible page, and MessageEvents either
 * refresh the visible list or update one of its items. mposition, kept current by the page
 * listener, is what ties both actions to the visible page.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vallania.yjgs.R;
import com.vallania.yjgs.adapter.MeCommonDeliveryDddressAdapter;
import com.vallania.yjgs.base.BaseFragmentActivity;
import com.vallania.yjgs.msgevent.MessageEvent;
import com.vallania.yjgs.fragment.DeliveryAddressFragment;
import com.vallania.yjgs.fragment.ShippingAddressFragment;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.widget.MyViewPage;
import com.vallania.yjgs.widget.PagerSlidingTabStrip;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeCommonDeliveryDddressActivity extends BaseFragmentActivity {

    @BindView(R.id.meconmonaddress_tabLayout)
    PagerSlidingTabStrip meconmonaddress_tabLayout;
    @BindView(R.id.meconmonaddress_viewPager)
    MyViewPage meconmonaddress_viewPager;
    @BindView(R.id.app_title_right_txt)
    TextView app_title_right_txt;
    @BindView(R.id.app_title_txt)
    TextView titile;
    private MeCommonDeliveryDddressAdapter addressPageAdapter;

    private String fragmentType = "SHIPPER";
    private String type = "SHIPPER";
    /**
     * Starts at 0 to match the first page shown; only onPageSelected changes it.
     */
    private int mposition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inittitle();

        initPageView();



    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_meconmonaddress;
    }


    private void inittitle() {
        meconmonaddress_tabLayout.setTextColorResource(R.color.texthintColor);
        meconmonaddress_tabLayout.setMarginLeftRight(100);
        titile.setText(getString(R.string.me_common_address_title));
        app_title_right_txt.setVisibility(View.VISIBLE);
        app_title_right_txt.setText("\u6dfb\u52a0\u5730\u5740");
        ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);

        app_title_left_btn.setOnClickListener(v -> finish());
        app_title_right_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each cast relies on the adapter's order: index 0 must be a
                // ShippingAddressFragment and the other index a DeliveryAddressFragment, or the
                // cast throws ClassCastException.
                if(mposition==0){
                    ((ShippingAddressFragment) addressPageAdapter.getAllFragment().get(mposition)).addAddressBtn();
                }else{
                    ((DeliveryAddressFragment) addressPageAdapter.getAllFragment().get(mposition)).addAddressBtn();
                }

            }
        });
    }


    private void initPageView() {
        addressPageAdapter = new MeCommonDeliveryDddressAdapter(getSupportFragmentManager());
        meconmonaddress_viewPager.setAdapter(addressPageAdapter);
        meconmonaddress_tabLayout.setViewPager(meconmonaddress_viewPager);
        // The listener is registered on the tab strip, which was attached to the pager on the line
        // before.
        meconmonaddress_tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mposition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    @Override
    protected void initBundleData() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateItem(MessageEvent messageEvent) {
        // type 0 refreshes the list, otherwise a single item is updated

        if(messageEvent.getType() == 0 ){
            if(mposition == 0 ){
                ((ShippingAddressFragment) addressPageAdapter.getAllFragment().get(mposition)).refershAdapter(messageEvent.getAddressInfo());
            }else{
                ((DeliveryAddressFragment) addressPageAdapter.getAllFragment().get(mposition)).refershAdapter(messageEvent.getAddressInfo());
            }
        }else{
            if(mposition == 0 ){
                ((ShippingAddressFragment) addressPageAdapter.getAllFragment().get(mposition)).referOneItem(Utils.addRessInfoIndex,messageEvent.getAddressInfo());
            }else{
                ((DeliveryAddressFragment) addressPageAdapter.getAllFragment().get(mposition)).referOneItem(Utils.addRessInfoIndex,messageEvent.getAddressInfo());
            }
        }

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
