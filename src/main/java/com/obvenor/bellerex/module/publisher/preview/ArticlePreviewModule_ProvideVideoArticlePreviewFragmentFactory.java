/*
 * Adapts ArticlePreviewModule's video preview fragment provider to Dagger's Factory interface.
 * With no per-instance state, create() always returns the single factory held by InstanceHolder.
 * get() forwards to the static provideVideoArticlePreviewFragment, which obtains a fragment from
 * the module and throws if it is null. Every method consults the Robust patch hook first and
 * returns the patched result when one applies.
 */
package com.obvenor.bellerex.module.publisher.preview;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticlePreviewModule_ProvideVideoArticlePreviewFragmentFactory implements Factory<VideoArticlePreviewFragment> {
  /**
   * Patch hook for this class's methods, distinct from the field in InstanceHolder.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Not memoised: every call goes through the module, which constructs a new fragment, so two
   * get() calls yield two different fragments.
   */
  @Override
  public VideoArticlePreviewFragment get() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5307, new Class[0], VideoArticlePreviewFragment.class)) {
      return (VideoArticlePreviewFragment)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5307, new Class[0], VideoArticlePreviewFragment.class);
    }
    return provideVideoArticlePreviewFragment();
  }

  public static ArticlePreviewModule_ProvideVideoArticlePreviewFragmentFactory create() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5308, new Class[0], ArticlePreviewModule_ProvideVideoArticlePreviewFragmentFactory.class)) {
      return (ArticlePreviewModule_ProvideVideoArticlePreviewFragmentFactory)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5308, new Class[0], ArticlePreviewModule_ProvideVideoArticlePreviewFragmentFactory.class);
    }
    // InstanceHolder is initialised once on first use, a step the JVM makes thread-safe, so every
    // create() call returns this one factory.
    return InstanceHolder.INSTANCE;
  }

  public static VideoArticlePreviewFragment provideVideoArticlePreviewFragment() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5309, new Class[0], VideoArticlePreviewFragment.class)) {
      return (VideoArticlePreviewFragment)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5309, new Class[0], VideoArticlePreviewFragment.class);
    }
    // Throws NullPointerException with this message rather than returning null when the module or
    // a patch produces no fragment.
    return Preconditions.checkNotNull(
        ArticlePreviewModule.provideVideoArticlePreviewFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    private static final ArticlePreviewModule_ProvideVideoArticlePreviewFragmentFactory INSTANCE = new ArticlePreviewModule_ProvideVideoArticlePreviewFragmentFactory();

    private InstanceHolder() {}
  }
}
