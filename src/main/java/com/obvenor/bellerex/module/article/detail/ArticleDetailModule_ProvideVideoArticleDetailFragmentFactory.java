/*
 * Supplies VideoArticleDetailFragment instances to Dagger, using the same chain as the text
 * variant. The untyped get() delegates to get_2(), which calls the static provider, which calls
 * ArticleDetailModule.provideVideoArticleDetailFragment() and checks the result for null. create()
 * returns a single shared factory held in a nested class. Each method first gives PatchProxy the
 * chance to return a patched result.
 */
package com.obvenor.bellerex.module.article.detail;

import com.obvenor.bellerex.module.article.detail.video.VideoArticleDetailFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailModule_ProvideVideoArticleDetailFragmentFactory implements Factory {
  /**
   * Shared static hook passed to PatchProxy by every method here, including the static create()
   * and provider.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public Object get() {
    // Factory is raw here, so this Object-returning get() is what Dagger calls; it only forwards
    // to get_2().
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2803, new Class[]{}, Object.class);
    if (patchProxyResult.isSupported) {
      return patchProxyResult.result;
    }
    return get_2();
  }

  public VideoArticleDetailFragment get_2() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2800, new Class[]{}, VideoArticleDetailFragment.class);
    if (patchProxyResult.isSupported) {
      return (VideoArticleDetailFragment) patchProxyResult.result;
    }
    return provideVideoArticleDetailFragment();
  }

  public static ArticleDetailModule_ProvideVideoArticleDetailFragmentFactory create() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 2801, new Class[]{}, ArticleDetailModule_ProvideVideoArticleDetailFragmentFactory.class);
    if (patchProxyResult.isSupported) {
      return (ArticleDetailModule_ProvideVideoArticleDetailFragmentFactory) patchProxyResult.result;
    }
    // The factory keeps no state, so a single instance created on first access to InstanceHolder
    // serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static VideoArticleDetailFragment provideVideoArticleDetailFragment() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2802, new Class[0], VideoArticleDetailFragment.class);
    if (patchProxyResult.isSupported) {
      return (VideoArticleDetailFragment) patchProxyResult.result;
    }
    // A null fragment from the module becomes an immediate exception carrying this message, rather
    // than a null injected into a consumer.
    return Preconditions.checkNotNull(ArticleDetailModule.provideVideoArticleDetailFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final ArticleDetailModule_ProvideVideoArticleDetailFragmentFactory INSTANCE = new ArticleDetailModule_ProvideVideoArticleDetailFragmentFactory();

    private InstanceHolder() {
    }
  }
}
