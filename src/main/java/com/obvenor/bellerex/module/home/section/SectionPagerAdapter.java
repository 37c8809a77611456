/*
 * Pager adapter for section tabs: position 0 is an "all" tab with an empty label, followed by one
 * tab per label. Each TabItem creates its fragment lazily through a factory. The factory first
 * looks for an existing fragment by tag in the given manager, and otherwise builds a
 * SectionListFragment with categoryId and label arguments. Only the current page's fragment is
 * resumed, and getItemPosition reports every page unchanged, so a data-set change never replaces
 * pages.
 */
package com.obvenor.bellerex.module.home.section;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class SectionPagerAdapter extends FragmentStatePagerAdapter {

    public List<TabItem> tabs;
    public FragmentManager fragmentManager;

    public SectionPagerAdapter(Context context, @NonNull FragmentManager fm, String categoryId, String[] labels) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        tabs = new ArrayList<>();
        fragmentManager = fm;

        tabs.add(new TabItem(context.getString(R.string.all),
                () -> obtainFragment(fragmentManager, 0, categoryId, ""), null));

        for (int i = 0; i < labels.length; i++) {
            // Offset by one because the all tab holds index 0, so labels {"a","b"} give tabs 0
            // all, 1 a, 2 b; the copy also gives the lambda an effectively final value.
            int finalI = i + 1;
            String label = labels[i];
            tabs.add(new TabItem(label,
                    () -> obtainFragment(fragmentManager, finalI, categoryId, label), null));
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_UNCHANGED;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).getFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }

    /**
     * The index is appended to a fixed prefix, so each tab index maps to exactly one tag.
     */
    public static String makeFragmentTag(int index) {
        return "android:switcher:2131297926:" + index;
    }

    public static SectionListFragment obtainFragment(FragmentManager fm, int position, String categoryId, String label) {
        SectionListFragment fragment = (SectionListFragment) fm.findFragmentByTag(makeFragmentTag(position));
        if (fragment == null) {
            // 通过Fragment的tag获取不到时，创建新实例。
            fragment = new SectionListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("categoryId", categoryId);
            bundle.putString("label", label);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    public interface FragmentFactory {
        Fragment createFragment();
    }

    public static class TabItem {
        public CharSequence title;
        public FragmentFactory factory;
        public Object tag;

        /**
         * Weak, so this cache does not keep a fragment alive; once it is collected, getFragment
         * asks the factory again, and a null from the factory is not cached.
         */
        public WeakReference<Fragment> cachedFragment;

        public TabItem(CharSequence title, FragmentFactory factory, Object tag) {
            this.title = title;
            this.factory = factory;
            this.tag = tag;
        }

        public Fragment getFragment() {
            Fragment fragment = null;
            if (cachedFragment != null) {
                fragment = cachedFragment.get();
            }
            if (fragment == null) {
                fragment = factory.createFragment();
                if (fragment != null) {
                    cachedFragment = new WeakReference<>(fragment);
                }
            }
            return fragment;
        }
    }
}
