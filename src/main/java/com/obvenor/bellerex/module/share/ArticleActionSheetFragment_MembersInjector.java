/*
 * Keeps a Provider for each of the seven fields ArticleActionSheetFragment receives by injection.
 * On injectMembers it pulls one value from each and assigns it directly. The two bottom sheet base
 * fields are set through BottomSheetBaseFragment_MembersInjector. The five fragment fields
 * (context, API service, status session, preferences, DAO session) are set through the static
 * setters below. No setter reads another field, so each value lands independently of the others.
 */
package com.obvenor.bellerex.module.share;

import android.content.Context;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of ArticleActionSheetFragment, the inherited bottom sheet fields
 * first.
 */
public final class ArticleActionSheetFragment_MembersInjector implements MembersInjector<ArticleActionSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> mStatusSessionProvider;

  private final Provider<Preferences> mPreferencesProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs, so building
   * this object resolves nothing.
   */
  public ArticleActionSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> mStatusSessionProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.mStatusSessionProvider = mStatusSessionProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  /**
   * Static entry point that only forwards to the constructor; each call makes a new injector over
   * the same providers, in the same argument order.
   */
  public static MembersInjector<ArticleActionSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> mStatusSessionProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    return new ArticleActionSheetFragment_MembersInjector(androidInjectorProvider, presenterProvider,
        contextProvider, apiServiceProvider, mStatusSessionProvider, mPreferencesProvider,
        mDaoSessionProvider);
  }

  @Override
  public void injectMembers(ArticleActionSheetFragment instance) {
    // Base class fields first, then the fragment's own in declared order; every call pulls a value
    // from every provider again, and whether that is a shared object depends on how that type is
    // bound.
    BottomSheetBaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BottomSheetBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectContext(instance, contextProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectMStatusSession(instance, mStatusSessionProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMDaoSession(instance, mDaoSessionProvider.get());
  }

  /**
   * The static setters assign with no null check, so passing null leaves the fragment field null.
   */
  public static void injectContext(ArticleActionSheetFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectApiService(ArticleActionSheetFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMStatusSession(ArticleActionSheetFragment instance,
      StatusSession mStatusSession) {
    instance.mStatusSession = mStatusSession;
  }

  public static void injectMPreferences(ArticleActionSheetFragment instance,
      Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMDaoSession(ArticleActionSheetFragment instance,
      DaoSession mDaoSession) {
    instance.mDaoSession = mDaoSession;
  }
}
