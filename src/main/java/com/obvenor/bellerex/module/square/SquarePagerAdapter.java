/*
 * Supplies the three square pages to a ViewPager: articles, labels and albums, in that order. Each
 * PageEntry holds a title and a factory. getItem asks the entry, which reuses a weakly held
 * fragment or calls its factory. Each factory first looks for a fragment the FragmentManager
 * already holds under a tag built from the position, so existing instances are reused instead of
 * duplicated. List order and the positions passed to the factories must stay in step.
 */
package com.obvenor.bellerex.module.square;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obvenor.bellerex.module.square.album.SquareAlbumListFragment;
import com.obvenor.bellerex.module.square.article.SquareArticleListFragment;
import com.obvenor.bellerex.module.square.label.SquareLabelListFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class SquarePagerAdapter extends FragmentStatePagerAdapter {

    public List<PageEntry> pages;

    public SquarePagerAdapter(Context context, @NonNull FragmentManager fm) {
        // With this behavior only the current page is resumed; the other pages are held at the
        // started state.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pages = new ArrayList<>();
        // The numbers 0, 1 and 2 passed to the lookups must match each page's index in the list,
        // because the tag is built from that position.
        addPage(context.getString(R.string.dynamic),
                () -> getArticleFragment(fm, 0),
                null);
        addPage(context.getString(R.string.label),
                () -> getLabelFragment(fm, 1),
                null);
        addPage(context.getString(R.string.album),
                () -> getAlbumFragment(fm, 2),
                null);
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are never reordered or removed, so the pager keeps its existing fragments when
        // notifyDataSetChanged is called.
        return POSITION_UNCHANGED;
    }

    /**
     * Returns the fragment already under this position's tag, or a new one. The cast throws if a
     * fragment of another type holds that tag.
     */
    public static SquareArticleListFragment getArticleFragment(FragmentManager fm, int position) {
        SquareArticleListFragment fragment =
                (SquareArticleListFragment) fm.findFragmentByTag(getFragmentTag(position));
        return fragment == null ? new SquareArticleListFragment() : fragment;
    }

    public static SquareLabelListFragment getLabelFragment(FragmentManager fm, int position) {
        SquareLabelListFragment fragment =
                (SquareLabelListFragment) fm.findFragmentByTag(getFragmentTag(position));
        return fragment == null ? new SquareLabelListFragment() : fragment;
    }

    public static SquareAlbumListFragment getAlbumFragment(FragmentManager fm, int position) {
        SquareAlbumListFragment fragment =
                (SquareAlbumListFragment) fm.findFragmentByTag(getFragmentTag(position));
        return fragment == null ? new SquareAlbumListFragment() : fragment;
    }

    public static class PageEntry {
        public CharSequence title;
        public FragmentFactory factory;
        public Object tag;
        /**
         * Held weakly, so this entry does not keep a fragment alive once nothing else refers to
         * it.
         */
        public WeakReference<Fragment> fragmentRef;

        public PageEntry(CharSequence title, FragmentFactory factory, Object tag) {
            this.title = title;
            this.factory = factory;
            this.tag = tag;
        }

        // 优先复用弱引用缓存的页面，已被回收时重新创建
        public Fragment getFragment() {
            Fragment fragment = fragmentRef != null ? fragmentRef.get() : null;
            if (fragment == null) {
                fragment = factory.create();
                // The factories built in the constructor never return null; this check only
                // matters for other factories, where a null result is not cached and is returned
                // as is.
                if (fragment != null) {
                    fragmentRef = new WeakReference<>(fragment);
                }
            }
            return fragment;
        }
    }

    public interface FragmentFactory {
        Fragment create();
    }

    public void addPage(CharSequence title, FragmentFactory factory, Object tag) {
        pages.add(new PageEntry(title, factory, tag));
    }

    /**
     * Joins a fixed prefix with the position. For example, position 2 gives the prefix followed by
     * ":2". A lookup only finds a fragment that was added under this exact string.
     */
    public static String getFragmentTag(int position) {
        return "android:switcher:2131297926:" + position;
    }
}
