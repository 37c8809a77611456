package com.obvenor.bellerex.module.album.choose;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddAlbumActivity_MembersInjector implements MembersInjector<AddAlbumActivity> {
  /**
   * Patch hook; a supported PatchProxy result replaces the method's normal work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AddAlbumContract.Presenter> mPresenterProvider;

  private final Provider<SingleAlbumAdapter> mAlbumAdapterProvider;

  private final Provider<String> mAlbumIdProvider;

  /**
   * Stores the providers without calling them; values are fetched only in injectMembers.
   */
  public AddAlbumActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AddAlbumContract.Presenter> mPresenterProvider,
      Provider<SingleAlbumAdapter> mAlbumAdapterProvider,
      Provider<String> mAlbumIdProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAlbumAdapterProvider = mAlbumAdapterProvider;
    this.mAlbumIdProvider = mAlbumIdProvider;
  }

  @SuppressWarnings("unchecked")
  public static MembersInjector<AddAlbumActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AddAlbumContract.Presenter> mPresenterProvider,
      Provider<SingleAlbumAdapter> mAlbumAdapterProvider,
      Provider<String> mAlbumIdProvider) {
    // When the patch reports the call as supported, its object is returned in place of a new
    // injector.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mAlbumAdapterProvider, mAlbumIdProvider},
        null, changeQuickRedirect, true, 2536,
        new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class},
        MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<AddAlbumActivity>) result.result;
    }

    return new AddAlbumActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mAlbumAdapterProvider, mAlbumIdProvider);
  }

  @Override
  public void injectMembers(AddAlbumActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2537,
        new Class[]{AddAlbumActivity.class}, void.class).isSupported) {
      return;
    }

    // Base-class fields are set before the activity's own fields. They include the presenter that
    // onCreate later uses.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMAlbumAdapter(instance, mAlbumAdapterProvider.get());
    injectMAlbumId(instance, mAlbumIdProvider.get());
  }

  /**
   * These static setters write the activity's package-visible fields directly, so those fields
   * must not become private.
   */
  public static void injectMAlbumAdapter(AddAlbumActivity instance, SingleAlbumAdapter mAlbumAdapter) {
    instance.mAlbumAdapter = mAlbumAdapter;
  }

  public static void injectMAlbumId(AddAlbumActivity instance, String mAlbumId) {
    instance.mAlbumId = mAlbumId;
  }
}
