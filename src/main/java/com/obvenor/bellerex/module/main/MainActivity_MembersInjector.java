package com.obvenor.bellerex.module.main;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.home.HomeFragment;
import com.obvenor.bellerex.module.main.launch.LauncherFragment;
import com.obvenor.bellerex.module.message.MessageFragment;
import com.obvenor.bellerex.module.mine.MineFragment;
import com.obvenor.bellerex.module.square.SquareFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MainContract.Presenter> mPresenterProvider;

  private final Provider<HomeFragment> mHomeFragmentProvider;

  private final Provider<SquareFragment> mSquareFragmentProvider;

  private final Provider<MessageFragment> mMessageFragmentProvider;

  private final Provider<MineFragment> mMineFragmentProvider;

  private final Provider<LauncherFragment> mLauncherFragmentProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MainContract.Presenter> mPresenterProvider,
      Provider<HomeFragment> mHomeFragmentProvider,
      Provider<SquareFragment> mSquareFragmentProvider,
      Provider<MessageFragment> mMessageFragmentProvider,
      Provider<MineFragment> mMineFragmentProvider,
      Provider<LauncherFragment> mLauncherFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mHomeFragmentProvider = mHomeFragmentProvider;
    this.mSquareFragmentProvider = mSquareFragmentProvider;
    this.mMessageFragmentProvider = mMessageFragmentProvider;
    this.mMineFragmentProvider = mMineFragmentProvider;
    this.mLauncherFragmentProvider = mLauncherFragmentProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MainContract.Presenter> mPresenterProvider,
      Provider<HomeFragment> mHomeFragmentProvider,
      Provider<SquareFragment> mSquareFragmentProvider,
      Provider<MessageFragment> mMessageFragmentProvider,
      Provider<MineFragment> mMineFragmentProvider,
      Provider<LauncherFragment> mLauncherFragmentProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mHomeFragmentProvider, mSquareFragmentProvider, mMessageFragmentProvider, mMineFragmentProvider, mLauncherFragmentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMHomeFragmentProvider(instance, DoubleCheck.lazy(mHomeFragmentProvider));
    injectMSquareFragmentProvider(instance, DoubleCheck.lazy(mSquareFragmentProvider));
    injectMMessageFragmentProvider(instance, DoubleCheck.lazy(mMessageFragmentProvider));
    injectMMineFragmentProvider(instance, DoubleCheck.lazy(mMineFragmentProvider));
    injectMLauncherFragmentProvider(instance, DoubleCheck.lazy(mLauncherFragmentProvider));
  }

  public static void injectMPresenter(MainActivity instance, MainContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMHomeFragmentProvider(MainActivity instance,
      Lazy<HomeFragment> mHomeFragmentProvider) {
    instance.mHomeFragmentProvider = mHomeFragmentProvider;
  }

  public static void injectMSquareFragmentProvider(MainActivity instance,
      Lazy<SquareFragment> mSquareFragmentProvider) {
    instance.mSquareFragmentProvider = mSquareFragmentProvider;
  }

  public static void injectMMessageFragmentProvider(MainActivity instance,
      Lazy<MessageFragment> mMessageFragmentProvider) {
    instance.mMessageFragmentProvider = mMessageFragmentProvider;
  }

  public static void injectMMineFragmentProvider(MainActivity instance,
      Lazy<MineFragment> mMineFragmentProvider) {
    instance.mMineFragmentProvider = mMineFragmentProvider;
  }

  public static void injectMLauncherFragmentProvider(MainActivity instance,
      Lazy<LauncherFragment> mLauncherFragmentProvider) {
    instance.mLauncherFragmentProvider = mLauncherFragmentProvider;
  }
}
