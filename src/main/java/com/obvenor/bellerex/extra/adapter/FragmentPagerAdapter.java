package com.obvenor.bellerex.extra.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages keep insertion order and position indexes pageItems directly. getItem and getPageTitle
 * throw for a position at or past getCount().
 */
public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public List<PageInfo> pageItems = new ArrayList<>();

    public FragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * Each add notifies at once, so adding several pages sends one notification per page.
     */
    public void addPage(CharSequence pageTitle, Fragment fragment) {
        pageItems.add(new PageInfo(pageTitle, fragment));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pageItems.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pageItems.get(position).fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pageItems.get(position).title;
    }

    public void clearPages() {
        pageItems.clear();
        notifyDataSetChanged();
    }

    public static class PageInfo {
        public CharSequence title;
        public Fragment fragment;

        public PageInfo(CharSequence title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }
}
