/*
 * Builds DraftBoxPresenter instances for injection from a DaoSession provider and an owner-id
 * provider. get reads both providers and passes the values to newInstance, which calls the
 * presenter's constructor. Each method first lets PatchProxy answer and returns that result when
 * supported.
 */
package com.obvenor.bellerex.module.publisher.draftbox;

import com.obvenor.bellerex.data.local.DaoSession;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DraftBoxPresenter_Factory implements Factory<DraftBoxPresenter> {public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<String> ownIdProvider;

  public DraftBoxPresenter_Factory(Provider<DaoSession> daoSessionProvider,
      Provider<String> ownIdProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.ownIdProvider = ownIdProvider;
  }

  @Override
  public DraftBoxPresenter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5187, new Class[0], DraftBoxPresenter.class);
    if (result.isSupported) {
      return (DraftBoxPresenter) result.result;
    }
    return newInstance(daoSessionProvider.get(), ownIdProvider.get());
  }

  // Stores the two providers in the order the constructor expects, without reading them.
  public static DraftBoxPresenter_Factory create(Provider<DaoSession> daoSessionProvider,
      Provider<String> ownIdProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{daoSessionProvider, ownIdProvider}, null, changeQuickRedirect, true, 5188, new Class[]{Provider.class, Provider.class}, DraftBoxPresenter_Factory.class);
    if (result.isSupported) {
      return (DraftBoxPresenter_Factory) result.result;
    }
    return new DraftBoxPresenter_Factory(daoSessionProvider, ownIdProvider);
  }

  // Lets code outside the presenter's constructor access build one from a session and an owner id
  // already at hand.
  public static DraftBoxPresenter newInstance(DaoSession daoSession, String ownId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{daoSession, ownId}, null, changeQuickRedirect, true, 5189, new Class[]{DaoSession.class, String.class}, DraftBoxPresenter.class);
    if (result.isSupported) {
      return (DraftBoxPresenter) result.result;
    }
    return new DraftBoxPresenter(daoSession, ownId);
  }
}
