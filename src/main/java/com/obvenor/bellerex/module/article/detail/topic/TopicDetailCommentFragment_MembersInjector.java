package com.obvenor.bellerex.module.article.detail.topic;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class TopicDetailCommentFragment_MembersInjector implements MembersInjector<TopicDetailCommentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<StatusSession> mStatusSessionProvider;

  private final Provider<Preferences> userSessionProvider;

  public TopicDetailCommentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<StatusSession> mStatusSessionProvider,
      Provider<Preferences> userSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mStatusSessionProvider = mStatusSessionProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<TopicDetailCommentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<StatusSession> mStatusSessionProvider,
      Provider<Preferences> userSessionProvider) {
    return new TopicDetailCommentFragment_MembersInjector(androidInjectorProvider, presenterProvider, mStatusSessionProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(TopicDetailCommentFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMStatusSession(instance, mStatusSessionProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectMStatusSession(TopicDetailCommentFragment instance, StatusSession mStatusSession) {
    instance.mStatusSession = mStatusSession;
  }

  public static void injectUserSession(TopicDetailCommentFragment instance, Preferences userSession) {
    instance.userSession = userSession;
  }
}
