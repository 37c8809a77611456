/*
 * Fills a MoreLabelListActivity's injected fields from four providers. The three fields its base
 * activity declares go through BaseActivity_MembersInjector, and the ApiService goes straight into
 * the activity's own mApiService field. create and the constructor only store the providers, so
 * nothing is fetched until injectMembers runs. Each injectMembers call then asks every provider
 * once, in the order written.
 */
package com.obvenor.bellerex.module.morelist.label;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class MoreLabelListActivity_MembersInjector implements MembersInjector<MoreLabelListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public MoreLabelListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<ApiService> mApiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<MoreLabelListActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new MoreLabelListActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, mApiServiceProvider);
  }

  @Override
  public void injectMembers(MoreLabelListActivity instance) {
    // Base-class members are filled first and the subclass field last, and all four are set before
    // injectMembers returns.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * Writes the field directly, so mApiService must stay visible to this package. Being static, it
   * also lets other code inject just this one field without the other providers.
   */
  public static void injectMApiService(MoreLabelListActivity instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
