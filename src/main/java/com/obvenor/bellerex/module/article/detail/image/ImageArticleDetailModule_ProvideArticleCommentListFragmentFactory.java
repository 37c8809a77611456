/*
 * Dagger factory for the comment list fragment. get and provideArticleCommentListFragment both end
 * in ImageArticleDetailModule's static provider, and create returns one shared instance, since the
 * factory holds no state. Each method first lets a supported PatchProxy result stand in for its
 * own return value.
 */
package com.obvenor.bellerex.module.article.detail.image;

import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageArticleDetailModule_ProvideArticleCommentListFragmentFactory implements Factory<ArticleCommentListFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public ArticleCommentListFragment get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2946, new Class[0], ArticleCommentListFragment.class);
    if (result.isSupported) {
      return (ArticleCommentListFragment) result.result;
    }
    // The factory keeps nothing, so each call returns whatever the module provider gives, which is
    // a new fragment unless it is patched.
    return provideArticleCommentListFragment();
  }

  public static ImageArticleDetailModule_ProvideArticleCommentListFragmentFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2947, new Class[0], ImageArticleDetailModule_ProvideArticleCommentListFragmentFactory.class);
    if (result.isSupported) {
      return (ImageArticleDetailModule_ProvideArticleCommentListFragmentFactory) result.result;
    }
    return InstanceHolder.INSTANCE;
  }

  public static ArticleCommentListFragment provideArticleCommentListFragment() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2948, new Class[0], ArticleCommentListFragment.class);
    if (result.isSupported) {
      return (ArticleCommentListFragment) result.result;
    }
    // A null from the module provider fails here with a NullPointerException carrying this
    // message, because the provider is not marked @Nullable.
    return Preconditions.checkNotNull(ImageArticleDetailModule.provideArticleCommentListFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder idiom: INSTANCE is built on first access to InstanceHolder, and class initialisation in
   * the JVM makes that creation happen once, even across threads.
   */
  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final ImageArticleDetailModule_ProvideArticleCommentListFragmentFactory INSTANCE = new ImageArticleDetailModule_ProvideArticleCommentListFragmentFactory();

    private InstanceHolder() {
    }
  }
}
