/*
 * Supplies the article id String to the graph. get() calls getArticleId(), which reads the
 * fragment from its provider and passes it to the static provideArticleId, which delegates to
 * CommentTabListModule. Each method first returns a patched result when PatchProxy reports the
 * call as supported.
 */
package com.obvenor.bellerex.module.comment.list;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentTabListModule_ProvideArticleIdFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<CommentTabListFragment> fragmentProvider;

  public CommentTabListModule_ProvideArticleIdFactory(Provider<CommentTabListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4098, new Class[0], Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return getArticleId();
  }

  public String getArticleId() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4095, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // The fragment is fetched on each call, so the id reflects the fragment's arguments at that
    // moment.
    return provideArticleId(fragmentProvider.get());
  }

  public static CommentTabListModule_ProvideArticleIdFactory create(Provider<CommentTabListFragment> fragmentProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 4096, new Class[]{Provider.class}, CommentTabListModule_ProvideArticleIdFactory.class);
    if (result.isSupported) {
      return (CommentTabListModule_ProvideArticleIdFactory) result.result;
    }
    return new CommentTabListModule_ProvideArticleIdFactory(fragmentProvider);
  }

  public static String provideArticleId(CommentTabListFragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4097, new Class[]{CommentTabListFragment.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // checkNotNull enforces that a non-@Nullable provider never yields null. The module returns an
    // empty string when the arguments or the key are missing, so those cases pass this check
    // rather than failing it.
    return Preconditions.checkNotNull(CommentTabListModule.provideArticleId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
