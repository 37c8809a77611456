/*
 * Fills the injectable fields of a DraftBoxActivity from five providers, calling each provider
 * once per injection. injectMembers first sets the base-activity fields through
 * BaseActivity_MembersInjector: the Android injector, the preferences and the base presenter. It
 * then sets the activity's own presenter and adapter through the static helpers at the end. Two
 * separate DraftBoxContract.Presenter providers are held, one for the base field and one for the
 * subclass field, so the two fields get whatever each provider returns.
 */
package com.obvenor.bellerex.module.publisher.draftbox;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DraftBoxActivity_MembersInjector implements MembersInjector<DraftBoxActivity> {public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  // Feeds the presenter field that BaseActivity_MembersInjector sets.
  private final Provider<DraftBoxContract.Presenter> mPresenterProvider;

  // Feeds DraftBoxActivity's own presenter field and is kept apart from mPresenterProvider even
  // though the type is the same.
  private final Provider<DraftBoxContract.Presenter> mPresenterProvider2;

  private final Provider<DraftBoxAdapter> mAdapterProvider;

  public DraftBoxActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DraftBoxContract.Presenter> mPresenterProvider,
      Provider<DraftBoxContract.Presenter> mPresenterProvider2,
      Provider<DraftBoxAdapter> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Returns a patched injector if PatchProxy supplies one, otherwise a new injector holding the
  // five providers in the given order.
  public static MembersInjector<DraftBoxActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DraftBoxContract.Presenter> mPresenterProvider,
      Provider<DraftBoxContract.Presenter> mPresenterProvider2,
      Provider<DraftBoxAdapter> mAdapterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mPresenterProvider2, mAdapterProvider}, null, changeQuickRedirect, true, 5163, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector) result.result;
    }
    return new DraftBoxActivity_MembersInjector(
        androidInjectorProvider, preferencesProvider, mPresenterProvider, mPresenterProvider2, mAdapterProvider);
  }

  @Override
  public void injectMembers(DraftBoxActivity instance) {
    // When a patch handles the call, none of the fields below is set.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 5164, new Class[]{DraftBoxActivity.class}, Void.TYPE).isSupported) {
      return;
    }
    // Base-class fields are set before the subclass fields, and each get() here is a separate
    // request to its provider.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectPresenter(instance, mPresenterProvider2.get());
    injectAdapter(instance, mAdapterProvider.get());
  }

  // Assigns the field directly, so the field has to stay reachable from this package, and no
  // PatchProxy check runs here.
  public static void injectPresenter(DraftBoxActivity instance, DraftBoxContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  // Same direct assignment for the adapter, with no null check on the value.
  public static void injectAdapter(DraftBoxActivity instance, DraftBoxAdapter adapter) {
    instance.adapter = adapter;
  }
}
