/*
 * Factory that serves comment list fragments for the text article module. get delegates to the
 * static provideArticleCommentListFragment. That method calls the module's provider method and
 * passes the result through Preconditions.checkNotNull. The factory holds no fields of its own, so
 * create hands out one shared instance kept in the nested InstanceHolder. Every entry point first
 * lets a PatchProxy redirect answer in place of the normal body.
 */
package com.obvenor.bellerex.module.article.detail.text;

import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextArticleDetailModule_ProvideArticleCommentListFragmentFactory implements Factory<ArticleCommentListFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public ArticleCommentListFragment get() {
    // Instance path: a redirect may answer. Otherwise the static provider below runs, so the two
    // stay consistent.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2972, new Class[0],
        ArticleCommentListFragment.class);
    if (result.isSupported) {
      return (ArticleCommentListFragment) result.result;
    }
    return provideArticleCommentListFragment();
  }

  public static TextArticleDetailModule_ProvideArticleCommentListFragmentFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2973, new Class[0],
        TextArticleDetailModule_ProvideArticleCommentListFragmentFactory.class);
    if (result.isSupported) {
      return (TextArticleDetailModule_ProvideArticleCommentListFragmentFactory) result.result;
    }
    // The holder class is initialised only on first access. The JVM runs class initialisation
    // once, so INSTANCE is built lazily without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ArticleCommentListFragment provideArticleCommentListFragment() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2974, new Class[0],
        ArticleCommentListFragment.class);
    if (result.isSupported) {
      return (ArticleCommentListFragment) result.result;
    }
    // A null from the module method throws NullPointerException with this message instead of
    // reaching an injection site.
    return Preconditions.checkNotNull(
        TextArticleDetailModule.provideArticleCommentListFragment(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Exists only to delay creating INSTANCE until create first touches it. The private constructor
   * keeps it from being instantiated.
   */
  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final TextArticleDetailModule_ProvideArticleCommentListFragmentFactory INSTANCE = new TextArticleDetailModule_ProvideArticleCommentListFragmentFactory();

    private InstanceHolder() {}
  }
}
