/*
 * Supplies the two pages of the user search screen: works at position 0 and albums at position 1,
 * both registered in the constructor. Each PagerItem holds a title and a factory. getItem asks the
 * entry, which returns its weakly held fragment if it is still alive and otherwise calls the
 * factory. The factories first look in the FragmentManager under a fixed tag, and create a new
 * fragment carrying the userId argument only when none is found.
 */
package com.obvenor.bellerex.module.user.search;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obvenor.bellerex.module.user.search.album.UserSearchAlbumListFragment;
import com.obvenor.bellerex.module.user.search.article.UserSearchArticleListFragment;

import com.obvenor.bellerex.utils.BundleUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class UserInfoSearchPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The insertion order fixes page positions, and the tags 0 and 1 used by the factories must
     * match it.
     */
    public List<PagerItem> items = new ArrayList<>();

    public UserInfoSearchPagerAdapter(Context context, @NonNull FragmentManager fragmentManager, String userId) {
        // With this behavior only the visible page is resumed; the other page is held at STARTED.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        addItem(context.getString(R.string.works), () -> createArticleFragment(fragmentManager, userId), null);
        addItem(context.getString(R.string.album), () -> createAlbumFragment(fragmentManager, userId), null);
    }

    public static UserSearchAlbumListFragment createAlbumFragment(FragmentManager fragmentManager, String userId) {
        // Any fragment found under this tag must be a UserSearchAlbumListFragment, or the cast
        // throws ClassCastException. A reused fragment keeps the arguments it already has.
        UserSearchAlbumListFragment fragment = (UserSearchAlbumListFragment) fragmentManager.findFragmentByTag(makeFragmentTag(1));
        if (fragment == null) {
            fragment = new UserSearchAlbumListFragment();
            fragment.setArguments(BundleUtils.of("userId", userId));
        }
        return fragment;
    }

    public static UserSearchArticleListFragment createArticleFragment(FragmentManager fragmentManager, String userId) {
        UserSearchArticleListFragment fragment = (UserSearchArticleListFragment) fragmentManager.findFragmentByTag(makeFragmentTag(0));
        if (fragment == null) {
            fragment = new UserSearchArticleListFragment();
            fragment.setArguments(BundleUtils.of("userId", userId));
        }
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_UNCHANGED means notifyDataSetChanged never removes or moves existing
        // pages.
        return POSITION_UNCHANGED;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return items.get(position).getFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).title;
    }

    public void addItem(CharSequence title, FragmentFactory factory, Object tag) {
        items.add(new PagerItem(title, factory, tag));
    }

    /**
     * makeFragmentTag(1) returns the fixed prefix followed by "1". A lookup finds a fragment only
     * if it was added under exactly that string.
     */
    public static String makeFragmentTag(int viewId) {
        return "android:switcher:2131297926:" + viewId;
    }

    public static class PagerItem {
        public CharSequence title;
        public Object tag;

        public FragmentFactory factory;
        /**
         * The weak reference does not keep the fragment alive. Once the fragment is collected, the
         * next getFragment runs the factory again.
         */
        public WeakReference<Fragment> fragmentRef;

        public PagerItem(CharSequence title, FragmentFactory factory, Object tag) {
            this.title = title;
            this.factory = factory;
            this.tag = tag;
        }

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
}
