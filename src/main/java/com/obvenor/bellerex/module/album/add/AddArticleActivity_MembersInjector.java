/*
 * Fills the injectable fields of an AddArticleActivity from four providers held since
 * construction. injectMembers(Object) casts and forwards to the typed overload. That overload
 * hands the android injector, preferences and presenter to BaseActivity_MembersInjector, then sets
 * the adapter itself. Every public method first asks PatchProxy.isSupport about the static
 * changeQuickRedirect, and when that answers true it hands its arguments to
 * PatchProxy.accessDispatch instead of running its own body.
 */
package com.obvenor.bellerex.module.album.add;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.album.detail2.SingleArticleAdapter;
import com.meituan.robust.ChangeQuickRedirect;

import com.meituan.robust.PatchProxy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddArticleActivity_MembersInjector implements MembersInjector {
  /**
   * Static redirect slot read by every PatchProxy check in this class; what it holds decides,
   * method by method, whether the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Providers are stored rather than resolved, so each injectMembers call asks every provider for
   * a value again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AddArticleContract.Presenter> mPresenterProvider;

  private final Provider<SingleArticleAdapter> mAdapterProvider;

  public AddArticleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AddArticleContract.Presenter> mPresenterProvider,
      Provider<SingleArticleAdapter> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AddArticleActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AddArticleContract.Presenter> mPresenterProvider,
      Provider<SingleArticleAdapter> mAdapterProvider) {
    // When the redirect applies, whatever accessDispatch returns is handed back in place of a new
    // injector built from these providers.
    if (PatchProxy.isSupport(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider}, null, changeQuickRedirect, true, 2508, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
      return (MembersInjector) PatchProxy.accessDispatch(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider}, null, changeQuickRedirect, true, 2508, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    }
    return new AddArticleActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    if (PatchProxy.isSupport(new Object[]{instance}, this, changeQuickRedirect, false, 2510, new Class[]{Object.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{instance}, this, changeQuickRedirect, false, 2510, new Class[]{Object.class}, void.class);
    }
    else {
      // Throws ClassCastException if instance is not an AddArticleActivity.
      injectMembers((AddArticleActivity) instance);
    }
  }

  public void injectMembers(AddArticleActivity instance) {
    if (PatchProxy.isSupport(new Object[]{instance}, this, changeQuickRedirect, false, 2509, new Class[]{AddArticleActivity.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{instance}, this, changeQuickRedirect, false, 2509, new Class[]{AddArticleActivity.class}, void.class);
    }
    else {
      // Base-class fields are set before the adapter, each from its own provider get() in this
      // order; a provider that throws stops injection and leaves the later fields unset.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
      injectAdapter(instance, mAdapterProvider.get());
    }
  }

  /**
   * Assigns the field directly, so adapter must stay visible to this package.
   */
  public static void injectAdapter(AddArticleActivity instance, SingleArticleAdapter mAdapter) {
    instance.adapter = mAdapter;

  }
}
