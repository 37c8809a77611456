/*
 * Supplies the albumName-named String by passing the activity from the injected provider to
 * ChapterListModule.provideAlbumName. Each of get, create and the static proxy lets PatchProxy
 * short-circuit with a patched result before doing its normal work. The static proxy wraps the
 * module result in Preconditions.checkNotNull, so a null fails at once with the @Provides message
 * instead of reaching the activity's title.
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
public final class ChapterListModule_ProvideAlbumNameFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ChapterListActivity> activityProvider;

  public ChapterListModule_ProvideAlbumNameFactory(Provider<ChapterListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2722, new Class[0], String.class);
    // On each get, the activity is taken from its provider and the string is read again from that
    // activity's intent. Any reuse of the value comes from the scope, not from this factory.
    return patchProxyResult.isSupported ? ((String) patchProxyResult.result) : provideAlbumName(activityProvider.get());
    
  }

  public static ChapterListModule_ProvideAlbumNameFactory create(Provider<ChapterListActivity> activityProvider) {
    
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 2723, new Class[]{Provider.class}, ChapterListModule_ProvideAlbumNameFactory.class);
    // This factory keeps a per-component activity provider, so create builds a new instance on
    // every call rather than sharing one.
    return patchProxyResult.isSupported ? ((ChapterListModule_ProvideAlbumNameFactory) patchProxyResult.result) : new ChapterListModule_ProvideAlbumNameFactory(activityProvider);
    
  }

  /** Proxies {@link ChapterListModule#provideAlbumName(ChapterListActivity)}. */
  public static String provideAlbumName(ChapterListActivity activity) {
    
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 2724, new Class[]{ChapterListActivity.class}, String.class);
    return patchProxyResult.isSupported ? ((String) patchProxyResult.result) : Preconditions.checkNotNull(ChapterListModule.provideAlbumName(activity), "Cannot return null from a non-@Nullable @Provides method");
    
  }
}
