/*
 * Produces GoodsAdapter instances by delegating to MyWalletModule's static provider method through
 * one shared, stateless factory. This factory caches nothing, so each get builds whatever the
 * module method returns, normally a new adapter; any reuse depends on how the caller wraps the
 * factory.
 */
package com.obvenor.bellerex.module.mine.wallet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletModule_ProvideGoodsAdapterFactory implements Factory<GoodsAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  public MyWalletModule_ProvideGoodsAdapterFactory() {  }

  @Override
  public GoodsAdapter get() {
    // When the proxy reports isSupported, its result is returned and the module method is not
    // called.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4912, new Class[0], GoodsAdapter.class);
    if (result.isSupported) {
      return (GoodsAdapter) result.result;
    }
    return provideGoodsAdapter();
  }

  public static MyWalletModule_ProvideGoodsAdapterFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4913, new Class[0], MyWalletModule_ProvideGoodsAdapterFactory.class);
    if (result.isSupported) {
      return (MyWalletModule_ProvideGoodsAdapterFactory) result.result;
    }
    // The holder class is initialized on its first access, so the single instance is created
    // lazily, and JVM class-initialization rules make that creation happen once across threads.
    return InstanceHolder.INSTANCE;
  }

  public static GoodsAdapter provideGoodsAdapter() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4914, new Class[0], GoodsAdapter.class);
    if (result.isSupported) {
      return (GoodsAdapter) result.result;
    }
    // A null from the module method fails here with this message, so it never reaches an injection
    // site.
    return Preconditions.<GoodsAdapter>checkNotNull(
        MyWalletModule.provideGoodsAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final MyWalletModule_ProvideGoodsAdapterFactory INSTANCE = new MyWalletModule_ProvideGoodsAdapterFactory();

    private InstanceHolder() {}
  }
}
