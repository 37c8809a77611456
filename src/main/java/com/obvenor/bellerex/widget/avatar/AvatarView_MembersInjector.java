/*
 * Supplies an AvatarView with its DaoSession: create wraps a provider in an injector, and
 * injectMembers pulls one session from that provider and writes it into the view's mDaoSession
 * field. Each public method first asks PatchProxy whether a patch held in changeQuickRedirect
 * handles the call. When isSupported is true, the patch's result is used and the normal body is
 * skipped.
 */
package com.obvenor.bellerex.widget.avatar;

import com.obvenor.bellerex.data.local.DaoSession;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarView_MembersInjector implements MembersInjector<AvatarView> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DaoSession> mDaoSessionProvider;

  public AvatarView_MembersInjector(Provider<DaoSession> mDaoSessionProvider) {
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  public static MembersInjector<AvatarView> create(Provider<DaoSession> mDaoSessionProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mDaoSessionProvider}, null, changeQuickRedirect, true, 6872, new Class[]{Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector<AvatarView>) proxyResult.result;
    }
    return new AvatarView_MembersInjector(mDaoSessionProvider);
  }

  @Override
  public void injectMembers(AvatarView instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 6873, new Class[]{AvatarView.class}, Void.TYPE).isSupported) return;
    // The provider is queried on every injection, so whether views share one session depends on
    // how the provider was bound.
    injectMDaoSession(instance, mDaoSessionProvider.get());
  }

  public static void injectMDaoSession(AvatarView instance, DaoSession mDaoSession) {
    // Assigns the field directly, so mDaoSession must stay visible to this package.
    instance.mDaoSession = mDaoSession;
  }
}
