/*
 * Supplies a two-page pager. The titles and fragments are built in the constructor in matching
 * order, and the pager asks by position for the page count, each page's fragment and its tab
 * title.
 */
package com.vallania.yjgs.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.vallania.yjgs.fragment.DelieverOrderFragment;
import com.vallania.yjgs.fragment.NewOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页运单的两页：新运单、配送中
 */
public class MainOrderFragmentAdapter extends FragmentPagerAdapter {

    private List<String> tabIndicators = new ArrayList<String>();
    private List<Fragment> pageFragments = new ArrayList<>();

    public MainOrderFragmentAdapter(FragmentManager fm) {
        super(fm);
        tabIndicators.add("新运单");
        tabIndicators.add("配送中");
        pageFragments.add(new NewOrderFragment());
        pageFragments.add(new DelieverOrderFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return pageFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so tabIndicators and pageFragments must stay the same
        // length, or getItem goes out of range.
        return tabIndicators.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabIndicators.get(position);
    }
}
