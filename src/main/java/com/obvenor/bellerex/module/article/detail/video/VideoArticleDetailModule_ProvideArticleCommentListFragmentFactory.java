/*
 * Factory that serves comment list fragments for the video article module. get forwards to the
 * static provideArticleCommentListFragment. That method calls VideoArticleDetailModule's provider
 * and rejects a null result with Preconditions.checkNotNull. The factory has no fields, so create
 * returns one shared instance held lazily by the nested InstanceHolder. Each method first lets a
 * PatchProxy redirect supply the result.
 */
package com.obvenor.bellerex.module.article.detail.video;

import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoArticleDetailModule_ProvideArticleCommentListFragmentFactory
    implements Factory<ArticleCommentListFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public ArticleCommentListFragment get() {
    // Instance path that falls through to the static provider, so both routes produce fragments
    // the same way.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3015, new Class[0],
        ArticleCommentListFragment.class);
    if (result.isSupported) {
      return (ArticleCommentListFragment) result.result;
    }
    return provideArticleCommentListFragment();
  }

  public static VideoArticleDetailModule_ProvideArticleCommentListFragmentFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3016, new Class[0],
        VideoArticleDetailModule_ProvideArticleCommentListFragmentFactory.class);
    if (result.isSupported) {
      return (VideoArticleDetailModule_ProvideArticleCommentListFragmentFactory) result.result;
    }
    // INSTANCE is created when InstanceHolder is first initialised, which the JVM does once. That
    // first initialisation happens on this line.
    return InstanceHolder.INSTANCE;
  }

  public static ArticleCommentListFragment provideArticleCommentListFragment() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3017, new Class[0],
        ArticleCommentListFragment.class);
    if (result.isSupported) {
      return (ArticleCommentListFragment) result.result;
    }
    // Turns a null from the module method into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        VideoArticleDetailModule.provideArticleCommentListFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the shared factory so it is built only when create first needs it. The private
   * constructor blocks instantiation.
   */
  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final VideoArticleDetailModule_ProvideArticleCommentListFragmentFactory INSTANCE =
        new VideoArticleDetailModule_ProvideArticleCommentListFragmentFactory();

    private InstanceHolder() {}
  }
}
