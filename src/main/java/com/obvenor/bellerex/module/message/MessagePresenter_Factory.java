/*
 * Builds MessagePresenter instances for Dagger from three providers. create wraps the providers in
 * a factory. Each get call then pulls a Context, ApiService and StatusSession from them and hands
 * them to newInstance, which calls the MessagePresenter constructor. Before doing their own work,
 * get, create and newInstance each ask PatchProxy.isSupport whether changeQuickRedirect holds a
 * replacement for them. If it does, PatchProxy.accessDispatch runs that replacement with the same
 * arguments and its result is returned instead. The static changeQuickRedirect is shared by every
 * factory instance.
 */
package com.obvenor.bellerex.module.message;

import android.content.Context;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Providers are stored without being resolved, so no dependency is fetched until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public MessagePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public MessagePresenter get() {
    // The false flag together with this marks an instance call; the static methods below pass true
    // and null in those positions.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4456, new Class[0], MessagePresenter.class)) {
      return (MessagePresenter) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4456, new Class[0], MessagePresenter.class);
    } else {
      // All three providers are resolved again on every call and a new presenter is built, so
      // nothing is cached here; whether the dependencies themselves are shared depends on the
      // providers.
      return newInstance(
          contextProvider.get(), apiServiceProvider.get(), statusSessionProvider.get());
    }
  }

  public static MessagePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    if (PatchProxy.isSupport(new Object[]{contextProvider, apiServiceProvider, statusSessionProvider}, null, changeQuickRedirect, true, 4457, new Class[]{Provider.class, Provider.class, Provider.class}, MessagePresenter_Factory.class)) {
      return(MessagePresenter_Factory) PatchProxy.accessDispatch(new Object[]{contextProvider, apiServiceProvider, statusSessionProvider}, null, changeQuickRedirect, true, 4457, new Class[]{Provider.class, Provider.class, Provider.class}, MessagePresenter_Factory.class);
    } else {
      // A new factory is built per call, and the providers are not checked for null at this point.
      return new MessagePresenter_Factory(contextProvider, apiServiceProvider, statusSessionProvider);
    }
  }

  public static MessagePresenter newInstance(
      Context context, ApiService apiService, StatusSession statusSession) {
    if (PatchProxy.isSupport(new Object[]{context, apiService, statusSession}, null, changeQuickRedirect, true, 4458, new Class[]{Context.class, ApiService.class, StatusSession.class}, MessagePresenter.class)) {
      return(MessagePresenter) PatchProxy.accessDispatch(new Object[]{context, apiService, statusSession}, null, changeQuickRedirect, true, 4458, new Class[]{Context.class, ApiService.class, StatusSession.class}, MessagePresenter.class);
    } else {
      return new MessagePresenter(context, apiService, statusSession);
    }
  }
}
