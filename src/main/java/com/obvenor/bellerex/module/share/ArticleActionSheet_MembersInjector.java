/*
 * Fills the injected fields of an ArticleActionSheet from seven providers, one per dependency.
 * injectMembers first sets the two fields declared by the base dialog fragment, the Android
 * injector and the presenter, through BaseDialogFragment_MembersInjector. It then assigns the
 * sheet's own five fields through the static inject methods. Each provider is asked for a value
 * once per injectMembers call, so the providers' own scoping decides whether sheets share
 * instances.
 */
package com.obvenor.bellerex.module.share;

import android.content.Context;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.BaseDialogFragment_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ArticleActionSheet_MembersInjector implements MembersInjector<ArticleActionSheet> {
  /**
   * Providers are held rather than values, so each injection gets whatever the provider returns at
   * that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultPresenter> mPresenterProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<Preferences> mPreferencesProvider;

  private final Provider<StatusSession> mStatusSessionProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public ArticleActionSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> mPresenterProvider,
      Provider<Context> mContextProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<StatusSession> mStatusSessionProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mContextProvider = mContextProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mStatusSessionProvider = mStatusSessionProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  /**
   * Factory used in place of the constructor; takes the same providers in the same order.
   */
  public static MembersInjector<ArticleActionSheet> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> mPresenterProvider,
      Provider<Context> mContextProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<StatusSession> mStatusSessionProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    return new ArticleActionSheet_MembersInjector(androidInjectorProvider, mPresenterProvider,
        mContextProvider, mApiServiceProvider, mPreferencesProvider, mStatusSessionProvider,
        mDaoSessionProvider);
  }

  @Override
  public void injectMembers(ArticleActionSheet instance) {
    // Base-class fields are set before the sheet's own fields.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMApiService(instance, mApiServiceProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMStatusSession(instance, mStatusSessionProvider.get());
    injectMDaoSession(instance, mDaoSessionProvider.get());
  }

  /**
   * These setters assign the sheet's package-private fields directly, so they compile only from
   * within this package.
   */
  public static void injectMContext(ArticleActionSheet instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMApiService(ArticleActionSheet instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMPreferences(ArticleActionSheet instance, Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMStatusSession(ArticleActionSheet instance,
      StatusSession mStatusSession) {
    instance.mStatusSession = mStatusSession;
  }

  /**
   * Sets the database session that deleteArticle uses to remove the local draft.
   */
  public static void injectMDaoSession(ArticleActionSheet instance, DaoSession mDaoSession) {
    instance.mDaoSession = mDaoSession;
  }
}
