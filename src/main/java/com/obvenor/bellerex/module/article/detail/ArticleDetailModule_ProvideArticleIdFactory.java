/*
 * Adapts ArticleDetailModule.provideArticleId to Dagger's Factory. On each get(), it asks the
 * activity provider for the activity, reads the id through the module, and rejects a null result
 * with checkNotNull. The static create and provideArticleId let other wiring build the factory or
 * run the provision without an instance. Each method other than the constructor first offers its
 * call to PatchProxy.
 */
package com.obvenor.bellerex.module.article.detail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailModule_ProvideArticleIdFactory implements Factory {
    public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ArticleDetailActivity> activityProvider;

  public ArticleDetailModule_ProvideArticleIdFactory(
      Provider<ArticleDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2783, new Class[0], Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return getArticleId();
  }

  public String getArticleId() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2780, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // The activity is fetched from its provider on every call rather than held here, so this
    // factory never keeps its own reference to the activity.
    return provideArticleId(activityProvider.get());
  }

  public static ArticleDetailModule_ProvideArticleIdFactory create(
      Provider<ArticleDetailActivity> activityProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 2781, new Class[]{Provider.class}, ArticleDetailModule_ProvideArticleIdFactory.class);
    if (result.isSupported) {
      return (ArticleDetailModule_ProvideArticleIdFactory) result.result;
    }

    return new ArticleDetailModule_ProvideArticleIdFactory(activityProvider);
  }

  /**
   * The module already maps a missing extra to "", so on the unredirected path this null check
   * passes.
   */
  public static String provideArticleId(ArticleDetailActivity activity) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 2782, new Class[]{ArticleDetailActivity.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    return Preconditions.checkNotNull(
        ArticleDetailModule.provideArticleId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
