/*
 * Supplies a view pager with three tabs of a user's content: articles, recommended pushes and
 * albums, all for one userId. Each page is a PageEntry holding a title and a factory. When the
 * pager calls getItem, the entry either reuses its weakly held fragment or calls its factory. Each
 * factory first searches the FragmentManager by tag and creates a new fragment with the userId
 * argument only if none is found. Titles carry a smaller count suffix that starts at "0".
 */
package com.obvenor.bellerex.module.user.detail.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obvenor.bellerex.module.user.detail.albums.UserAlbumListFragment;
import com.obvenor.bellerex.module.user.detail.articles.UserArticleListFragment;
import com.obvenor.bellerex.module.user.detail.push.UserPushListFragment;

import com.obvenor.bellerex.utils.BundleUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class UserPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Returns the fragment for a page, or null when it cannot provide one. It is called lazily
     * from getFragment, not when the page is added.
     */
    public interface FragmentFactory {
        @Nullable
        Fragment createFragment();
    }

    public static class PageEntry {
        public CharSequence title;
        public FragmentFactory factory;
        /**
         * Weak cache of the last fragment the factory made. If the pager drops that fragment and
         * it is collected, the next getFragment builds a new one.
         */
        public WeakReference<Fragment> fragmentRef;
        public Object tag;

        public PageEntry(CharSequence title, @NonNull FragmentFactory factory, Object tag) {
            this.title = title;
            this.factory = factory;
            this.tag = tag;
        }

        // Reuses the cached fragment while it is still alive, otherwise creates a new one.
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

    /**
     * Appends a space and then the count, sizing only the count at 13 density-independent pixels.
     * For title "Works" and count "12", the result is "Works 12", with the span covering
     * characters 6 to 8.
     */
    public static CharSequence buildTitle(String title, @NonNull String count) {
        SpannableStringBuilder text = new SpannableStringBuilder(title);
        text.append(' ');
        SpannableString num = new SpannableString(count);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(13, true);
        num.setSpan(span, 0, count.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        text.append(num);
        return text;
    }

    public List<PageEntry> pages = new ArrayList<>();

    public UserPagerAdapter(Context ctx, @NonNull FragmentManager fm, String userId) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state. The pages are added in the order that matches the indices 0, 1 and 2 used in
        // their tag lookups.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        addPage(buildTitle(ctx.getString(R.string.works), "0"),
                () -> getArticleFragment(fm, userId),
                null
        );
        addPage(buildTitle(ctx.getString(R.string.recommend), "0"),
                () -> getPushFragment(fm, userId),
                null
        );
        addPage(buildTitle(ctx.getString(R.string.album), "0"),
                () -> getAlbumFragment(fm, userId),
                null
        );
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every item as unchanged keeps the pager from destroying and recreating pages
        // when notifyDataSetChanged is called.
        return POSITION_UNCHANGED;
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

    /**
     * getCount reads this list's size, so entries appended after construction become pages only
     * once the pager is notified.
     */
    public void addPage(CharSequence title, FragmentFactory factory, Object tag) {
        pages.add(new PageEntry(title, factory, tag));
    }

    // Tag under which the view pager stores the fragment of the given page.
    public static String fragmentTag(int articleType) {
        // For index 1, this yields "android:switcher:", then the view_pager id, a colon and 1.
        return "android:switcher:" + R.id.view_pager + ":" + articleType;
    }

    public static UserArticleListFragment getArticleFragment(FragmentManager fm, String userId) {
        // A fragment found by tag keeps its existing arguments. The userId passed in is applied
        // only to a newly created fragment.
        UserArticleListFragment fragment = (UserArticleListFragment) fm.findFragmentByTag(fragmentTag(0));
        if (fragment == null) {
            fragment = new UserArticleListFragment();
            Bundle bundle = BundleUtils.of("userId", userId);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    public static UserPushListFragment getPushFragment(FragmentManager fm, String userId) {
        UserPushListFragment fragment = (UserPushListFragment) fm.findFragmentByTag(fragmentTag(1));
        if (fragment == null) {
            fragment = new UserPushListFragment();
            Bundle bundle = BundleUtils.of("userId", userId);
            fragment.setArguments(bundle);
        }
        return fragment;
    }


    public static UserAlbumListFragment getAlbumFragment(FragmentManager fm, String userId) {
        UserAlbumListFragment fragment = (UserAlbumListFragment) fm.findFragmentByTag(fragmentTag(2));
        if (fragment == null) {
            fragment = new UserAlbumListFragment();
            Bundle bundle = BundleUtils.of("userId", userId);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

}
