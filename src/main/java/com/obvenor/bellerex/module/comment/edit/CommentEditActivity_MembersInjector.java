/*
 * Fills a CommentEditActivity's injectable fields from five providers. injectMembers first sets
 * the three fields that belong to the base activity through BaseActivity_MembersInjector, then
 * sets the activity's own preferences and status-session fields. Each call to injectMembers calls
 * every provider's get() once, so whether an instance is shared depends on that provider's
 * scoping. The two static inject methods write the activity's package-visible fields directly and
 * can be used without an injector instance.
 */
package com.obvenor.bellerex.module.comment.edit;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class CommentEditActivity_MembersInjector implements MembersInjector<CommentEditActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CommentEditContract.Presenter> presenterProvider;

  /**
   * Kept separate from preferencesProvider: that provider feeds the base activity's setter, while
   * this one feeds the mPreferences field declared on CommentEditActivity. Both fields are filled
   * even when both providers yield the same object.
   */
  private final Provider<Preferences> mPreferencesProvider;

  private final Provider<StatusSession> mStatusSessionProvider;

  public CommentEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CommentEditContract.Presenter> presenterProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<StatusSession> mStatusSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mStatusSessionProvider = mStatusSessionProvider;
  }

  public static MembersInjector<CommentEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CommentEditContract.Presenter> presenterProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<StatusSession> mStatusSessionProvider) {
    return new CommentEditActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, mPreferencesProvider, mStatusSessionProvider);
  }

  @Override
  public void injectMembers(CommentEditActivity instance) {
    // Base-class values go in first, then the subclass's own two fields. The presenter is handed
    // to the base injector's setter rather than to a field on this activity.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMStatusSession(instance, mStatusSessionProvider.get());
  }

  public static void injectMPreferences(CommentEditActivity instance, Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMStatusSession(CommentEditActivity instance, StatusSession mStatusSession) {
    instance.mStatusSession = mStatusSession;
  }
}
