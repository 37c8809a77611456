/*
 * Supplies the titles and fragments for a pager of square pages. Two fixed pages come first, and
 * any pages added through add follow them. Page 0 is a following page, or an unfollowing page when
 * Apps.isGuestMode is true at construction. Page 1 is the recommend page. Each page is held in a
 * Data whose factory first looks for an existing fragment in the FragmentManager under a position
 * tag, and creates a new one only if none is found. Data keeps the built fragment through a weak
 * reference. getItemPosition keeps the fixed pages in place and lets the pager drop and rebuild
 * the added ones on a data-set change.
 */
package com.obvenor.bellerex.module.square.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.module.square.following.FollowingFragment;
import com.obvenor.bellerex.module.square.recommend.RecommendFragment;
import com.obvenor.bellerex.module.square.unfollowing.UnFollowingFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SquareFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Passed to every PatchProxy.proxy call in this class. Whenever a call reports isSupported,
     * its result is used and the method body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the extra pages that follow the two fixed ones. Pager position p maps to index p - 2
     * here.
     */
    private List<Data> mData = new ArrayList<>();

    private Data mFollowingData;
    private Data mRecommendData;

    public SquareFragmentPagerAdapter(Context context, FragmentManager fm) {
        // With this behavior only the page on screen reaches onResume, so FollowingFragment's
        // first load in onResume happens only once its page becomes current.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The guest check runs once here, so page 0's kind stays fixed for this adapter's life.
        // Both branches use the R.string.follow title and pass no tag.
        if (Apps.isGuestMode(context)) {
            mFollowingData = new Data(context.getString(R.string.follow),
                    () -> {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{fm}, null, changeQuickRedirect, true, 6075, new Class[]{FragmentManager.class}, Fragment.class);
                        if (result.isSupported) {
                            return (Fragment) result.result;
                        }
                        return getUnFollowingFragment(fm);
                    }, null);
        } else {
            mFollowingData = new Data(context.getString(R.string.follow),
                    () -> {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{fm}, null, changeQuickRedirect, true, 6074, new Class[]{FragmentManager.class}, Fragment.class);
                        if (result.isSupported) {
                            return (Fragment) result.result;
                        }
                        return getFollowingFragment(fm);
                    }, null);
        }

        mRecommendData = new Data(context.getString(R.string.recommend),
                () -> {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{fm}, null, changeQuickRedirect, true, 6073, new Class[]{FragmentManager.class}, Fragment.class);
                    if (result.isSupported) {
                        return (Fragment) result.result;
                    }
                    return getRecommendFragment(fm);
                }, null);
    }

    /**
     * Appends a page after the fixed ones. The pager sees it only after notifyDataSetChanged,
     * which this method does not call.
     */
    public void add(CharSequence title, FragmentFactory factory, Object extra) {
        if (PatchProxy.proxy(new Object[]{title, factory, extra}, this, changeQuickRedirect, false, 6062, new Class[]{CharSequence.class, FragmentFactory.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        mData.add(new Data(title, factory, extra));
    }

    /**
     * position indexes mData, not the pager, so pager page 2 is index 0 here. An out-of-range
     * index makes List.remove throw.
     */
    public void remove(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6063, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mData.remove(position);
    }

    public void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6064, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mData.clear();
    }

    /**
     * Counts only the added pages; getCount adds the two fixed ones.
     */
    public int size() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6065, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return mData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6066, new Class[]{Integer.TYPE}, CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }
        // Positions 0 and 1 are the fixed pages. For example, position 3 reads mData index 1.
        switch (position) {
            case 0:
                return mFollowingData.title;
            case 1:
                return mRecommendData.title;
            default:
                return mData.get(position - 2).title;
        }
    }

    @Override
    public Fragment getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6067, new Class[]{Integer.TYPE}, Fragment.class);
        if (result.isSupported) {
            return (Fragment) result.result;
        }
        // Uses the same mapping as getPageTitle. Each Data returns its weakly cached fragment or
        // builds a new one through its factory.
        switch (position) {
            case 0:
                return mFollowingData.getFragment();
            case 1:
                return mRecommendData.getFragment();
            default:
                return mData.get(position - 2).getFragment();
        }
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6068, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // With nothing added, the pager still has two pages.
        return mData.size() + 2;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The fixed page types keep their place, so notifyDataSetChanged leaves them alone. Any
        // other fragment gets POSITION_NONE and is removed, then rebuilt from getItem.
        if (object instanceof FollowingFragment) {
            return POSITION_UNCHANGED;
        } else if (object instanceof UnFollowingFragment) {
            return POSITION_UNCHANGED;
        } else if (object instanceof RecommendFragment) {
            return POSITION_UNCHANGED;
        }
        return POSITION_NONE;
    }

    private static UnFollowingFragment getUnFollowingFragment(FragmentManager fragmentManager) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager}, null, changeQuickRedirect, true, 6069, new Class[]{FragmentManager.class}, UnFollowingFragment.class);
        if (result.isSupported) {
            return (UnFollowingFragment) result.result;
        }
        // Reuses a fragment the FragmentManager still holds under the position-0 tag, or creates a
        // new one if none is found.
        UnFollowingFragment fragment = (UnFollowingFragment) fragmentManager
                .findFragmentByTag(makeFragmentTag(0));
        if (fragment == null) fragment = new UnFollowingFragment();
        return fragment;
    }

    private static FollowingFragment getFollowingFragment(FragmentManager fragmentManager) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager}, null, changeQuickRedirect, true, 6070, new Class[]{FragmentManager.class}, FollowingFragment.class);
        if (result.isSupported) {
            return (FollowingFragment) result.result;
        }
        // Does the same lookup under the position-0 tag as the guest variant, creating a
        // FollowingFragment when none is found.
        FollowingFragment fragment = (FollowingFragment) fragmentManager
                .findFragmentByTag(makeFragmentTag(0));
        if (fragment == null) fragment = new FollowingFragment();
        return fragment;
    }

    private static RecommendFragment getRecommendFragment(FragmentManager fragmentManager) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager}, null, changeQuickRedirect, true, 6071, new Class[]{FragmentManager.class}, RecommendFragment.class);
        if (result.isSupported) {
            return (RecommendFragment) result.result;
        }
        // Looks under the position-1 tag, matching the recommend page's fixed position.
        RecommendFragment fragment = (RecommendFragment) fragmentManager
                .findFragmentByTag(makeFragmentTag(1));
        if (fragment == null) fragment = new RecommendFragment();
        return fragment;
    }

    /**
     * Return the Fragment-specific Tag that can be used to find a fragment we already
     * created.
     */
    private static String makeFragmentTag(int position) {
        // Joins a fixed prefix with the position, so position 1 gives a tag ending in ":1".
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, null, changeQuickRedirect, true, 6072, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "android:switcher:2131297387:" + position;
    }

    /**
     * Describes one pager page: its title, the factory that builds its fragment, a weak reference
     * to the last fragment built, and an extra object given at construction.
     */
    public class Data {
        public static ChangeQuickRedirect changeQuickRedirect;
        CharSequence title;
        WeakReference<Fragment> fragmentProvider;
        FragmentFactory fragmentFactory;
        Object tag;

        public Data(CharSequence title, FragmentFactory fragmentFactory, Object tag) {
            this.title = title;
            this.fragmentFactory = fragmentFactory;
            this.tag = tag;
        }

        /**
         * Returns the cached fragment while it is still reachable. If the reference was never set
         * or has been cleared, it calls the factory and caches the result, so the factory may run
         * again after garbage collection. A null from the factory is returned as is and is not
         * cached.
         */
        public Fragment getFragment() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6076, new Class[0], Fragment.class);
            if (result.isSupported) {
                return (Fragment) result.result;
            }
            Fragment fragment = null;
            if (fragmentProvider != null) {
                fragment = fragmentProvider.get();
            }
            if (fragment == null) {
                fragment = fragmentFactory.create();
                if (fragment != null) {
                    fragmentProvider = new WeakReference<>(fragment);
                }
            }
            return fragment;
        }
    }

    /**
     * Builds the fragment for one page. getFragment calls it whenever no live cached fragment
     * exists.
     */
    public interface FragmentFactory {
        Fragment create();
    }
}
