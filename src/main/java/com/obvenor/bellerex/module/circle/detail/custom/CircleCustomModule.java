/*
 * Dagger module for the custom circle detail screen. It binds the screen's presenter and reads the
 * circle id, circle name and category id out of the host CircleCustomFragment's arguments. It then
 * builds two CircleArticleListFragment pages and a pager adapter on that fragment's child
 * FragmentManager. The three @Named strings flow into both page providers, which copy them into
 * each new page's own arguments. Each page provider first searches the child manager under the tag
 * from makeFragmentTag, so a page the manager already holds is reused. Every method first offers
 * its call to the Robust PatchProxy.
 */
package com.obvenor.bellerex.module.circle.detail.custom;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class CircleCustomModule {
    /**
     * Robust patch hook shared by every method in this module. While it holds no patch that claims
     * a method, PatchProxy reports isSupported as false and the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Whoever injects CircleCustomContract.Presenter receives CircleCustomPresenter, held once per
     * fragment scope.
     */
    @FragmentScoped
    @Binds
    abstract CircleCustomContract.Presenter bindCircleCustomPresenter(CircleCustomPresenter presenter);



    @FragmentScoped
    @Provides
    @Named("circleId")
    static String provideCircleId(CircleCustomFragment fragment) {
        // If a loaded patch claims this method, its result is returned and the Bundle lookup below
        // is skipped; each method here has the same early return.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3841,
                new Class[]{CircleCustomFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Never null. A missing arguments Bundle, a missing "circleId" key or a null value under
        // it all yield the default "". That keeps the non-null check in the matching factory from
        // throwing.
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getString("circleId", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("circleName")
    static String provideCircleName(CircleCustomFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3842,
                new Class[]{CircleCustomFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Same fallback as the circle id: no Bundle or no key gives "".
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getString("circleName", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("categoryId")
    static String provideCategoryId(CircleCustomFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3843,
                new Class[]{CircleCustomFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Same "" fallback, so all three @Named strings are non-null.
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getString("categoryId", "") : "";
    }

    /**
     * Page held at pager position 1. Its arguments carry order 0 and layout 1, while the newest
     * page uses position 0 and order 1.
     */
    @FragmentScoped
    @Provides
    @Named("hottest")
    static CircleArticleListFragment provideHottestCircleListFragment(FragmentManager fragmentManager,
                                                                      @Named("circleId") String circleId,
                                                                      @Named("circleName") String circleName,
                                                                      @Named("categoryId") String categoryId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, circleId, circleName, categoryId},
                null, changeQuickRedirect, true, 3844,
                new Class[]{FragmentManager.class, String.class, String.class, String.class},
                CircleArticleListFragment.class);
        if (result.isSupported) {
            return (CircleArticleListFragment) result.result;
        }
        // The child manager may already hold this page under its pager tag, for example after the
        // host fragment's state is restored. Reusing it avoids a second instance at the same
        // position. A fragment found this way keeps its old arguments, so the circleId, circleName
        // and categoryId passed in are not applied to it.
        CircleArticleListFragment fragment = (CircleArticleListFragment) fragmentManager.findFragmentByTag(makeFragmentTag(1));
        if (fragment == null) {
            fragment = new CircleArticleListFragment();

            // Arguments are set only on a freshly created instance, never on a reused one.
            Bundle bundle = new Bundle();
            bundle.putString("circleId", circleId);
            bundle.putString("circleName", circleName);
            bundle.putString("categoryId", categoryId);
            bundle.putInt("order", 0);
            bundle.putInt("layout", 1);
            fragment.setArguments(bundle);
        }
        return fragment;
    }


    @FragmentScoped
    @Provides
    @Named("newest")
    static CircleArticleListFragment provideNewestCircleListFragment(FragmentManager fragmentManager,
                                                                     @Named("circleId") String circleId,
                                                                     @Named("circleName") String circleName,
                                                                     @Named("categoryId") String categoryId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, circleId, circleName, categoryId},
                null, changeQuickRedirect, true, 3845,
                new Class[]{FragmentManager.class, String.class, String.class, String.class},
                CircleArticleListFragment.class);
        if (result.isSupported) {
            return (CircleArticleListFragment) result.result;
        }
        // Looks up position 0, so this page and the hottest page at position 1 use distinct tags.
        // Swapping the positions would make each provider return the other's page.
        CircleArticleListFragment fragment = (CircleArticleListFragment) fragmentManager.findFragmentByTag(makeFragmentTag(0));
        if (fragment == null) {
            fragment = new CircleArticleListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("circleId", circleId);
            bundle.putString("circleName", circleName);
            bundle.putString("categoryId", categoryId);
            // The only difference between the two pages' arguments: order 1 here versus order 0 on
            // the hottest page.
            bundle.putInt("order", 1);
            bundle.putInt("layout", 1);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * The adapter is built on the same child FragmentManager the page providers search. That is
     * what lets their tag lookups find the pages the adapter has stored.
     */
    @FragmentScoped
    @Provides
    static FragmentPagerAdapter provideFragmentPagerAdapter(FragmentManager fragmentManager) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager}, null, changeQuickRedirect, true, 3846,
                new Class[]{FragmentManager.class}, FragmentPagerAdapter.class);
        if (result.isSupported) {
            return (FragmentPagerAdapter) result.result;
        }
        return new FragmentPagerAdapter(fragmentManager);
    }

    /**
     * This is the child manager, not the activity's, so the pages live inside
     * CircleCustomFragment. It is also the FragmentManager that the adapter and page providers in
     * this module receive.
     */
    @FragmentScoped
    @Provides
    static FragmentManager provideChildFragmentManager(CircleCustomFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3847,
                new Class[]{CircleCustomFragment.class}, FragmentManager.class);
        if (result.isSupported) {
            return (FragmentManager) result.result;
        }
        return fragment.getChildFragmentManager();
    }

    // Tag under which the view pager's adapter stores the page at the given position
    static String makeFragmentTag(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, null, changeQuickRedirect, true,
                3840, new Class[]{int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // For example, position 1 gives "android:switcher:" plus the numeric R.id.viewPager plus
        // ":1". If this format drifts from the adapter's, the page lookups miss and new pages are
        // created every time.
        return "android:switcher:" + R.id.viewPager + ":" + position;
    }
}
