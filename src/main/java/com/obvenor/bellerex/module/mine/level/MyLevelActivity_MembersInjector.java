/*
 * Fills the injectable fields of MyLevelActivity: three fields its base activity declares and its
 * own status session. injectMembers reads one value from each of the four providers per call. It
 * sets the base fields through BaseActivity_MembersInjector and then mStatusSession through the
 * static setter here. That setter assigns the field directly, so mStatusSession must stay
 * reachable from this package.
 */
package com.obvenor.bellerex.module.mine.level;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyLevelActivity_MembersInjector implements MembersInjector<MyLevelActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Here the base presenter field receives a LevelContract.Presenter, which LevelModule binds to
   * LevelPresenter.
   */
  private final Provider<LevelContract.Presenter> presenterProvider;

  private final Provider<StatusSession> mStatusSessionProvider;

  public MyLevelActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LevelContract.Presenter> presenterProvider,
      Provider<StatusSession> mStatusSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.mStatusSessionProvider = mStatusSessionProvider;
  }

  public static MembersInjector<MyLevelActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LevelContract.Presenter> presenterProvider,
      Provider<StatusSession> mStatusSessionProvider) {
    return new MyLevelActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, mStatusSessionProvider);
  }

  @Override
  public void injectMembers(MyLevelActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The base activity's injector sets the android injector, the preferences and the presenter,
    // so the activity's own setter handles only the status session.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMStatusSession(instance, mStatusSessionProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the provider returned is stored as it
   * is.
   */
  public static void injectMStatusSession(MyLevelActivity instance, StatusSession mStatusSession) {
    instance.mStatusSession = mStatusSession;
  }
}
