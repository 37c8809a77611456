/*
 * Dagger factory that supplies the reader's coin balance as an Integer by taking a Preferences
 * object from its provider and handing it to ArticleRewardModule.provideBalances. Every method
 * first asks PatchProxy whether a patch covers it. If one does, the call is dispatched there; if
 * not, the plain body runs.
 */
package com.obvenor.bellerex.module.article.reward;

import com.obvenor.bellerex.data.local.Preferences;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleRewardModule_ProvideBalancesFactory implements Factory<Integer> {
  /**
   * Static and shared by all instances. While it is null, PatchProxy is never consulted and each
   * method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Preferences> preferencesProvider;

  public ArticleRewardModule_ProvideBalancesFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Integer get() { if (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3121,new Class[0],Integer.class)){
    return provideBalances(preferencesProvider.get());
  }else{
    return (Integer)PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3121,new Class[0],Integer.class);
  } }

  public static ArticleRewardModule_ProvideBalancesFactory create(
      Provider<Preferences> preferencesProvider) {if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{preferencesProvider},null,changeQuickRedirect,true,3122,new Class[]{Provider.class},ArticleRewardModule_ProvideBalancesFactory.class)){
    return (ArticleRewardModule_ProvideBalancesFactory)PatchProxy.accessDispatch(new Object[]{preferencesProvider},null,changeQuickRedirect,true,3122,new Class[]{Provider.class},ArticleRewardModule_ProvideBalancesFactory.class);
  }else{
    return new ArticleRewardModule_ProvideBalancesFactory(preferencesProvider);
  } }

  /**
   * The int from the module method is boxed to Integer when it is returned through get(). Callers
   * that need no Provider can use this static form directly.
   */
  public static int provideBalances(Preferences preferences) {if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{preferences},null,changeQuickRedirect,true,3123,new Class[]{Preferences.class},int.class)){
    return (Integer)PatchProxy.accessDispatch(new Object[]{preferences},null,changeQuickRedirect,true,3123,new Class[]{Preferences.class},int.class);
  }else{
    return ArticleRewardModule.provideBalances(preferences);
  } }
}
