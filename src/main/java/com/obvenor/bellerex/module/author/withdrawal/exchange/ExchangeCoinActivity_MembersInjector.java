/*
 * Injects an ExchangeCoinActivity. The android injector, Preferences and the exchange presenter
 * are passed to BaseActivity_MembersInjector, then the activity's goodsAdapter field is set
 * directly. Each injectMembers call reads all four providers once, base fields first.
 */
package com.obvenor.bellerex.module.author.withdrawal.exchange;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.mine.wallet.GoodsAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExchangeCoinActivity_MembersInjector implements MembersInjector<ExchangeCoinActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ExchangeCoinContract.Presenter> presenterProvider;

  /**
   * Yields the GoodsAdapter that ExchangeCoinModule builds with new GoodsAdapter(); unlike a Lazy,
   * it is read during injection.
   */
  private final Provider<GoodsAdapter> goodsAdapterProvider;

  public ExchangeCoinActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ExchangeCoinContract.Presenter> presenterProvider,
      Provider<GoodsAdapter> goodsAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.goodsAdapterProvider = goodsAdapterProvider;
  }

  public static MembersInjector<ExchangeCoinActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ExchangeCoinContract.Presenter> presenterProvider,
      Provider<GoodsAdapter> goodsAdapterProvider) {
    return new ExchangeCoinActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, goodsAdapterProvider);
  }

  /**
   * Every provider is read during this call rather than on first use, so the presenter and adapter
   * are already on the activity when injectMembers returns.
   */
  @Override
  public void injectMembers(ExchangeCoinActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGoodsAdapter(instance, goodsAdapterProvider.get());
  }

  /**
   * A direct field write, so goodsAdapter must remain visible to this class within its package.
   */
  public static void injectGoodsAdapter(ExchangeCoinActivity instance, GoodsAdapter goodsAdapter) {
    instance.goodsAdapter = goodsAdapter;
  }
}
