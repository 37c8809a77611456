/*
 * Dagger factory that builds a SelectAreaCodePresenter from a Context provider. create wraps the
 * provider, get asks it for a Context on each call and passes it to newInstance, and newInstance
 * calls the package-private @Inject constructor. Each method first goes through the Robust patch
 * proxy, which can return its own result.
 */
package com.obvenor.bellerex.module.accounts.areacode;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAreaCodePresenter_Factory implements Factory<SelectAreaCodePresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Context> contextProvider;

  public SelectAreaCodePresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectAreaCodePresenter get() {
    // A supported patch supplies the presenter, and the Context provider is not asked.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2312, new Class[0],
        SelectAreaCodePresenter.class);
    if (result.isSupported) {
      return (SelectAreaCodePresenter) result.result;
    }

    // The Context is read on each call, so every get yields a new presenter unless a scope caches
    // it.
    return newInstance(contextProvider.get());
  }

  public static SelectAreaCodePresenter_Factory create(Provider<Context> contextProvider) {
     PatchProxyResult result = PatchProxy.proxy(new Object[] { contextProvider }, null, changeQuickRedirect, true,
          2313, new Class[] { Provider.class }, SelectAreaCodePresenter_Factory.class);
     if (result.isSupported) {
          return (SelectAreaCodePresenter_Factory) result.result;
     }

    return new SelectAreaCodePresenter_Factory(contextProvider);
  }

  /**
   * Placed in the presenter's package because the constructor it calls is package-private.
   */
  public static SelectAreaCodePresenter newInstance(Context context) {
     PatchProxyResult result = PatchProxy.proxy(new Object[] { context }, null, changeQuickRedirect, true, 2314,
          new Class[] { Context.class }, SelectAreaCodePresenter.class);
     if (result.isSupported) {
          return (SelectAreaCodePresenter) result.result;
     }

    return new SelectAreaCodePresenter(context);
  }
}
