/*
 * Dagger factory that produces the list's item decoration from a Provider<Context>. get() resolves
 * the context and passes it to the static provideItemDecoration, which calls
 * FollowingModule.provideItemDecoration and rejects a null result. create() wraps the provider in
 * a new factory. Each method checks the patch proxy first and returns its result when isSupported
 * is set.
 */
package com.obvenor.bellerex.module.square.following;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowingModule_ProvideItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Kept as a provider, so the context is resolved on each get() rather than captured when the
   * factory is built.
   */
  private final Provider<Context> contextProvider;
  
  public FollowingModule_ProvideItemDecorationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
  
  /**
   * Each call builds a new divider decoration from the resolved context unless a patch answers.
   */
  public RecyclerView.ItemDecoration get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6106, new Class[0], RecyclerView.ItemDecoration.class);
    if (result.isSupported) {
      return (RecyclerView.ItemDecoration)result.result;
    } else {
      return provideItemDecoration(this.contextProvider.get());
    }
  }
  
  public static FollowingModule_ProvideItemDecorationFactory create(Provider<Context> contextProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{contextProvider}, null, changeQuickRedirect, true, 6107, new Class[]{Provider.class}, FollowingModule_ProvideItemDecorationFactory.class);
    if (result.isSupported)
      return (FollowingModule_ProvideItemDecorationFactory)result.result; 
    return new FollowingModule_ProvideItemDecorationFactory(contextProvider);
  }
  
  /**
   * Static so the component can call it directly; checkNotNull throws a NullPointerException when
   * the module returns null.
   */
  public static RecyclerView.ItemDecoration provideItemDecoration(Context context) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6108, new Class[]{Context.class}, RecyclerView.ItemDecoration.class);
    if (result.isSupported)
      return (RecyclerView.ItemDecoration)result.result; 
    return Preconditions.checkNotNull(FollowingModule.provideItemDecoration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
