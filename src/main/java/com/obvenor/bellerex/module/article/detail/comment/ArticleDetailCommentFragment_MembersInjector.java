/*
 * Injects the three fields of an ArticleDetailCommentFragment that already exists. injectMembers
 * resolves the providers each time it runs. It sets the android injector and the DefaultPresenter
 * through the base fragment's injector, then mPreferences through this class's own static setter.
 */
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

  private final Provider<Preferences> mPreferencesProvider;

  public ArticleDetailCommentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Preferences> mPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<ArticleDetailCommentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<Preferences> mPreferencesProvider) {
    return new ArticleDetailCommentFragment_MembersInjector(androidInjectorProvider, presenterProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(ArticleDetailCommentFragment instance) {
    // Base fields first, then the subclass field. A presenter change for this fragment means
    // changing the provider type that is passed in here.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * Direct field assignment from another class, so mPreferences must not be private.
   */
  public static void injectMPreferences(ArticleDetailCommentFragment instance, Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
