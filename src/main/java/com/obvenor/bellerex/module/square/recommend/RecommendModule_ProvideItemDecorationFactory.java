/*
 * Dagger factory for the recommend list's divider ItemDecoration, built from a Context provider
 * through RecommendModule.provideItemDecoration. get resolves the Context and forwards it, and the
 * static provide method guards against a null result. A loaded Robust patch can replace any
 * method's result before its body runs.
 */
package com.obvenor.bellerex.module.square.recommend;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendModule_ProvideItemDecorationFactory implements Factory<ItemDecoration> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The Context is resolved anew on each get, so every decoration uses the Context the provider
   * gives at that call.
   */
  private final Provider<Context> contextProvider;

  public RecommendModule_ProvideItemDecorationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ItemDecoration get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6240, new Class[0], ItemDecoration.class);
    if (proxyResult.isSupported) {
      return (ItemDecoration) proxyResult.result;
    }

    // Returns a new decoration on each call; this class holds no instance of its own.
    return provideItemDecoration(contextProvider.get());
  }

  public static RecommendModule_ProvideItemDecorationFactory create(Provider<Context> contextProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{contextProvider}, null, changeQuickRedirect, true, 6241, new Class[]{Provider.class}, RecommendModule_ProvideItemDecorationFactory.class);
    if (proxyResult.isSupported) {
      return (RecommendModule_ProvideItemDecorationFactory) proxyResult.result;
    }

    return new RecommendModule_ProvideItemDecorationFactory(contextProvider);
  }

  public static ItemDecoration provideItemDecoration(Context context) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6242, new Class[]{Context.class}, ItemDecoration.class);
    if (proxyResult.isSupported) {
      return (ItemDecoration) proxyResult.result;
    }

    // A null decoration from the module becomes a NullPointerException with this message instead
    // of reaching the RecyclerView.
    return Preconditions.checkNotNull(
        RecommendModule.provideItemDecoration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
