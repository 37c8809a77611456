/*
 * Dagger bindings for a CircleDetailActivity. The circle id and name are read from the activity's
 * launch intent, and those two strings feed the two article-list tabs and the common and custom
 * circle fragments. The fragment manager comes from the activity and is shared by the pager
 * adapter and the tab lookups. The tab lookups look for an attached fragment before building a new
 * one. Every provider is activity-scoped, so each value is built once per activity component and
 * reused. CircleDetailContract.Presenter is bound to CircleDetailPresenter.
 */
package com.obvenor.bellerex.module.circle.detail;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;
import com.obvenor.bellerex.module.circle.detail.common.CircleCommonFragment;
import com.obvenor.bellerex.module.circle.detail.custom.CircleCustomFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import bellerex.obvenor.com.R;

@Module
public abstract class CircleDetailModule {
    /**
     * Only the circle id, circle name, common-fragment and custom-fragment providers run a
     * PatchProxy check against this hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

  @Provides
  @ActivityScoped
  @Named("circleId")
  static String provideCircleId(CircleDetailActivity activity) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 3726, new Class[]{CircleDetailActivity.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      }

    // Null when the launch intent carries no circleId extra.
    return activity.getIntent().getStringExtra("circleId");
  }

  @Provides
  @ActivityScoped
  @Named("circleName")
  static String provideCircleName(CircleDetailActivity activity) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 3727, new Class[]{CircleDetailActivity.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      }

    // Most callers pass the name under "label".
    String circleName = activity.getIntent().getStringExtra("circleName");
    // Only when circleName is absent is "label" read. If neither extra is present, the result is
    // null.
    return circleName != null ? circleName : activity.getIntent().getStringExtra("label");
  }

  /**
   * The two article tabs of CircleDetailActivity: hottest (order 0) at index 0 and newest (order
   * 1) at index 1, both as a grid. A fragment the manager restored under the pager's tag is reused.
   */
  @Provides
  @ActivityScoped
  @Named("hottest")
  static CircleArticleListFragment provideHottestCircleListFragment(FragmentManager fm,
                                                                    @Named("circleId") String circleId,
                                                                    @Named("circleName") String circleName) {
    // Position and order are both 0 here, so the tab index and the sort value stored in the
    // arguments stay equal.
    return obtainCircleListFragment(fm, 0, circleId, circleName, 0);
  }

  @Provides
  @ActivityScoped
  @Named("newest")
  static CircleArticleListFragment provideNewestCircleListFragment(FragmentManager fm,
                                                                   @Named("circleId") String circleId,
                                                                   @Named("circleName") String circleName) {
    return obtainCircleListFragment(fm, 1, circleId, circleName, 1);
  }

  /**
   * position picks which pager tag to look up, while order is only written into new arguments.
   * They are separate parameters even though both callers pass equal values.
   */
  static CircleArticleListFragment obtainCircleListFragment(FragmentManager fm, int position,
                                                            String circleId, String circleName, int order) {
    // Example: for position 1 the tag is "android:switcher:", then the view_pager id, a colon and
    // 1.
    CircleArticleListFragment fragment = (CircleArticleListFragment) fm.findFragmentByTag(
        "android:switcher:" + R.id.view_pager + ":" + position);
    // A fragment found under the tag is returned with its existing arguments, so the circleId,
    // circleName and order passed here are not applied to it.
    if (fragment == null) {
      fragment = new CircleArticleListFragment();
      Bundle args = new Bundle();
      args.putString("circleId", circleId);
      args.putString("circleName", circleName);
      args.putInt("order", order);
      args.putInt("layout", 1);
      fragment.setArguments(args);
    }
    return fragment;
  }

  @Provides
  @ActivityScoped
  static FragmentPagerAdapter provideFragmentPagerAdapter(FragmentManager fm) {
    // Uses the activity's fragment manager, the same one the tab lookups search.
    return new FragmentPagerAdapter(fm);
  }

  @Provides
  @ActivityScoped
  static FragmentManager provideFragmentManager(CircleDetailActivity activity) {
    // The returned manager is the androidx FragmentManager that the tab lookups and adapter take
    // as a parameter.
    return activity.getSupportFragmentManager();
  }

  @Provides
  @ActivityScoped
  static CircleCommonFragment provideCircleCommonFragment(@Named("circleId") String circleId, @Named("circleName") String circleName) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{circleId, circleName}, null, changeQuickRedirect, true, 3728, new Class[]{String.class, String.class}, CircleCommonFragment.class);
      if (result.isSupported) {
          return (CircleCommonFragment) result.result;
      }

        // Unlike the tabs, no tag lookup is made, so each activity component builds a fresh
        // fragment carrying only the circle id and name.
        CircleCommonFragment circleFragment = new CircleCommonFragment();

        Bundle bundle = new Bundle();
        bundle.putString("circleId", circleId);
        bundle.putString("circleName", circleName);
        circleFragment.setArguments(bundle);

        return circleFragment;
    }

    @Provides
    @ActivityScoped
    static CircleCustomFragment provideCircleCustomFragment(@Named("circleId") String circleId, @Named("circleName") String circleName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{circleId, circleName}, null, changeQuickRedirect, true, 3729, new Class[]{String.class, String.class}, CircleCustomFragment.class);
        if (result.isSupported) {
            return (CircleCustomFragment) result.result;
        }

        // Same argument keys as the common fragment, and likewise no search for an existing
        // fragment.
        CircleCustomFragment circleFragment = new CircleCustomFragment();

        Bundle bundle = new Bundle();
        bundle.putString("circleId", circleId);
        bundle.putString("circleName", circleName);
        circleFragment.setArguments(bundle);

        return circleFragment;
    }

  @Binds
  @ActivityScoped
  abstract CircleDetailContract.Presenter bindCircleDetailPresenter(
      CircleDetailPresenter presenter);
}
