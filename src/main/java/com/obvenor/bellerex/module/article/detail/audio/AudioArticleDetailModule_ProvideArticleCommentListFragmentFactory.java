/*
 * Exposes the module's ArticleCommentListFragment provider as a Dagger Factory. The raw get()
 * forwards to the typed get_2(), which calls the static provider, which in turn calls
 * AudioArticleDetailModule.provideArticleCommentListFragment() and null-checks its result.
 * create() returns one shared factory held in a nested class. PatchProxy is checked first in each
 * method, so a patch can replace any step.
 */
package com.obvenor.bellerex.module.article.detail.audio;

import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioArticleDetailModule_ProvideArticleCommentListFragmentFactory implements Factory {
  /**
   * Static redirect hook used by all PatchProxy checks in this factory.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public Object get() {
    // This untyped entry point is the Factory method, so patching get() and patching get_2() take
    // separate checks.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2833, new Class[]{}, Object.class);
    if (patchProxyResult.isSupported) {
      return patchProxyResult.result;
    }
    return get_2();
  }

  public ArticleCommentListFragment get_2() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2830, new Class[]{}, ArticleCommentListFragment.class);
    if (patchProxyResult.isSupported) {
      return (ArticleCommentListFragment) patchProxyResult.result;
    }
    return provideArticleCommentListFragment();
  }

  public static AudioArticleDetailModule_ProvideArticleCommentListFragmentFactory create() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 2831, new Class[]{}, AudioArticleDetailModule_ProvideArticleCommentListFragmentFactory.class);
    if (patchProxyResult.isSupported) {
      return (AudioArticleDetailModule_ProvideArticleCommentListFragmentFactory) patchProxyResult.result;
    }
    // Lazily built on the first load of InstanceHolder; the factory has no fields, so sharing it
    // is harmless.
    return InstanceHolder.INSTANCE;
  }

  public static ArticleCommentListFragment provideArticleCommentListFragment() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2832, new Class[0], ArticleCommentListFragment.class);
    if (patchProxyResult.isSupported) {
      return (ArticleCommentListFragment) patchProxyResult.result;
    }
    // The module method returns a new fragment, so this check only fails if that method is changed
    // to return null; it then throws with this message.
    return Preconditions.checkNotNull(AudioArticleDetailModule.provideArticleCommentListFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final AudioArticleDetailModule_ProvideArticleCommentListFragmentFactory INSTANCE = new AudioArticleDetailModule_ProvideArticleCommentListFragmentFactory();

    private InstanceHolder() {
    }
  }
}
