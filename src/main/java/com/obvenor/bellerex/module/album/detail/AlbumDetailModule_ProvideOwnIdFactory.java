/*
 * Supplies the owner id binding. get takes Preferences from its provider and passes it to the
 * static provideOwnId, which reads the account id through the module and refuses null. create
 * builds a new factory around the given provider on each call. Each method returns early with
 * PatchProxy's result when that result is marked supported.
 */
package com.obvenor.bellerex.module.album.detail;

import com.obvenor.bellerex.data.local.Preferences;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumDetailModule_ProvideOwnIdFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private final Provider<Preferences> preferencesProvider;
  
  public AlbumDetailModule_ProvideOwnIdFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }
  
  public String get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2649, new Class[0], String.class);
    if (result.isSupported) return (String) result.result; 
    return provideOwnId(this.preferencesProvider.get());
  }
  
  public static AlbumDetailModule_ProvideOwnIdFactory create(Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { preferencesProvider }, null, changeQuickRedirect, true, 2650, new Class[] { Provider.class }, AlbumDetailModule_ProvideOwnIdFactory.class);
    if (result.isSupported) return (AlbumDetailModule_ProvideOwnIdFactory) result.result; 
    return new AlbumDetailModule_ProvideOwnIdFactory(preferencesProvider);
  }
  
  public static String provideOwnId(Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { preferences }, null, changeQuickRedirect, true, 2651, new Class[] { Preferences.class }, String.class);
    if (result.isSupported) return (String) result.result; 
    // Unlike the album id, nothing here turns a missing account id into a default. A null from
    // Preferences therefore ends in a NullPointerException carrying this message.
    return Preconditions.<String>checkNotNull(AlbumDetailModule.provideOwnId(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
