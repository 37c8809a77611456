/*
 * Holds a Provider for each of the eight fields UserActionSheetFragment receives. On injectMembers
 * it pulls one value from each and assigns it to the fragment. The two base bottom sheet fields go
 * through BottomSheetBaseFragment_MembersInjector, the six fragment fields through the static
 * setters below. Two providers share the type Preferences, so the constructor and create tell
 * sessionCache from sessionManager only by argument position.
 */
package com.obvenor.bellerex.module.share;

import android.content.Context;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.RemarkStore;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of UserActionSheetFragment, the inherited bottom sheet fields first.
 */
public final class UserActionSheetFragment_MembersInjector implements MembersInjector<UserActionSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<Context> toastContextProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<StatusSession> mStatusSessionProvider;

  private final Provider<RemarkStore> remarkStoreProvider;

  /**
   * Same Provider type as sessionManagerProvider; the two are told apart only by their position in
   * the constructor, so reordering the arguments would swap them without any error.
   */
  private final Provider<Preferences> sessionCacheProvider;

  private final Provider<Preferences> sessionManagerProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public UserActionSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Context> toastContextProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<StatusSession> mStatusSessionProvider,
      Provider<RemarkStore> remarkStoreProvider,
      Provider<Preferences> sessionCacheProvider,
      Provider<Preferences> sessionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.toastContextProvider = toastContextProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mStatusSessionProvider = mStatusSessionProvider;
    this.remarkStoreProvider = remarkStoreProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Forwards to the constructor in the same argument order, so the two Preferences providers must
   * be passed sessionCache first, then sessionManager.
   */
  public static MembersInjector<UserActionSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Context> toastContextProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<StatusSession> mStatusSessionProvider,
      Provider<RemarkStore> remarkStoreProvider,
      Provider<Preferences> sessionCacheProvider,
      Provider<Preferences> sessionManagerProvider) {
    return new UserActionSheetFragment_MembersInjector(androidInjectorProvider, presenterProvider,
        toastContextProvider, mApiServiceProvider, mStatusSessionProvider, remarkStoreProvider,
        sessionCacheProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(UserActionSheetFragment instance) {
    // Base fields first, then the fragment's own in declared order; each call asks every provider
    // again.
    BottomSheetBaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BottomSheetBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectToastContext(instance, toastContextProvider.get());
    injectMApiService(instance, mApiServiceProvider.get());
    injectMStatusSession(instance, mStatusSessionProvider.get());
    injectRemarkStore(instance, remarkStoreProvider.get());
    // sessionCache and sessionManager may receive one shared Preferences object or two separate
    // ones, depending on how each provider was bound; nothing here compares them.
    injectSessionCache(instance, sessionCacheProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Each static setter assigns directly with no null check, so passing null leaves that field
   * null.
   */
  public static void injectToastContext(UserActionSheetFragment instance, Context toastContext) {
    instance.toastContext = toastContext;
  }

  public static void injectMApiService(UserActionSheetFragment instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMStatusSession(UserActionSheetFragment instance, StatusSession mStatusSession) {
    instance.mStatusSession = mStatusSession;
  }

  public static void injectRemarkStore(UserActionSheetFragment instance, RemarkStore remarkStore) {
    instance.remarkStore = remarkStore;
  }

  public static void injectSessionCache(UserActionSheetFragment instance,
      Preferences sessionCache) {
    instance.sessionCache = sessionCache;
  }

  public static void injectSessionManager(UserActionSheetFragment instance,
      Preferences sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
