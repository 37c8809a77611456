/*
 * Backs a ViewPager with an ordered list of title and fragment pairs that callers add to or clear
 * at runtime. Each change calls notifyDataSetChanged so the pager reads getCount again, and
 * getItem and getPageTitle index the same list, so a position gives a matching fragment and title.
 */
package com.obvenor.bellerex.common.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager适配器
 */
public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private List<FragmentPagerItem> items = new ArrayList<>();

    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addItem(CharSequence pagerTitle, Fragment fragment) {
        items.add(new FragmentPagerItem(pagerTitle, fragment));
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position).fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).pagerTitle;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * One page: its tab title and the fragment handed to the pager for that position; the fields
     * are package-private so the outer adapter reads them directly.
     */
    public static class FragmentPagerItem {
        CharSequence pagerTitle;
        Fragment fragment;

        public FragmentPagerItem(CharSequence pagerTitle, Fragment fragment) {
            this.pagerTitle = pagerTitle;
            this.fragment = fragment;
        }
    }
}
