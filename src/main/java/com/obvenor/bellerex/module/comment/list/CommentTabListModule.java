/*
 * Declares how the tabbed comment screen's dependencies are built from a CommentTabListFragment.
 * These are its article id from the fragment arguments, its child FragmentManager, a pager adapter
 * on that manager, one list fragment per ordering and a dimming background drawable. The list
 * fragments need both the child manager and the article id, so those two must resolve in the same
 * fragment-scoped graph. Every provider is @FragmentScoped.
 */
package com.obvenor.bellerex.module.comment.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class CommentTabListModule {
  public static ChangeQuickRedirect changeQuickRedirect;

  @FragmentScoped
  @Binds
  abstract CommentTabListContract.Presenter bindCommentTabListPresenter(CommentTabListPresenter presenter);

  @FragmentScoped
  @Provides
  @Named("articleId")
  static String provideArticleId(CommentTabListFragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4089, new Class[]{CommentTabListFragment.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // Missing arguments and a missing key both fall back to an empty string, so this never returns
    // null. For example, a fragment created with no Bundle yields "".
    Bundle args = fragment.getArguments();
    return args != null ? args.getString("articleId", "") : "";
  }

  @FragmentScoped
  @Provides
  @Named("newest")
  static CommentListFragment provideNewestListFragment(FragmentManager childFragmentManager,
      @Named("articleId") String articleId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{childFragmentManager, articleId}, null, changeQuickRedirect, true, 4090, new Class[]{FragmentManager.class, String.class}, CommentListFragment.class);
    if (result.isSupported) {
      return (CommentListFragment) result.result;
    }
    // Reuses a fragment the child manager already holds under the page-0 tag, such as one restored
    // after recreation, and builds a new one only when none exists. A reused fragment keeps its
    // own arguments, so the articleId passed here does not overwrite them.
    CommentListFragment fragment = (CommentListFragment) childFragmentManager.findFragmentByTag(makeFragmentTag(0));
    if (fragment == null) {
      fragment = new CommentListFragment();
      Bundle args = new Bundle();
      args.putString("articleId", articleId);
      // Order 0 sets this list apart from the hottest list, which gets 1.
      args.putInt("order", 0);
      fragment.setArguments(args);
    }
    return fragment;
  }

  @FragmentScoped
  @Provides
  @Named("hottest")
  static CommentListFragment provideHottestListFragment(FragmentManager childFragmentManager,
      @Named("articleId") String articleId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{childFragmentManager, articleId}, null, changeQuickRedirect, true, 4091, new Class[]{FragmentManager.class, String.class}, CommentListFragment.class);
    if (result.isSupported) {
      return (CommentListFragment) result.result;
    }
    // Same lookup as for the newest list but for index 1. That index has to match this page's
    // position in the pager, or the tag lookup never finds the existing fragment.
    CommentListFragment fragment = (CommentListFragment) childFragmentManager.findFragmentByTag(makeFragmentTag(1));
    if (fragment == null) {
      fragment = new CommentListFragment();
      Bundle args = new Bundle();
      args.putString("articleId", articleId);
      args.putInt("order", 1);
      fragment.setArguments(args);
    }
    return fragment;
  }

  @FragmentScoped
  @Provides
  static FragmentPagerAdapter provideFragmentPagerAdapter(FragmentManager childFragmentManager) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{childFragmentManager}, null, changeQuickRedirect, true, 4092, new Class[]{FragmentManager.class}, FragmentPagerAdapter.class);
    if (result.isSupported) {
      return (FragmentPagerAdapter) result.result;
    }
    return new FragmentPagerAdapter(childFragmentManager);
  }

  @FragmentScoped
  @Provides
  static FragmentManager provideChildFragmentManager(CommentTabListFragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4093, new Class[]{CommentTabListFragment.class}, FragmentManager.class);
    if (result.isSupported) {
      return (FragmentManager) result.result;
    }
    // Uses the child manager so the list pages are nested in, and restored with, this fragment
    // rather than its activity.
    return fragment.getChildFragmentManager();
  }

  @FragmentScoped
  @Provides
  static TransitionDrawable provideBackgroundTransition(Context context) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 4094, new Class[]{Context.class}, TransitionDrawable.class);
    if (result.isSupported) {
      return (TransitionDrawable) result.result;
    }
    // Two layers, fully transparent and then half-opaque black. Running the transition fades the
    // background from the first layer to the second.
    return new TransitionDrawable(
        new Drawable[]{new ColorDrawable(Color.parseColor("#00000000")), new ColorDrawable(
            Color.parseColor("#80000000"))});
  }

  // Same tag format the pager adapter gives its page fragments
  static String makeFragmentTag(int index) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, null, changeQuickRedirect, true, 4088, new Class[]{int.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // Only the trailing index differs between pages, so indexes 0 and 1 produce the tags used by
    // the newest and hottest lookups.
    return "android:switcher:2131297387:" + index;
  }
}
