package com.obvenor.bellerex.module.publisher.editor.edit;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ArticleOptsFragment_MembersInjector implements MembersInjector<ArticleOptsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<StatusSession> mStatusSessionProvider;

  public ArticleOptsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<StatusSession> mStatusSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mStatusSessionProvider = mStatusSessionProvider;
  }

  public static MembersInjector<ArticleOptsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<StatusSession> mStatusSessionProvider) {
    return new ArticleOptsFragment_MembersInjector(androidInjectorProvider, presenterProvider, mStatusSessionProvider);
  }

  @Override
  public void injectMembers(ArticleOptsFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMStatusSession(instance, mStatusSessionProvider.get());
  }

  public static void injectMStatusSession(ArticleOptsFragment instance, StatusSession mStatusSession) {
    instance.mStatusSession = mStatusSession;
  }
}
