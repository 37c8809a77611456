/*
 * Supplies the pages of a category detail view pager. Page 0 is always a fixed "All" page built
 * around a CategoryCommonListFragment, and pages 1 to n come from entries added with add(), each
 * holding a title and a fragment factory. getPageTitle and getItem shift the position down by one
 * to index the added entries, and getCount adds one for the fixed page. Fragments are created
 * lazily through Data.getFragment, which keeps only a weak reference, so a page's factory may run
 * again once its old instance has been collected. add, remove and clear do not notify the pager,
 * so the caller must do that after changing entries.
 */
package com.obvenor.bellerex.module.category.detail.fragment.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.category.detail.fragment.common.CategoryCommonListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CategoryFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Robust patch hook: most methods first ask PatchProxy.isSupport with it and, when that is
     * true, return PatchProxy.accessDispatch's result instead of running their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Entries added with add(); entry i is shown at pager position i + 1, because position 0 is
     * reserved for mAllData.
     */
    private List<Data> mData = new ArrayList<>();
    /**
     * Fixed first page kept outside mData, so clear() and remove() never touch it and size() does
     * not count it.
     */
    private Data mAllData;

    /**
     * Builds a page's fragment on demand; Data.getFragment calls it again whenever no live
     * instance is cached, so it may run more than once per entry.
     */
    public interface FragmentFactory {
        Fragment create();
    }

    public CategoryFragmentPagerAdapter(Context context, FragmentManager fm, String categoryId) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at most STARTED, so only
        // the visible page gets onResume; CategoryCommonListFragment starts its first load there,
        // which holds back the All list's request until its page is shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The title is read from the string resource once, at construction, and the tag is null;
        // the lambda captures fm and categoryId so any later re-creation uses the same values.
        mAllData = new Data(context.getString(R.string.all), () -> {
            if (PatchProxy.isSupport(new Object[]{fm, categoryId}, null, changeQuickRedirect, true, 3591, new Class[]{FragmentManager.class, String.class}, Fragment.class)) {
                return (Fragment) PatchProxy.accessDispatch(new Object[]{fm, categoryId}, null, changeQuickRedirect, true, 3591, new Class[]{FragmentManager.class, String.class}, Fragment.class);
            }
            // Reuses a fragment already registered in fm under the position-0 tag, or builds a new
            // one for categoryId.
            return getCommonListFragment(fm, categoryId);
        }, null);
    }

    public void add(CharSequence title, FragmentFactory fragmentFactory,
                    Object tag) {
        if (PatchProxy.isSupport(new Object[]{title, fragmentFactory, tag}, this, changeQuickRedirect, false, 3582, new Class[]{CharSequence.class, FragmentFactory.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{title, fragmentFactory, tag}, this, changeQuickRedirect, false, 3582, new Class[]{CharSequence.class, FragmentFactory.class, Object.class}, Void.TYPE);
            return;
        }
        // No bounds or duplicate check; the pager shows the new page only after the caller
        // notifies it.
        mData.add(new Data(title, fragmentFactory, tag));
    }

    /**
     * position indexes mData, not the pager: remove(0) drops pager page 1, and an index outside
     * 0..size()-1 throws IndexOutOfBoundsException from the list.
     */
    public void remove(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3583, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3583, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        mData.remove(position);
    }

    public void clear() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3584, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 3584, new Class[0], Void.TYPE);
            return;
        }
        mData.clear();
    }

    /**
     * Counts only added entries; getCount() always returns this plus one.
     */
    public int size() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3585, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3585, new Class[0], Integer.TYPE)).intValue();
        }
        return mData.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3586, new Class[]{Integer.TYPE}, CharSequence.class)) {
            return (CharSequence) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3586, new Class[]{Integer.TYPE}, CharSequence.class);
        }
        // Example: with two added entries, position 0 gives the All title and position 2 gives
        // mData.get(1).title.
        return position != 0 ? mData.get(position - 1).title : mAllData.title;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3587, new Class[]{Integer.TYPE}, Fragment.class)) {
            return (Fragment) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3587, new Class[]{Integer.TYPE}, Fragment.class);
        }
        // May hand back a cached fragment rather than a new one; see Data.getFragment.
        return position != 0 ? mData.get(position - 1).getFragment() : mAllData.getFragment();
    }

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3588, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3588, new Class[0], Integer.TYPE)).intValue();
        }
        return mData.size() + 1;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Fragments that are CategoryCommonListFragment, the All page's type, keep their position;
        // any other fragment gets POSITION_NONE, so after notifyDataSetChanged the pager drops it
        // and asks getItem again.
        return object instanceof CategoryCommonListFragment ? POSITION_UNCHANGED : POSITION_NONE;
    }

    /**
     * Looks up the tag from makeFragmentTag(0) before creating, so an instance fm already holds is
     * returned instead of a second one; only a new instance gets arguments, and an existing one
     * keeps whatever it had.
     */
    static CategoryCommonListFragment getCommonListFragment(FragmentManager fm, String categoryId) {
        if (PatchProxy.isSupport(new Object[]{fm, categoryId}, null, changeQuickRedirect, true, 3589, new Class[]{FragmentManager.class, String.class}, CategoryCommonListFragment.class)) {
            return (CategoryCommonListFragment) PatchProxy.accessDispatch(new Object[]{fm, categoryId}, null, changeQuickRedirect, true, 3589, new Class[]{FragmentManager.class, String.class}, CategoryCommonListFragment.class);
        }
        CategoryCommonListFragment fragment = (CategoryCommonListFragment)
                fm.findFragmentByTag(makeFragmentTag(0));
        if (fragment == null) {
            fragment = new CategoryCommonListFragment();
            Bundle bundle = new Bundle();
            // categoryId and layout are read back by CategoryCommonListModule's providers; layout
            // 1 selects the grid adapter there and the two-column grid in the fragment's
            // getItemDecoration.
            bundle.putString("categoryId", categoryId);
            bundle.putInt("order", 1);
            bundle.putInt("layout", 1);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    private static String makeFragmentTag(int index) {
        if (PatchProxy.isSupport(new Object[]{new Integer(index)}, null, changeQuickRedirect, true, 3590, new Class[]{Integer.TYPE}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{new Integer(index)}, null, changeQuickRedirect, true, 3590, new Class[]{Integer.TYPE}, String.class);
        }
        // The tag joins the prefix, the viewpage id and the index, e.g. index 0 gives
        // "android:switcher:", then that id, then ":0".
        return "android:switcher:" + R.id.viewpage + ":" + index;
    }

    /**
     * One added page: its title, its factory, a tag that no method here reads, and a weak cache of
     * the last fragment the factory made.
     */
    public static class Data {
        public static ChangeQuickRedirect changeQuickRedirect;
        CharSequence title;
        FragmentFactory fragmentFactory;
        Object tag;
        /**
         * Weak, so the entry does not keep a fragment alive after the pager lets it go; null until
         * the first getFragment call.
         */
        WeakReference<Fragment> fragmentProvider;

        public Data(CharSequence title, FragmentFactory fragmentFactory, Object tag) {
            this.title = title;
            this.fragmentFactory = fragmentFactory;
            this.tag = tag;
        }

        public Fragment getFragment() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3592, new Class[0], Fragment.class)) {
                return (Fragment) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3592, new Class[0], Fragment.class);
            }
            // Reuse the cached instance while it is still reachable.
            Fragment fragment = fragmentProvider != null ? fragmentProvider.get() : null;
            if (fragment == null) {
                fragment = fragmentFactory.create();
                // A null result is not cached, so the factory is tried again on the next call, and
                // null goes back to getItem.
                if (fragment != null) {
                    fragmentProvider = new WeakReference<>(fragment);
                }
            }
            return fragment;
        }
    }
}
