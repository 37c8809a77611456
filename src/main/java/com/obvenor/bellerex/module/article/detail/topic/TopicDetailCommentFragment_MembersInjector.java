/*
 * Fills the dependency fields of a TopicDetailCommentFragment from four providers. injectMembers
 * asks each provider for a value on every call. It hands the android injector and presenter to the
 * base fragment's injector and assigns the StatusSession and Preferences directly. The static
 * inject methods let a caller set a single field without holding providers.
 */
package com.obvenor.bellerex.module.article.detail.topic;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class TopicDetailCommentFragment_MembersInjector implements MembersInjector<TopicDetailCommentFragment> {
  /**
   * Supplies the android injector that BaseFragment_MembersInjector stores on the fragment; the
   * presenter provider below is used the same way.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<StatusSession> mStatusSessionProvider;

  private final Provider<Preferences> mPreferencesProvider;

  public TopicDetailCommentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<StatusSession> mStatusSessionProvider,
      Provider<Preferences> mPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mStatusSessionProvider = mStatusSessionProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<TopicDetailCommentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<StatusSession> mStatusSessionProvider,
      Provider<Preferences> mPreferencesProvider) {
    return new TopicDetailCommentFragment_MembersInjector(androidInjectorProvider, presenterProvider, mStatusSessionProvider, mPreferencesProvider);
  }

  /**
   * Base-class fields are set before the fragment's own two fields. Each provider is read anew per
   * call, so whether the same object comes back depends on how that provider is bound.
   */
  @Override
  public void injectMembers(TopicDetailCommentFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMStatusSession(instance, mStatusSessionProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * A direct field write, so mStatusSession and mPreferences must stay visible to this class
   * within the package.
   */
  public static void injectMStatusSession(TopicDetailCommentFragment instance, StatusSession mStatusSession) {
    instance.mStatusSession = mStatusSession;
  }

  public static void injectMPreferences(TopicDetailCommentFragment instance, Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
