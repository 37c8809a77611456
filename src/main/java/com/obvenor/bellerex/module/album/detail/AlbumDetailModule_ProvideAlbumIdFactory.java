/*
 * Produces the album id binding on demand. get pulls the activity from its provider and routes it
 * through the static provideAlbumId, which calls the module method and rejects a null answer.
 * create wraps the given provider in a new factory on each call. Every method first gives
 * PatchProxy the chance to return a result in its place.
 */
package com.obvenor.bellerex.module.album.detail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumDetailModule_ProvideAlbumIdFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private final Provider<AlbumDetailActivity> activityProvider;
  
  public AlbumDetailModule_ProvideAlbumIdFactory(Provider<AlbumDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }
  
  public String get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2641, new Class[0], String.class);
    if (result.isSupported) return (String) result.result; 
    return provideAlbumId(this.activityProvider.get());
  }
  
  public static AlbumDetailModule_ProvideAlbumIdFactory create(Provider<AlbumDetailActivity> activityProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { activityProvider }, null, changeQuickRedirect, true, 2642, new Class[] { Provider.class }, AlbumDetailModule_ProvideAlbumIdFactory.class);
    if (result.isSupported) return (AlbumDetailModule_ProvideAlbumIdFactory) result.result; 
    return new AlbumDetailModule_ProvideAlbumIdFactory(activityProvider);
  }
  
  public static String provideAlbumId(AlbumDetailActivity activity) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { activity }, null, changeQuickRedirect, true, 2643, new Class[] { AlbumDetailActivity.class }, String.class);
    if (result.isSupported) return (String) result.result; 
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    // The module maps a missing or empty extra to "", so that case is not reached through it.
    return Preconditions.<String>checkNotNull(AlbumDetailModule.provideAlbumId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
