/*
 * Dagger factory for CreateAuthorPresenter. It holds providers for the API service and the
 * database session. get() reads both providers and passes their values to newInstance, so every
 * call builds a new presenter. create() only wraps the providers. Each method first asks
 * PatchProxy whether a patch covers it, and dispatches there if so.
 */
package com.obvenor.bellerex.module.author.create;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAuthorPresenter_Factory implements Factory<CreateAuthorPresenter> {
  /**
   * Static hook for PatchProxy. A null value means every method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DaoSession> daoSessionProvider;

  public CreateAuthorPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<DaoSession> daoSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CreateAuthorPresenter get() { if (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3167,new Class[0],CreateAuthorPresenter.class)){
    return newInstance(apiServiceProvider.get(), daoSessionProvider.get());
  }else{
    return (CreateAuthorPresenter)PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3167,new Class[0],CreateAuthorPresenter.class);
  } }

  /**
   * Stores the two providers without calling them. Nothing is read until get() runs.
   */
  public static CreateAuthorPresenter_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<DaoSession> daoSessionProvider) {if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{apiServiceProvider,daoSessionProvider},null,changeQuickRedirect,true,3168,new Class[]{Provider.class,Provider.class},CreateAuthorPresenter_Factory.class)){
    return (CreateAuthorPresenter_Factory)PatchProxy.accessDispatch(new Object[]{apiServiceProvider,daoSessionProvider},null,changeQuickRedirect,true,3168,new Class[]{Provider.class,Provider.class},CreateAuthorPresenter_Factory.class);
  }else{
    return new CreateAuthorPresenter_Factory(apiServiceProvider, daoSessionProvider);
  } }

  /**
   * Constructs the presenter from concrete instances without going through the providers.
   */
  public static CreateAuthorPresenter newInstance(ApiService apiService, DaoSession daoSession) {if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{apiService,daoSession},null,changeQuickRedirect,true,3169,new Class[]{ApiService.class,DaoSession.class},CreateAuthorPresenter.class)){
    return (CreateAuthorPresenter)PatchProxy.accessDispatch(new Object[]{apiService,daoSession},null,changeQuickRedirect,true,3169,new Class[]{ApiService.class,DaoSession.class},CreateAuthorPresenter.class);
  }else{
    return new CreateAuthorPresenter(apiService, daoSession);
  } }
}
