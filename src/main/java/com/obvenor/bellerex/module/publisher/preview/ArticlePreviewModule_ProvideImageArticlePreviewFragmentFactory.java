/*
 * Adapts ArticlePreviewModule's image preview fragment provider to Dagger's Factory interface.
 * Because the factory is stateless, create() returns a single shared instance kept in
 * InstanceHolder. get() forwards to the static provideImageArticlePreviewFragment, which calls the
 * module and turns a null result into an exception. Each method checks the Robust patch hook
 * before running its body.
 */
package com.obvenor.bellerex.module.publisher.preview;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticlePreviewModule_ProvideImageArticlePreviewFragmentFactory implements Factory<ImageArticlePreviewFragment> {
  /**
   * Patch hook for this class's methods, separate from the one declared in InstanceHolder.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Builds a fresh fragment on every call, by way of the module's no-argument constructor call;
   * nothing is reused at this level.
   */
  @Override
  public ImageArticlePreviewFragment get() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5295, new Class[0], ImageArticlePreviewFragment.class)) {
      return (ImageArticlePreviewFragment)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5295, new Class[0], ImageArticlePreviewFragment.class);
    }
    return provideImageArticlePreviewFragment();
  }

  public static ArticlePreviewModule_ProvideImageArticlePreviewFragmentFactory create() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5296, new Class[0], ArticlePreviewModule_ProvideImageArticlePreviewFragmentFactory.class)) {
      return (ArticlePreviewModule_ProvideImageArticlePreviewFragmentFactory)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5296, new Class[0], ArticlePreviewModule_ProvideImageArticlePreviewFragmentFactory.class);
    }
    // Lazy holder idiom: the JVM initialises InstanceHolder exactly once, on first use, so
    // concurrent create() calls still share one factory.
    return InstanceHolder.INSTANCE;
  }

  public static ImageArticlePreviewFragment provideImageArticlePreviewFragment() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5297, new Class[0], ImageArticlePreviewFragment.class)) {
      return (ImageArticlePreviewFragment)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5297, new Class[0], ImageArticlePreviewFragment.class);
    }
    // Guarantees a non-null fragment by throwing NullPointerException with this message when the
    // module or a patch yields null.
    return Preconditions.checkNotNull(
        ArticlePreviewModule.provideImageArticlePreviewFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    private static final ArticlePreviewModule_ProvideImageArticlePreviewFragmentFactory INSTANCE = new ArticlePreviewModule_ProvideImageArticlePreviewFragmentFactory();

    private InstanceHolder() {}
  }
}
