package com.obvenor.bellerex.module.article.detail.comment;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ArticleDetailCommentFragment_MembersInjector implements MembersInjector<ArticleDetailCommentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<Preferences> mUserManagerProvider;

  public ArticleDetailCommentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Preferences> mUserManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<ArticleDetailCommentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Preferences> mUserManagerProvider) {
    return new ArticleDetailCommentFragment_MembersInjector(androidInjectorProvider, presenterProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(ArticleDetailCommentFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  public static void injectMUserManager(ArticleDetailCommentFragment instance, Preferences mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
