/*
 * Fills the injected fields of an AlbumDetailActivity from four providers handed in at
 * construction. create builds an injector around the providers, and injectMembers takes one value
 * from each provider. It passes the android injector, preferences and presenter to the
 * BaseActivity_MembersInjector helpers and sets the adapter itself through injectAdapter. Every
 * method first asks PatchProxy whether a replacement handles the call and, if so, returns at once
 * without touching the activity.
 */
package com.obvenor.bellerex.module.album.detail;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.article.list.ArticleDoubleLineAdapter;
import com.meituan.robust.ChangeQuickRedirect;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlbumDetailActivity_MembersInjector implements MembersInjector<AlbumDetailActivity> {
  /**
   * Passed to each PatchProxy.proxy call in this class; nothing shown here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  
  private final Provider<Preferences> preferencesProvider;
  
  private final Provider<AlbumDetailContract.Presenter> mPresenterProvider;
  
  private final Provider<ArticleDoubleLineAdapter> mAdapterProvider;
  
  /**
   * The providers are only stored here; no value is fetched until injectMembers runs.
   */
  public AlbumDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<AlbumDetailContract.Presenter> mPresenterProvider, Provider<ArticleDoubleLineAdapter> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }
  
  public static MembersInjector<AlbumDetailActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<AlbumDetailContract.Presenter> mPresenterProvider, Provider<ArticleDoubleLineAdapter> mAdapterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider}, null, changeQuickRedirect, true, 2628, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    // A supported result is cast without a check, so whatever PatchProxy returns must be a
    // MembersInjector for this activity type.
    if (result.isSupported) return (MembersInjector<AlbumDetailActivity>) result.result; 
    return new AlbumDetailActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider);
  }
  
  public void injectMembers(AlbumDetailActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2629, new Class[] { AlbumDetailActivity.class }, void.class).isSupported) {
      return;
    } 
    // The three base-class fields are set first and the adapter last. The presenter from
    // mPresenterProvider goes into the base-class field through injectPresenter, not into a field
    // declared on this activity.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, this.preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, this.mPresenterProvider.get());
    injectAdapter(instance, this.mAdapterProvider.get());
  }
  
  /**
   * Writes the field directly, so adapter must stay visible to this package.
   */
  public static void injectAdapter(AlbumDetailActivity instance, ArticleDoubleLineAdapter mAdapter) {
    instance.adapter = mAdapter;

  }
}
