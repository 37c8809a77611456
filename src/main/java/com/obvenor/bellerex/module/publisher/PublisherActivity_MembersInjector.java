/*
 * Fills the injected fields of a PublisherActivity from four providers. The three fields its base
 * activity declares are set through BaseActivity_MembersInjector, then the activity's own status
 * session is assigned directly. Each injectMembers call asks every provider for a value, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.obvenor.bellerex.module.publisher;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class PublisherActivity_MembersInjector implements MembersInjector<PublisherActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<StatusSession> mStatusSessionProvider;

  public PublisherActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<StatusSession> mStatusSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.mStatusSessionProvider = mStatusSessionProvider;
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same order: android
   * injector, preferences, presenter, status session.
   */
  public static MembersInjector<PublisherActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<StatusSession> mStatusSessionProvider) {
    return new PublisherActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, mStatusSessionProvider);
  }

  @Override
  public void injectMembers(PublisherActivity instance) {
    // The base activity's fields go first, through the static helpers of its own injector, so
    // changes to those fields are handled there rather than here.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMStatusSession(instance, mStatusSessionProvider.get());
  }

  /**
   * Assigns the field directly, so mStatusSession in PublisherActivity cannot be private. It is
   * public static so other code can set just this one field.
   */
  public static void injectMStatusSession(PublisherActivity instance, StatusSession mStatusSession) {
    instance.mStatusSession = mStatusSession;
  }
}
