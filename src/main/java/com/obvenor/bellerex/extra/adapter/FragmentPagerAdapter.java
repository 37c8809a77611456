/*
 * Pager adapter that keeps its pages as title-and-fragment pairs in a list and gives each added
 * page a new id, so the ViewPager can tell pages apart after changes.
 */
package com.obvenor.bellerex.extra.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public List<PageInfo> pageItems = new ArrayList<>();
    private long nextPageId;

    public FragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void addPage(CharSequence pageTitle, Fragment fragment) {
        PageInfo page = new PageInfo(pageTitle, fragment);
        // Ids come from a counter that clearPages does not reset, so a page added after clearing
        // never reuses an earlier id and cannot be matched to a fragment the FragmentManager still
        // holds under that id.
        page.id = nextPageId++;
        pageItems.add(page);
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

    @Override
    public long getItemId(int position) {
        return pageItems.get(position).id;
    }

    /**
     * A fragment still in the list keeps its current index; one that was cleared away gets
     * POSITION_NONE, which makes the pager drop it on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        for (int i = 0; i < pageItems.size(); i++) {
            if (pageItems.get(i).fragment == object) {
                return i;
            }
        }
        return POSITION_NONE;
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
        long id;

        public PageInfo(CharSequence title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }
}
