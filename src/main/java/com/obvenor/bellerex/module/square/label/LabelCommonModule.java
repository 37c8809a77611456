/*
 * Dagger module for the label fragment's scope. It reads circleId, circleName and categoryId from
 * the fragment's arguments. It builds two article-list pages on the fragment's child fragment
 * manager, newest at index 0 and hottest at index 1, and reuses any page that manager already
 * holds under the pager tag. A pager adapter is supplied on that same manager, and the circle
 * detail presenter is bound as the contract presenter, so all providers hang off the fragment
 * instance through the named strings and the manager.
 */
package com.obvenor.bellerex.module.square.label;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;
import com.obvenor.bellerex.module.circle.detail.common.CircleCommonContract;
import com.obvenor.bellerex.module.circle.detail.common.CircleCommonPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class LabelCommonModule {
    /**
     * Robust hot-fix hook; while it is null, each PatchProxy.proxy call reports unsupported and
     * the bodies below run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // Same tag the pager adapter gives its pages, so existing fragments are reused
    static String makeFragmentTag(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, null, changeQuickRedirect,
                true, 6174, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // For index 1 this gives "android:switcher:", then the viewpager id, then ":1". The id
        // must match the pager the adapter serves, or the lookups find nothing and fresh fragments
        // are built.
        return "android:switcher:" + R.id.viewpager + ":" + index;
    }

    @FragmentScoped
    @Provides
    @Named("circleId")
    static String provideCircleId(LabelCommonFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true,
                6175, new Class[]{LabelCommonFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Bundle arguments = fragment.getArguments();
        // If the arguments are missing or the key is absent, the result is the empty default
        // rather than null, which lets the factory's non-null check pass.
        return arguments != null ? arguments.getString("circleId", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("circleName")
    static String provideCircleName(LabelCommonFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true,
                6176, new Class[]{LabelCommonFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Bundle arguments = fragment.getArguments();
        // Same argument rule as circleId: no Bundle or no key gives the empty default.
        return arguments != null ? arguments.getString("circleName", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("categoryId")
    static String provideCategoryId(LabelCommonFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true,
                6177, new Class[]{LabelCommonFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Bundle arguments = fragment.getArguments();
        // Same argument rule as circleId.
        return arguments != null ? arguments.getString("categoryId", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("hottest")
    static CircleArticleListFragment provideHottestCircleListFragment(FragmentManager fragmentManager,
                                                                      @Named("circleId") String circleId,
                                                                      @Named("circleName") String circleName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, circleId, circleName}, null,
                changeQuickRedirect, true, 6178, new Class[]{FragmentManager.class,
                        String.class, String.class}, CircleArticleListFragment.class);
        if (result.isSupported) {
            return (CircleArticleListFragment) result.result;
        }
        // After recreation the child manager may already hold the restored page. Reusing it keeps
        // its state, but its saved arguments are kept instead of the current circleId and
        // circleName.
        CircleArticleListFragment fragment = (CircleArticleListFragment) fragmentManager
                .findFragmentByTag(makeFragmentTag(1));
        if (fragment == null) {
            fragment = new CircleArticleListFragment();
            Bundle args = new Bundle();
            args.putString("circleId", circleId);
            args.putString("circleName", circleName);
            // order 0 here and 1 in the newest provider is the only argument that tells the two
            // lists apart; both use layout 1.
            args.putInt("order", 0);
            args.putInt("layout", 1);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @FragmentScoped
    @Provides
    @Named("newest")
    static CircleArticleListFragment provideNewestCircleListFragment(FragmentManager fragmentManager,
                                                                     @Named("circleId") String circleId,
                                                                     @Named("circleName") String circleName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, circleId, circleName}, null,
                changeQuickRedirect, true, 6179, new Class[]{FragmentManager.class,
                        String.class, String.class}, CircleArticleListFragment.class);
        if (result.isSupported) {
            return (CircleArticleListFragment) result.result;
        }
        // The newest page is tag index 0 and the hottest is index 1. Swapping the indexes would
        // hand each provider the other's restored fragment.
        CircleArticleListFragment fragment = (CircleArticleListFragment) fragmentManager
                .findFragmentByTag(makeFragmentTag(0));
        if (fragment == null) {
            fragment = new CircleArticleListFragment();
            Bundle args = new Bundle();
            args.putString("circleId", circleId);
            args.putString("circleName", circleName);
            args.putInt("order", 1);
            args.putInt("layout", 1);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @FragmentScoped
    @Provides
    static FragmentPagerAdapter provideFragmentPagerAdapter(FragmentManager fragmentManager) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager}, null, changeQuickRedirect,
                true, 6180, new Class[]{FragmentManager.class}, FragmentPagerAdapter.class);
        if (result.isSupported) {
            return (FragmentPagerAdapter) result.result;
        }
        // Built on the child manager from provideChildFragmentManager, the same one the list pages
        // were looked up in, so the tags match.
        return new FragmentPagerAdapter(fragmentManager);
    }

    @FragmentScoped
    @Provides
    static FragmentManager provideChildFragmentManager(LabelCommonFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true,
                6181, new Class[]{LabelCommonFragment.class}, FragmentManager.class);
        if (result.isSupported) {
            return (FragmentManager) result.result;
        }
        // The child manager ties the pages to this fragment's lifecycle; getChildFragmentManager
        // throws IllegalStateException if the fragment is not attached yet.
        return fragment.getChildFragmentManager();
    }

    /**
     * Requests for the contract presenter receive the scoped CircleCommonPresenter, so every
     * injectee in this scope shares one instance.
     */
    @FragmentScoped
    @Binds
    abstract CircleCommonContract.Presenter bindCircleCommonPresenter(CircleCommonPresenter presenter);
}
