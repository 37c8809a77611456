/*
 * Dagger members injector for LabelCardListActivity. It holds one Provider per dependency, and
 * injectMembers takes a value from each and assigns it to the activity. The three base fields are
 * set through BaseActivity_MembersInjector, and the adapter is set through injectMAdapter. The
 * Object overload casts its argument and forwards it to the typed overload.
 */
package com.obvenor.bellerex.module.square.following.labels;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LabelCardListActivity_MembersInjector implements MembersInjector {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Each of the four providers is stored as given and read only inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LabelCardListContract.Presenter> mPresenterProvider;

  private final Provider<LabelCardListAdapter> mAdapterProvider;

  public LabelCardListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LabelCardListContract.Presenter> mPresenterProvider,
      Provider<LabelCardListAdapter> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory that returns a new injector over the same four providers unless the patch proxy
   * handles the call.
   */
  public static MembersInjector<LabelCardListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LabelCardListContract.Presenter> mPresenterProvider,
      Provider<LabelCardListAdapter> mAdapterProvider) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider}, null,
        changeQuickRedirect, true, 6147,
        new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector) result.result;
    }
    return new LabelCardListActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 6149, new Class[]{Object.class},
        void.class).isSupported) {
      return;
    }
    injectMembers((LabelCardListActivity) instance);
  }

  /**
   * Fields are set in this order: android injector, preferences, presenter, then adapter. Each
   * provider's get() is called once per injection, and whether it returns a new or a shared value
   * depends on that provider.
   */
  public void injectMembers(LabelCardListActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 6148,
        new Class[]{LabelCardListActivity.class}, void.class).isSupported) {
      return;
    }
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the activity's package-private field directly, which is why this class sits in the same
   * package as the activity.
   */
  public static void injectMAdapter(LabelCardListActivity instance,
      LabelCardListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
