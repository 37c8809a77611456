/*
 * Dagger members injector that fills the injected fields of a CircleManageSubActivity from four
 * providers. injectMembers first sets the base-class fields through BaseActivity_MembersInjector,
 * in the order android injector, preferences, presenter, and then sets mAdapter itself, taking one
 * value from each provider per call. create only wraps the providers, and injectMAdapter can write
 * the package-private field because it lives in the same package as the activity. As in the other
 * classes, Robust PatchProxy gets the first chance to handle each call.
 */
package com.obvenor.bellerex.module.circle.manage.manage;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.circle.manage.CircleGridAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CircleManageSubActivity_MembersInjector
    implements MembersInjector<CircleManageSubActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Preferences> preferencesProvider;

    /**
     * Supplies the contract Presenter, which CircleManageSubModule binds to
     * CircleManageSubPresenter.
     */
    private final Provider<CircleManageSubContract.Presenter> mPresenterProvider;

    /**
     * Meant to hand out the activity-scoped CircleGridAdapter that CircleManageSubModule provides.
     */
    private final Provider<CircleGridAdapter> mAdapterProvider;

    public CircleManageSubActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<CircleManageSubContract.Presenter> mPresenterProvider,
            Provider<CircleGridAdapter> mAdapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.preferencesProvider = preferencesProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

  @Override
  public void injectMembers(CircleManageSubActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3955, new Class[]{CircleManageSubActivity.class}, Void.TYPE).isSupported) {
          return;
      }
    // The base-class fields are filled before the subclass field, so presenter is already set when
    // mAdapter is assigned.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static MembersInjector<CircleManageSubActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CircleManageSubContract.Presenter> mPresenterProvider,
      Provider<CircleGridAdapter> mAdapterProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider}, null, changeQuickRedirect, true, 3954, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
      if (result.isSupported) {
          return (MembersInjector) result.result;
      }
      return new CircleManageSubActivity_MembersInjector(
          androidInjectorProvider,
          preferencesProvider,
          mPresenterProvider,
          mAdapterProvider);
  }

  /**
   * Public and static so callers can set the field without an injector instance; no null check is
   * made, so a null adapter is stored as it is.
   */
  public static void injectMAdapter(
      CircleManageSubActivity instance, CircleGridAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
