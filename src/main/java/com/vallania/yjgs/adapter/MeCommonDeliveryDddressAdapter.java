/*
 * Feeds a two-tab pager for common addresses, pairing each tab title with a page fragment by
 * index. Both pages are created once in the constructor and are reused for every getItem call.
 * getCount reads only the title list, so the titles and the fragments must stay the same length
 * and in the same order.
 */
package com.vallania.yjgs.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.vallania.yjgs.fragment.DeliveryAddressFragment;
import com.vallania.yjgs.fragment.ShippingAddressFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述 常用地址的。
 */
public class MeCommonDeliveryDddressAdapter extends FragmentPagerAdapter {
    private List<String> tabIndicators = new ArrayList<String>();
    private List<Fragment> pageFragments = new ArrayList<>();

    public MeCommonDeliveryDddressAdapter(FragmentManager fm) {
        super(fm);
        tabIndicators.add("发货地址");
        tabIndicators.add("收货地址");
        pageFragments.add(new ShippingAddressFragment());
        pageFragments.add(new DeliveryAddressFragment());
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes a caller makes to it change
     * what getItem returns.
     */
    public List<Fragment> getAllFragment() {
        return pageFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return pageFragments.get(position);
    }

    @Override
    public int getCount() {
        return tabIndicators.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabIndicators.get(position);
    }
}
