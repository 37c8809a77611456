/*
 * Supplies the articleId-named String by passing the activity from the injected provider to
 * ChapterListModule.provideArticleId. Each of get, create and the static proxy lets PatchProxy
 * return a patched result before doing its normal work. The static proxy applies
 * Preconditions.checkNotNull, so a null result fails here rather than inside the presenter, which
 * receives this value as its third constructor argument.
 */
package com.obvenor.bellerex.module.article.chapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", 
    "rawtypes"
})
public final class ChapterListModule_ProvideArticleIdFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ChapterListActivity> activityProvider;

  public ChapterListModule_ProvideArticleIdFactory(
      Provider<ChapterListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2730, new Class[0], String.class);
    // The activity goes through the static proxy, so its non-null check also covers values reached
    // through get.
    return patchProxyResult.isSupported ? ((String) patchProxyResult.result) : provideArticleId(activityProvider.get());
    
  }

  public static ChapterListModule_ProvideArticleIdFactory create(Provider<ChapterListActivity> activityProvider) {
    
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 2731, new Class[]{Provider.class}, ChapterListModule_ProvideArticleIdFactory.class);
    // A new factory is built on each call because every instance carries its own activity
    // provider.
    return patchProxyResult.isSupported ? ((ChapterListModule_ProvideArticleIdFactory) patchProxyResult.result) : new ChapterListModule_ProvideArticleIdFactory(activityProvider);
    
  }

  /** Proxies {@link ChapterListModule#provideArticleId(ChapterListActivity)}. */
  public static String provideArticleId(ChapterListActivity activity) {
    
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 2732, new Class[]{ChapterListActivity.class}, String.class);
    return patchProxyResult.isSupported ? ((String) patchProxyResult.result) : Preconditions.checkNotNull(ChapterListModule.provideArticleId(activity), "Cannot return null from a non-@Nullable @Provides method");
    
  }
}
