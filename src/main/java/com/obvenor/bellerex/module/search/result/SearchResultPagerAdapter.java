/*
 * Supplies the six search-result pages to a ViewPager in a fixed order, with a title for each.
 * Each PageEntry builds its fragment lazily through a factory and keeps it only through a weak
 * reference. The factories first look the fragment manager up by a switcher-style tag for that
 * position, and create a new fragment if none is found. SearchResultFragment relies on this order
 * for its tab indices.
 */
package com.obvenor.bellerex.module.search.result;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obvenor.bellerex.module.search.result.albums.SearchAlbumListFragment;
import com.obvenor.bellerex.module.search.result.all.SearchAllListFragment;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleListFragment;
import com.obvenor.bellerex.module.search.result.books.SearchBookListFragment;
import com.obvenor.bellerex.module.search.result.labels.SearchLabelListFragment;
import com.obvenor.bellerex.module.search.result.users.SearchUserListFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class SearchResultPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * One page: its title, the fragment built for it, the factory that builds it, and a tag.
     */
    public static class PageEntry {
        public CharSequence title;
        /**
         * Weak, so the entry does not keep the fragment alive. Once the fragment is collected, the
         * factory is asked again.
         */
        public WeakReference<Fragment> fragmentRef;
        public FragmentFactory factory;
        public Object tag;

        public PageEntry(CharSequence title, FragmentFactory factory, Object tag) {
            this.title = title;
            this.factory = factory;
            this.tag = tag;
        }

        /**
         * Returns the cached fragment while it is still alive, and otherwise calls the factory. A
         * null from the factory is returned but not cached.
         */
        public Fragment getFragment() {
            Fragment fragment = fragmentRef != null ? fragmentRef.get() : null;
            if (fragment == null) {
                fragment = factory.createFragment();
                if (fragment != null) {
                    fragmentRef = new WeakReference<>(fragment);
                }
            }
            return fragment;
        }
    }

    public interface FragmentFactory {
        Fragment createFragment();
    }

    public List<PageEntry> entries = new ArrayList<>();

    public SearchResultPagerAdapter(Context context, @NonNull FragmentManager fm) {
        // Only the page on screen is resumed; the others are held at the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The order of these calls sets positions 0 to 5, which the tag lookups and the fragment's
        // tab titles both use.
        addPage(context.getString(R.string.combined), () -> getAllFragment(fm), null);
        addPage(context.getString(R.string.dpush), () -> getBookFragment(fm), null);
        addPage(context.getString(R.string.label), () -> getLabelFragment(fm), null);
        addPage(context.getString(R.string.user), () -> getUserFragment(fm), null);
        addPage(context.getString(R.string.album), () -> getAlbumFragment(fm), null);
        addPage(context.getString(R.string.post), () -> getArticleFragment(fm), null);
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        PageEntry entry = entries.get(position);
        // The pager adapter calls this when it needs a fragment for a position, so the entry may
        // hand back a cached or looked-up instance instead of a new one.
        return entry.getFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        PageEntry entry = entries.get(position);
        return entry.title;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // -1 is POSITION_NONE, so on notifyDataSetChanged every page counts as removed and is
        // rebuilt.
        return -1;
    }

    /**
     * Pages are appended, so each call's position is the entry count before it.
     */
    public void addPage(CharSequence title, FragmentFactory factory, Object tag) {
        entries.add(new PageEntry(title, factory, tag));
    }

    /**
     * Builds "android:switcher:" followed by the view_pager id, a colon, and the position. For
     * example, position 2 gives "android:switcher:<id>:2".
     */
    public static String makeFragmentTag(int position) {
        int fragmentId = R.id.view_pager;
        return "android:switcher:" + fragmentId + ":" + position;
    }

    /**
     * Reuses whatever fragment the manager holds under the tag for position 0, and otherwise
     * creates a new one. The cast throws if a fragment of another class is registered under that
     * tag.
     */
    public static SearchAllListFragment getAllFragment(FragmentManager fm) {
        SearchAllListFragment fragment = (SearchAllListFragment) fm.findFragmentByTag(makeFragmentTag(0));
        return fragment != null ? fragment : new SearchAllListFragment();
    }

    public static SearchBookListFragment getBookFragment(FragmentManager fm) {
        SearchBookListFragment fragment = (SearchBookListFragment) fm.findFragmentByTag(makeFragmentTag(1));
        return fragment != null ? fragment : new SearchBookListFragment();
    }

    public static SearchLabelListFragment getLabelFragment(FragmentManager fm) {
        SearchLabelListFragment fragment = (SearchLabelListFragment) fm.findFragmentByTag(makeFragmentTag(2));
        return fragment != null ? fragment : new SearchLabelListFragment();
    }

    public static SearchUserListFragment getUserFragment(FragmentManager fm) {
        SearchUserListFragment fragment = (SearchUserListFragment) fm.findFragmentByTag(makeFragmentTag(3));
        return fragment != null ? fragment : new SearchUserListFragment();
    }

    public static SearchAlbumListFragment getAlbumFragment(FragmentManager fm) {
        SearchAlbumListFragment fragment = (SearchAlbumListFragment) fm.findFragmentByTag(makeFragmentTag(4));
        return fragment != null ? fragment : new SearchAlbumListFragment();
    }

    public static SearchArticleListFragment getArticleFragment(FragmentManager fm) {
        SearchArticleListFragment fragment = (SearchArticleListFragment) fm.findFragmentByTag(makeFragmentTag(5));
        return fragment != null ? fragment : new SearchArticleListFragment();
    }

}
