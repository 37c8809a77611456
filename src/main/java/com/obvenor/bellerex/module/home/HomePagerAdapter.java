/*
 * Supplies the three home section pages, each with a title and a factory that builds its fragment
 * on demand. getItem goes through PageEntry, which holds the fragment weakly and calls the factory
 * again once it has been collected. Each factory first looks in the fragment manager for a
 * fragment under a tag built from the page index, and creates a new one with a categoryId argument
 * only if none is found.
 */
package com.obvenor.bellerex.module.home;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obvenor.bellerex.module.home.section.SectionDragFragment;
import com.obvenor.bellerex.module.home.section.SectionTabFragment;

import com.obvenor.bellerex.utils.BundleUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    public List<PageEntry> pages;

    public HomePagerAdapter(Context context, @NonNull FragmentManager fm) {
        // Under this behaviour, only the current page's fragment is moved to resumed. Off-screen
        // pages stay started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pages = new ArrayList<>();
        // Page order fixes the indices: the two tab pages and the drag page get category IDs 1, 2
        // and 3 in order.
        addPage(context.getString(R.string.cl), () -> findOrCreateTabFragment(fm, 0, "1"), null);
        addPage(context.getString(R.string.ca), () -> findOrCreateDragFragment(fm, 1, "2"), null);
        addPage(context.getString(R.string.xy), () -> findOrCreateTabFragment(fm, 2, "3"), null);
    }
     public void addPage(CharSequence title, PageFactory factory, Object tag) {
        pages.add(new PageEntry(title, factory, tag));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position).getFragment();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Existing pages are never moved or dropped when the adapter is notified of changes.
        return POSITION_UNCHANGED;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    /**
     * Combines a fixed prefix with the page index. The find-or-create methods look up existing
     * fragments under this tag.
     */
    public static String getSwitcherTag(int index) {
        return "android:switcher:2131297926:" + index;
    }

    /**
     * Reuses a fragment already registered under the page's tag. Only a newly made fragment gets
     * the categoryId argument.
     */
    public static SectionTabFragment findOrCreateTabFragment(FragmentManager fm, int index, String categoryId) {
        SectionTabFragment fragment = (SectionTabFragment) fm.findFragmentByTag(getSwitcherTag(index));
        if (fragment == null) {
            fragment = new SectionTabFragment();
            fragment.setArguments(BundleUtils.of("categoryId", categoryId));
        }
        return fragment;
    }

    public static SectionDragFragment findOrCreateDragFragment(FragmentManager fm, int index, String categoryId) {
        SectionDragFragment fragment = (SectionDragFragment) fm.findFragmentByTag(getSwitcherTag(index));
        if (fragment == null) {
            fragment = new SectionDragFragment();
            fragment.setArguments(BundleUtils.of("categoryId", categoryId));
        }
        return fragment;
    }

    public static class PageEntry {

        public WeakReference<Fragment> cachedFragment;
        public CharSequence title;
        public PageFactory factory;
        public Object tag;

        public PageEntry(CharSequence title, PageFactory factory, Object tag) {
            this.title = title;
            this.factory = factory;
            this.tag = tag;
        }

        /**
         * If the weak reference is unset or cleared, the factory is called again. A null result is
         * not cached, so the next call retries the factory.
         */
        public Fragment getFragment() {
            Fragment cached = cachedFragment != null ? cachedFragment.get() : null;
            if (cached == null) {
                cached = factory.create();
                if (cached != null) {
                    cachedFragment = new WeakReference<>(cached);
                }
            }
            return cached;
        }
    }

    public interface PageFactory {

        Fragment create();
    }

}
