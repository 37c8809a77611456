/*
 * Builds UserInfoPresenter objects for dependency injection. create() wraps seven providers in a
 * factory, get() pulls one value from each provider in constructor order and passes them to
 * newInstance(), and newInstance() calls the presenter's constructor. get(), create() and
 * newInstance() each first ask PatchProxy whether a patch held in changeQuickRedirect handles the
 * call; if so, the patch's result is returned and the normal path is skipped. The factory holds
 * only its final provider fields, so every unpatched get() yields a new presenter.
 */
package com.obvenor.bellerex.module.user.detail;

import android.content.Context;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  /**
   * Static patch hook shared by this class's methods; while it holds no patch for a method,
   * PatchProxy reports the call as unsupported and the normal code runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<StatusSession> statusSessionProvider;

  /**
   * Both string providers have the same type, so only their position tells them apart: userId goes
   * sixth and mineId seventh, matching the constructor.
   */
  private final Provider<String> userIdProvider;

  private final Provider<String> mineIdProvider;

  public UserInfoPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<String> userIdProvider,
      Provider<String> mineIdProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.statusSessionProvider = statusSessionProvider;
    this.userIdProvider = userIdProvider;
    this.mineIdProvider = mineIdProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // A supported patch replaces the whole construction; its result is cast, so anything but a
    // UserInfoPresenter throws a ClassCastException.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6424,
        new Class[0], UserInfoPresenter.class);
    if (result.isSupported) {
      return (UserInfoPresenter) result.result;
    }

    // Each provider's get() is called once per call, in parameter order; whether a shared or fresh
    // object comes back depends on that provider's own binding.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), daoSessionProvider.get(),
        preferencesProvider.get(), statusSessionProvider.get(), userIdProvider.get(),
        mineIdProvider.get());
  }

  public static UserInfoPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider,
      Provider<StatusSession> statusSessionProvider, Provider<String> userIdProvider,
      Provider<String> mineIdProvider) {
    // The seven providers are boxed with matching Class entries so a patch receives the same
    // arguments; null is the target because the method is static.
    PatchProxyResult result = PatchProxy.proxy(new Object[] {contextProvider, apiServiceProvider, daoSessionProvider, preferencesProvider, statusSessionProvider, userIdProvider, mineIdProvider}, null,
        changeQuickRedirect, true, 6425, new Class[] {Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class},
        UserInfoPresenter_Factory.class);
    if (result.isSupported) {
      return (UserInfoPresenter_Factory) result.result;
    }

    return new UserInfoPresenter_Factory(contextProvider, apiServiceProvider, daoSessionProvider,
        preferencesProvider, statusSessionProvider, userIdProvider, mineIdProvider);
  }

  public static UserInfoPresenter newInstance (Context context, ApiService apiService,
      DaoSession daoSession, Preferences preferences,
      StatusSession statusSession, String userId, String mineId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {context, apiService, daoSession, preferences, statusSession, userId, mineId}, null,
        changeQuickRedirect, true, 6426, new Class[] {Context.class, ApiService.class, DaoSession.class, Preferences.class, StatusSession.class, String.class, String.class},
        UserInfoPresenter.class);
    if (result.isSupported) {
      return (UserInfoPresenter) result.result;
    }

    return new UserInfoPresenter(
        context, apiService, daoSession, preferences, statusSession, userId, mineId);
  }
}
