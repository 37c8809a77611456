/*
 * Adapts ArticleDetailModule.provideCommentTabListFragment to Dagger's Factory. Each get() asks
 * the article id provider for the current id, has the module build a comment list fragment
 * carrying that id in its arguments, and rejects a null result. Unlike the argument-free fragment
 * factories, this one holds a provider, so create returns a new factory each time instead of a
 * shared one. Each method other than the constructor first offers its call to PatchProxy.
 */
package com.obvenor.bellerex.module.article.detail;

import com.obvenor.bellerex.module.comment.list.CommentTabListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailModule_ProvideCommentTabListFragmentFactory implements Factory {
    public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<String> articleIdProvider;

  public ArticleDetailModule_ProvideCommentTabListFragmentFactory(Provider<String> articleIdProvider) {
    this.articleIdProvider = articleIdProvider;
  }

  @Override
  public Object get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2791, new Class[0], Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return getCommentTabListFragment();
  }

  public CommentTabListFragment getCommentTabListFragment() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2788, new Class[0], CommentTabListFragment.class);
    if (result.isSupported) {
      return (CommentTabListFragment) result.result;
    }
    // The id provider is asked again on every call, so whatever id it returns at that moment is
    // the one written into the new fragment's arguments.
    return provideCommentTabListFragment(articleIdProvider.get());
  }

  public static ArticleDetailModule_ProvideCommentTabListFragmentFactory create(
      Provider<String> articleIdProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{articleIdProvider}, null, changeQuickRedirect, true, 2789, new Class[]{Provider.class}, ArticleDetailModule_ProvideCommentTabListFragmentFactory.class);
    if (result.isSupported) {
      return (ArticleDetailModule_ProvideCommentTabListFragmentFactory) result.result;
    }

    return new ArticleDetailModule_ProvideCommentTabListFragmentFactory(articleIdProvider);
  }

  /**
   * Static form for callers that already hold the id; it skips the provider and wraps the module
   * call in the same null check.
   */
  public static CommentTabListFragment provideCommentTabListFragment(String articleId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{articleId}, null, changeQuickRedirect, true, 2790, new Class[]{String.class}, CommentTabListFragment.class);
    if (result.isSupported) {
      return (CommentTabListFragment) result.result;
    }
    return Preconditions.checkNotNull(
        ArticleDetailModule.provideCommentTabListFragment(articleId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
