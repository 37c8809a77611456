/*
 * Adapts ArticlePreviewModule's text preview fragment provider to Dagger's Factory interface. The
 * factory carries no state, so create() returns one shared instance from InstanceHolder. get()
 * calls the static provideTextArticlePreviewFragment, which asks the module for a fragment and
 * rejects null. Before running its own body, each method gives the Robust patch hook the chance to
 * supply the result.
 */
package com.obvenor.bellerex.module.publisher.preview;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticlePreviewModule_ProvideTextArticlePreviewFragmentFactory implements Factory<TextArticlePreviewFragment> {
  /**
   * Patch hook for this class's methods; InstanceHolder declares a separate one.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Each call produces a new fragment through the module; any sharing of instances has to come
   * from the scope around this factory.
   */
  @Override
  public TextArticlePreviewFragment get() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5303, new Class[0], TextArticlePreviewFragment.class)) {
      return (TextArticlePreviewFragment)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5303, new Class[0], TextArticlePreviewFragment.class);
    }
    return provideTextArticlePreviewFragment();
  }

  public static ArticlePreviewModule_ProvideTextArticlePreviewFragmentFactory create() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5304, new Class[0], ArticlePreviewModule_ProvideTextArticlePreviewFragmentFactory.class)) {
      return (ArticlePreviewModule_ProvideTextArticlePreviewFragmentFactory)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5304, new Class[0], ArticlePreviewModule_ProvideTextArticlePreviewFragmentFactory.class);
    }
    // The holder class is loaded and its INSTANCE created once, on first access, with the JVM
    // serialising that initialisation, so all callers get the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static TextArticlePreviewFragment provideTextArticlePreviewFragment() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5305, new Class[0], TextArticlePreviewFragment.class)) {
      return (TextArticlePreviewFragment)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5305, new Class[0], TextArticlePreviewFragment.class);
    }
    // A null from the module or from a patch becomes a NullPointerException carrying this message,
    // instead of being returned.
    return Preconditions.checkNotNull(
        ArticlePreviewModule.provideTextArticlePreviewFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    private static final ArticlePreviewModule_ProvideTextArticlePreviewFragmentFactory INSTANCE = new ArticlePreviewModule_ProvideTextArticlePreviewFragmentFactory();

    private InstanceHolder() {}
  }
}
