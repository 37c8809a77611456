/*
 * Wraps the image fragment provision as a stateless Dagger Factory. create returns a single
 * instance held by InstanceHolder. Each get() goes through the typed getter to the static
 * provision, which asks the module for a new ImageArticleDetailFragment and fails on null. Nothing
 * is cached here, so repeated unredirected get() calls produce distinct fragments. Every method
 * first offers its call to PatchProxy and returns the redirected value when one is supported.
 */
package com.obvenor.bellerex.module.article.detail;

import com.obvenor.bellerex.module.article.detail.image.ImageArticleDetailFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailModule_ProvideImageArticleDetailFragmentFactory implements Factory {
    public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public Object get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2795, new Class[0], Object.class);
    if (result.isSupported) {
      return result.result;
    }
    // Forwards to the typed getter so the raw Object-returning interface method and typed callers
    // share one path.
    return getImageArticleDetailFragment();
  }

  public ImageArticleDetailFragment getImageArticleDetailFragment() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2792, new Class[0], ImageArticleDetailFragment.class);
    if (result.isSupported) {
      return (ImageArticleDetailFragment) result.result;
    }
    return provideImageArticleDetailFragment();
  }

  public static ArticleDetailModule_ProvideImageArticleDetailFragmentFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2793, new Class[0], ArticleDetailModule_ProvideImageArticleDetailFragmentFactory.class);
    if (result.isSupported) {
      return (ArticleDetailModule_ProvideImageArticleDetailFragmentFactory) result.result;
    }

    // The factory has no fields, so one shared object serves every caller instead of allocating a
    // new factory per create call.
    return InstanceHolder.INSTANCE;
  }

  public static ImageArticleDetailFragment provideImageArticleDetailFragment() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2794, new Class[0], ImageArticleDetailFragment.class);
    if (result.isSupported) {
      return (ImageArticleDetailFragment) result.result;
    }
    // checkNotNull throws a NullPointerException with this message if the module ever returns
    // null, instead of letting a null fragment reach the graph.
    return Preconditions.checkNotNull(
        ArticleDetailModule.provideImageArticleDetailFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder idiom: INSTANCE is built only when create first touches this class, and JVM class
   * initialization makes that construction thread-safe.
   */
  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final ArticleDetailModule_ProvideImageArticleDetailFragmentFactory INSTANCE = new ArticleDetailModule_ProvideImageArticleDetailFragmentFactory();

    private InstanceHolder() {}
  }
}
