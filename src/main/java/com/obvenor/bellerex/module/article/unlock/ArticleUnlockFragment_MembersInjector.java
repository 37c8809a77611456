/*
 * Sets the three injected fields of an ArticleUnlockFragment. injectMembers passes the android
 * injector and presenter from their providers to BaseDialogFragment_MembersInjector, then stores a
 * StatusSession in the fragment's tipsStore field.
 */
package com.obvenor.bellerex.module.article.unlock;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.base.BaseDialogFragment_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ArticleUnlockFragment_MembersInjector implements MembersInjector<ArticleUnlockFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  /**
   * Although named for tips, this provider yields a StatusSession, which ends up in the tipsStore
   * field.
   */
  private final Provider<StatusSession> tipsStoreProvider;

  public ArticleUnlockFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<StatusSession> tipsStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.tipsStoreProvider = tipsStoreProvider;
  }

  public static MembersInjector<ArticleUnlockFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<StatusSession> tipsStoreProvider) {
    return new ArticleUnlockFragment_MembersInjector(androidInjectorProvider, presenterProvider, tipsStoreProvider);
  }

  /**
   * Base dialog fields go first, then tipsStore; each provider is asked for a value on every call.
   */
  @Override
  public void injectMembers(ArticleUnlockFragment instance) {
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTipsStore(instance, tipsStoreProvider.get());
  }

  /**
   * A direct field write, so tipsStore must be visible to this class in the same package; the
   * static form lets a caller set it without a provider.
   */
  public static void injectTipsStore(ArticleUnlockFragment instance, StatusSession tipsStore) {
    instance.tipsStore = tipsStore;
  }
}
