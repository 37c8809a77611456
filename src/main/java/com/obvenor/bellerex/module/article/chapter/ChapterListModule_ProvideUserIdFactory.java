/*
 * Supplies the albumId-named String by passing the activity from the injected provider to
 * ChapterListModule.provideUserId, which reads the albumId extra. Each of get, create and the
 * static proxy lets PatchProxy return a patched result before its normal work. The static proxy
 * enforces non-null with Preconditions.checkNotNull before the id reaches the presenter and the
 * activity.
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
public final class ChapterListModule_ProvideUserIdFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ChapterListActivity> activityProvider;

  public ChapterListModule_ProvideUserIdFactory(Provider<ChapterListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2734, new Class[0], String.class);
    // The activity is fetched on every get, and the id is read again from its intent each time.
    return patchProxyResult.isSupported ? ((String) patchProxyResult.result) : provideUserId(activityProvider.get());
    
  }

  public static ChapterListModule_ProvideUserIdFactory create(Provider<ChapterListActivity> activityProvider) {
    
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 2735, new Class[]{Provider.class}, ChapterListModule_ProvideUserIdFactory.class);
    // A new factory is built on each call because every instance keeps its own activity provider.
    return patchProxyResult.isSupported ? ((ChapterListModule_ProvideUserIdFactory) patchProxyResult.result) : new ChapterListModule_ProvideUserIdFactory(activityProvider);
    
  }

  /** Proxies {@link ChapterListModule#provideUserId(ChapterListActivity)}. */
  public static String provideUserId(ChapterListActivity activity) {
    
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 2736, new Class[]{ChapterListActivity.class}, String.class);
    return patchProxyResult.isSupported ? ((String) patchProxyResult.result) : Preconditions.checkNotNull(ChapterListModule.provideUserId(activity), "Cannot return null from a non-@Nullable @Provides method");
    
  }
}
