/*
 * Adapts ArticlePreviewModule's audio preview fragment provider to Dagger's Factory interface. The
 * factory holds no state, so create() hands out one shared instance from InstanceHolder. get()
 * delegates to the static provideAudioArticlePreviewFragment, which calls the module and rejects a
 * null result. Every method first lets the Robust patch hook replace its result.
 */
package com.obvenor.bellerex.module.publisher.preview;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticlePreviewModule_ProvideAudioArticlePreviewFragmentFactory implements Factory<AudioArticlePreviewFragment> {
  /**
   * Patch hook for this class's own methods; InstanceHolder has a separate field of its own.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Nothing is cached here: each call reaches the module, which builds a new fragment, so two
   * get() calls yield two distinct fragments.
   */
  @Override
  public AudioArticlePreviewFragment get() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5291, new Class[0], AudioArticlePreviewFragment.class)) {
      return (AudioArticlePreviewFragment)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5291, new Class[0], AudioArticlePreviewFragment.class);
    }
    return provideAudioArticlePreviewFragment();
  }

  public static ArticlePreviewModule_ProvideAudioArticlePreviewFragmentFactory create() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5292, new Class[0], ArticlePreviewModule_ProvideAudioArticlePreviewFragmentFactory.class)) {
      return (ArticlePreviewModule_ProvideAudioArticlePreviewFragmentFactory)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5292, new Class[0], ArticlePreviewModule_ProvideAudioArticlePreviewFragmentFactory.class);
    }
    // InstanceHolder is initialised on its first access, which the JVM performs once even across
    // threads, so every create() call returns this same factory.
    return InstanceHolder.INSTANCE;
  }

  public static AudioArticlePreviewFragment provideAudioArticlePreviewFragment() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5293, new Class[0], AudioArticlePreviewFragment.class)) {
      return (AudioArticlePreviewFragment)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5293, new Class[0], AudioArticlePreviewFragment.class);
    }
    // checkNotNull throws a NullPointerException with this message if the module, or a patch on
    // it, returns null, so callers never receive null.
    return Preconditions.checkNotNull(
        ArticlePreviewModule.provideAudioArticlePreviewFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    private static final ArticlePreviewModule_ProvideAudioArticlePreviewFragmentFactory INSTANCE = new ArticlePreviewModule_ProvideAudioArticlePreviewFragmentFactory();

    private InstanceHolder() {}
  }
}
