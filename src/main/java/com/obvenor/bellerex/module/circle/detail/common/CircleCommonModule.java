/*
 * Supplies the bindings for the common page of the circle detail screen. Three strings come from
 * the host CircleCommonFragment's arguments. Those strings feed two CircleArticleListFragment page
 * providers, which copy them into each new page's arguments. The pages and the pager adapter all
 * use the host's child FragmentManager. Each page provider searches that manager by pager tag
 * before creating a page, so a page the manager already holds is returned instead of a second
 * copy.
 */
package com.obvenor.bellerex.module.circle.detail.common;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class CircleCommonModule {

    /**
     * Any request for the contract's Presenter is served by CircleCommonPresenter, with one
     * instance kept per fragment scope.
     */
    @FragmentScoped
    @Binds
    abstract CircleCommonContract.Presenter bindCircleCommonPresenter(CircleCommonPresenter presenter);

    @FragmentScoped
    @Provides
    @Named("circleId")
    static String provideCircleId(CircleCommonFragment fragment) {
        // The arguments Bundle may be absent. The empty-string fallback, used here and also when
        // the key is missing, keeps the result non-null, so the non-@Nullable check in this
        // provider's factory does not throw.
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle.getString("circleId", "");
        }
        return "";
    }

    @FragmentScoped
    @Provides
    @Named("circleName")
    static String provideCircleName(CircleCommonFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle.getString("circleName", "");
        }
        return "";
    }

    @FragmentScoped
    @Provides
    @Named("categoryId")
    static String provideCategoryId(CircleCommonFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle.getString("categoryId", "");
        }
        return "";
    }

    @FragmentScoped
    @Provides
    @Named("hottest")
    static CircleArticleListFragment provideHottestCircleListFragment(FragmentManager fm,
                                                                      @Named("circleId") String circleId,
                                                                      @Named("circleName") String circleName,
                                                                      @Named("categoryId") String categoryId) {
        // The lookup uses tag position 1, so this hottest-first page sits at pager index 1. A page
        // found here is returned as it is, keeping the arguments it was first given rather than
        // the current circle values.
        CircleArticleListFragment fragment = (CircleArticleListFragment) fm.findFragmentByTag(makeFragmentTag(1));
        if (fragment == null) {
            fragment = new CircleArticleListFragment();
            Bundle args = new Bundle();
            args.putString("circleId", circleId);
            args.putString("circleName", circleName);
            args.putString("categoryId", categoryId);
            // order 0: hottest first
            args.putInt("order", 0);
            args.putInt("layout", 1);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @FragmentScoped
    @Provides
    @Named("newest")
    static CircleArticleListFragment provideNewestCircleListFragment(FragmentManager fm,
                                                                     @Named("circleId") String circleId,
                                                                     @Named("circleName") String circleName,
                                                                     @Named("categoryId") String categoryId) {
        CircleArticleListFragment fragment = (CircleArticleListFragment) fm.findFragmentByTag(makeFragmentTag(0));
        if (fragment == null) {
            fragment = new CircleArticleListFragment();
            Bundle args = new Bundle();
            args.putString("circleId", circleId);
            args.putString("circleName", circleName);
            args.putString("categoryId", categoryId);
            // order 1: newest first
            args.putInt("order", 1);
            args.putInt("layout", 1);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @FragmentScoped
    @Provides
    static FragmentPagerAdapter provideFragmentPagerAdapter(FragmentManager fm) {
        return new FragmentPagerAdapter(fm);
    }

    @FragmentScoped
    @Provides
    static FragmentManager provideChildFragmentManager(CircleCommonFragment fragment) {
        // The child manager nests the pages inside CircleCommonFragment. The adapter and both tag
        // lookups receive this same manager, and the lookups only find pages that this manager
        // holds.
        return fragment.getChildFragmentManager();
    }

    /**
     * Joins the view_pager id and the page index into one tag. For example, position 1 gives
     * "android:switcher:" + R.id.view_pager + ":1", and a lookup finds a page only if it is stored
     * under exactly this string.
     */
    static String makeFragmentTag(int position) {
        return "android:switcher:" + R.id.view_pager + ":" + position;
    }
}
