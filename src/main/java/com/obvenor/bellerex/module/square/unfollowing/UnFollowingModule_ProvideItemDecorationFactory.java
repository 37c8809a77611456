/*
 * Lets the injector build the list's row divider from a context provider. The constructor and
 * create only store the provider. get resolves a Context and passes it to the static
 * provideItemDecoration. That method delegates to the module method and throws if the result is
 * null. Each method first offers the call to the patch proxy and returns its result whenever it
 * reports support.
 */
package com.obvenor.bellerex.module.square.unfollowing;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnFollowingModule_ProvideItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  /**
   * Resolved on every get call; nothing in this class keeps the Context or the built decoration.
   */
  private final Provider<Context> contextProvider;
  public static ChangeQuickRedirect changeQuickRedirect;

  public UnFollowingModule_ProvideItemDecorationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    Object[] patchArgument = {};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, this, changeQuickRedirect, false, 6287, new Class[]{}, RecyclerView.ItemDecoration.class);
    if (patchResult.isSupported) {
      return (RecyclerView.ItemDecoration) patchResult.result;
    }
    // Each call returns a new decoration built from the current Context.
    return provideItemDecoration(contextProvider.get());
  }

  public static UnFollowingModule_ProvideItemDecorationFactory create(
      Provider<Context> contextProvider) {
    Object[] patchArgument = {contextProvider};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, (Object) null, changeQuickRedirect, true, 6288, new Class[]{Provider.class}, UnFollowingModule_ProvideItemDecorationFactory.class);
    if (patchResult.isSupported) {
      return (UnFollowingModule_ProvideItemDecorationFactory) patchResult.result;
    }
    return new UnFollowingModule_ProvideItemDecorationFactory(contextProvider);
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(Context context) {
    Object[] patchArgument = {context};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, (Object) null, changeQuickRedirect, true, 6289, new Class[]{Context.class}, RecyclerView.ItemDecoration.class);
    if (patchResult.isSupported) {
      return (RecyclerView.ItemDecoration) patchResult.result;
    }
    // Turns a null from the module into an immediate exception with the non-@Nullable message.
    return Preconditions.checkNotNull(
        UnFollowingModule.provideItemDecoration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
