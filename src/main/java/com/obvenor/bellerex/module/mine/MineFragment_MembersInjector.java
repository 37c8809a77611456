/*
 * Holds one provider per injected field; injectMembers pulls a value from each and writes it into
 * the fragment. The static inject methods let a single field be set on its own. Two separate
 * StatusSession providers feed dataStore and eventManager, so whether both fields get the same
 * object depends on how that binding is scoped.
 */
package com.obvenor.bellerex.module.mine;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.user.detail.UserInfoContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills MineFragment's injected fields: first the base fragment's android injector, then the
 * presenter, then the fragment's own fields.
 */
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserInfoContract.Presenter> presenterProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<Preferences> mPreferencesProvider;

  /**
   * dataStoreProvider and eventManagerProvider share a type, so only the argument order in create
   * and the constructor decides which field each one fills; swapping them would swap the fields
   * without any compile error.
   */
  private final Provider<StatusSession> dataStoreProvider;

  private final Provider<StatusSession> eventManagerProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public MineFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserInfoContract.Presenter> presenterProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<StatusSession> dataStoreProvider,
      Provider<StatusSession> eventManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserInfoContract.Presenter> presenterProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<StatusSession> dataStoreProvider,
      Provider<StatusSession> eventManagerProvider) {
    return new MineFragment_MembersInjector(androidInjectorProvider, presenterProvider,
        mApiServiceProvider, mPreferencesProvider, dataStoreProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // get is called on every injection, so an unscoped binding gives each fragment its own new
    // instance.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMApiService(instance, mApiServiceProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * Assigns the fields directly, so they must stay visible from this package.
   */
  public static void injectMApiService(MineFragment instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  /**
   * Like the other setters, this assigns without a null check, so whatever the provider returns is
   * stored.
   */
  public static void injectMPreferences(MineFragment instance, Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectDataStore(MineFragment instance, StatusSession dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectEventManager(MineFragment instance, StatusSession eventManager) {
    instance.eventManager = eventManager;
  }
}
