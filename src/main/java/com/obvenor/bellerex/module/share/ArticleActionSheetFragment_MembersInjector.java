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

  private final Provider<StatusSession> relationStoreProvider;

  private final Provider<Preferences> userSessionProvider;

  private final Provider<DaoSession> articleCacheProvider;

  public ArticleActionSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> relationStoreProvider,
      Provider<Preferences> userSessionProvider,
      Provider<DaoSession> articleCacheProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.relationStoreProvider = relationStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.articleCacheProvider = articleCacheProvider;
  }

  public static MembersInjector<ArticleActionSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> relationStoreProvider,
      Provider<Preferences> userSessionProvider,
      Provider<DaoSession> articleCacheProvider) {
    return new ArticleActionSheetFragment_MembersInjector(androidInjectorProvider, presenterProvider,
        contextProvider, apiServiceProvider, relationStoreProvider, userSessionProvider,
        articleCacheProvider);
  }

  @Override
  public void injectMembers(ArticleActionSheetFragment instance) {
    BottomSheetBaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BottomSheetBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectContext(instance, contextProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectRelationStore(instance, relationStoreProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectArticleCache(instance, articleCacheProvider.get());
  }

  public static void injectContext(ArticleActionSheetFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectApiService(ArticleActionSheetFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectRelationStore(ArticleActionSheetFragment instance,
      StatusSession relationStore) {
    instance.relationStore = relationStore;
  }

  public static void injectUserSession(ArticleActionSheetFragment instance,
      Preferences userSession) {
    instance.userSession = userSession;
  }

  public static void injectArticleCache(ArticleActionSheetFragment instance,
      DaoSession articleCache) {
    instance.articleCache = articleCache;
  }
}
