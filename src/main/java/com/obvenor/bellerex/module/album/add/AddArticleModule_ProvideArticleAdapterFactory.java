/*
 * Supplies SingleArticleAdapter instances as a factory. get() forwards to doGet(), which calls the
 * static provideArticleAdapter(), which in turn calls the module's method and rejects a null
 * result. create() hands out one shared factory held in InstanceHolder, because the factory keeps
 * no state. Each method can be replaced by a PatchProxy redirect before its own body runs.
 */
package com.obvenor.bellerex.module.album.add;

import com.obvenor.bellerex.module.album.detail2.SingleArticleAdapter;
import com.meituan.robust.ChangeQuickRedirect;

import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddArticleModule_ProvideArticleAdapterFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public Object get() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2517, new Class[0], Object.class)) {
      return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2517, new Class[0], Object.class);
    }
    else {
      // Nothing is cached here: every get() returns whatever doGet() yields, which is a new
      // adapter on the normal path.
      return doGet();
    }
  }

  public SingleArticleAdapter doGet() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2514, new Class[0], SingleArticleAdapter.class)) {
      return (SingleArticleAdapter) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2514, new Class[0], SingleArticleAdapter.class);
    }
    else {
      return provideArticleAdapter();
    }
  }

  public static AddArticleModule_ProvideArticleAdapterFactory create() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 2515, new Class[0], AddArticleModule_ProvideArticleAdapterFactory.class)) {
      return (AddArticleModule_ProvideArticleAdapterFactory) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 2515, new Class[0], AddArticleModule_ProvideArticleAdapterFactory.class);
    }
    else {
      // InstanceHolder is initialized only on first use, so the shared instance is created by the
      // first create() call that reaches this line.
      return InstanceHolder.INSTANCE;
    }
  }

  public static SingleArticleAdapter provideArticleAdapter() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 2516, new Class[0], SingleArticleAdapter.class)) {
      return (SingleArticleAdapter) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 2516, new Class[0], SingleArticleAdapter.class);
    }
    else {
      // If the module method returns null, checkNotNull throws a NullPointerException with this
      // message, so null is never handed on.
      return Preconditions.checkNotNull(AddArticleModule.provideArticleAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final AddArticleModule_ProvideArticleAdapterFactory INSTANCE = new AddArticleModule_ProvideArticleAdapterFactory();

    private InstanceHolder() {
    }
  }
}
