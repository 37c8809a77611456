/*
 * Dagger factory for ArticleRewardPresenter. It keeps four providers: the API service,
 * preferences, the article id and the balance. get() reads each provider once, in constructor
 * order, and passes the values to newInstance, so every call returns a new presenter. create()
 * only wraps the providers and reads no values. Each method first asks PatchProxy whether a patch
 * covers it, and dispatches there if so.
 */
package com.obvenor.bellerex.module.article.reward;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleRewardPresenter_Factory implements Factory<ArticleRewardPresenter> {
  /**
   * Static hook for PatchProxy. A null value means every method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Its String value becomes the presenter's article id and is sent with every reward request.
   */
  private final Provider<String> articleIdProvider;

  /**
   * Provides an Integer that is unboxed to int when it is passed to newInstance. A null value from
   * this provider would throw at that unboxing.
   */
  private final Provider<Integer> balancesProvider;

  public ArticleRewardPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<String> articleIdProvider,
      Provider<Integer> balancesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.articleIdProvider = articleIdProvider;
    this.balancesProvider = balancesProvider;
  }

  @Override
  public ArticleRewardPresenter get() { if (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3129,new Class[0],ArticleRewardPresenter.class)){
    return newInstance(
        apiServiceProvider.get(),
        preferencesProvider.get(),
        articleIdProvider.get(),
        balancesProvider.get());
  }else{
    return (ArticleRewardPresenter)PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3129,new Class[0],ArticleRewardPresenter.class);
  } }

  /**
   * Stores the providers without calling them. Values are read only when get() runs.
   */
  public static ArticleRewardPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<String> articleIdProvider,
      Provider<Integer> balancesProvider) {if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{apiServiceProvider,preferencesProvider,articleIdProvider,balancesProvider},null,changeQuickRedirect,true,3130,new Class[]{Provider.class,Provider.class,Provider.class,Provider.class},ArticleRewardPresenter_Factory.class)){
    return (ArticleRewardPresenter_Factory)PatchProxy.accessDispatch(new Object[]{apiServiceProvider,preferencesProvider,articleIdProvider,balancesProvider},null,changeQuickRedirect,true,3130,new Class[]{Provider.class,Provider.class,Provider.class,Provider.class},ArticleRewardPresenter_Factory.class);
  }else{
    return new ArticleRewardPresenter_Factory(
        apiServiceProvider, preferencesProvider, articleIdProvider, balancesProvider);
  } }

  /**
   * Builds the presenter directly from concrete values and skips the providers. The balance is
   * used as the presenter's starting snapshot.
   */
  public static ArticleRewardPresenter newInstance(
      ApiService apiService,
      Preferences preferences,
      String articleId,
      int balances) {if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{apiService,preferences,articleId,new Integer(balances)},null,changeQuickRedirect,true,3131,new Class[]{ApiService.class,Preferences.class,String.class,int.class},ArticleRewardPresenter.class)){
    return (ArticleRewardPresenter)PatchProxy.accessDispatch(new Object[]{apiService,preferences,articleId,new Integer(balances)},null,changeQuickRedirect,true,3131,new Class[]{ApiService.class,Preferences.class,String.class,int.class},ArticleRewardPresenter.class);
  }else{
    return new ArticleRewardPresenter(apiService, preferences, articleId, balances);
  } }
}
