/*
 * Pager adapter backed by a list of title and fragment pairs. Pages are appended with addItem or
 * removed all at once with clearItems. Both methods notify the pager, and the getters read the
 * page at the given position from the list.
 */
package com.obvenor.bellerex.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    /**
     * Page order is the order of addItem calls.
     */
    private List<FragmentPagerItem> items = new ArrayList<>();

    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addItem(CharSequence pagerTitle, Fragment fragment) {
        items.add(new FragmentPagerItem(pagerTitle, fragment));
        // Notifies the pager so it picks up the new count.
        notifyDataSetChanged();
    }

    public void clearItems() {
        // Empties the list; the count drops to zero once the pager is notified.
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).pagerTitle;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Holds the title and fragment for one page.
     */
    private static class FragmentPagerItem {
        CharSequence pagerTitle;
        Fragment fragment;

        public FragmentPagerItem(CharSequence pagerTitle, Fragment fragment) {
            this.pagerTitle = pagerTitle;
            this.fragment = fragment;
        }
    }
}
