package com.obvenor.bellerex.module.mine.wallet;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for MyWalletActivity. The first three fields are set through
 * BaseActivity_MembersInjector because they are declared on the base activity; only goodsAdapter
 * belongs to this class.
 */
public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyWalletContract.Presenter> presenterProvider;

  private final Provider<GoodsAdapter> goodsAdapterProvider;

  public MyWalletActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MyWalletContract.Presenter> presenterProvider,
      Provider<GoodsAdapter> goodsAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.goodsAdapterProvider = goodsAdapterProvider;
  }

  public static MembersInjector<MyWalletActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MyWalletContract.Presenter> presenterProvider,
      Provider<GoodsAdapter> goodsAdapterProvider) {
    // If a hot patch is registered for this static method, the injector it returns is used and no
    // new one is built.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, presenterProvider, goodsAdapterProvider}, null, changeQuickRedirect, true, 4906, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<MyWalletActivity>) result.result;
    }
    return new MyWalletActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, goodsAdapterProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4907, new Class[]{MyWalletActivity.class}, void.class).isSupported) {
      return;
    }
    // Base-class fields are set before goodsAdapter. Each Provider is queried once per injection, so
    // the provider's scoping decides whether instances are shared between activities.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGoodsAdapter(instance, goodsAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so goodsAdapter must stay visible to this package.
   */
  public static void injectGoodsAdapter(MyWalletActivity instance, GoodsAdapter goodsAdapter) {
    instance.goodsAdapter = goodsAdapter;
  }
}
