/*
 * Creates PersonalDecoratePresenter for Dagger from two providers, the API service and the DAO
 * session, in constructor order. get() reads both providers on every call and passes the values to
 * newInstance, so each call yields a new presenter. One instance per activity comes from the
 * @ActivityScoped binding in PersonalDecorateModule. Each method may return a PatchProxy result
 * instead of its own.
 */
package com.obvenor.bellerex.module.mine.decorate;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PersonalDecoratePresenter_Factory implements Factory<PersonalDecoratePresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  /**
   * Stores the providers without calling them. Values are requested only in get(), so building the
   * factory does not build its dependencies.
   */
  public PersonalDecoratePresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<DaoSession> daoSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public PersonalDecoratePresenter get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4765, new Class[]{}, PersonalDecoratePresenter.class);
    if (proxyResult.isSupported) {
      return (PersonalDecoratePresenter) proxyResult.result;
    } 
    return newInstance(apiServiceProvider.get(), daoSessionProvider.get());
  }

  public static PersonalDecoratePresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<DaoSession> daoSessionProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ apiServiceProvider, daoSessionProvider }, null, changeQuickRedirect, true, 4766, new Class[]{ Provider.class,Provider.class}, PersonalDecoratePresenter_Factory.class);
    if (proxyResult.isSupported) {
      return (PersonalDecoratePresenter_Factory) proxyResult.result;
    } 
    return new PersonalDecoratePresenter_Factory(apiServiceProvider, daoSessionProvider);
  }

  public static PersonalDecoratePresenter newInstance(ApiService apiService, DaoSession daoSession) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ apiService, daoSession }, null, changeQuickRedirect, true, 4767, new Class[]{ ApiService.class,DaoSession.class}, PersonalDecoratePresenter.class);
    if (proxyResult.isSupported) {
      return (PersonalDecoratePresenter) proxyResult.result;
    } 
    // This works because the factory shares the presenter's package and the presenter's
    // constructor is package-private.
    return new PersonalDecoratePresenter(apiService, daoSession);
  }
}
