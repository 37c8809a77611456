/*
 * Wraps the audio fragment provision as a Dagger Factory that takes no inputs. Because it holds no
 * state, create returns one shared instance kept in InstanceHolder. Each get() calls the module,
 * which builds a new AudioArticleDetailFragment, and rejects a null result. The factory keeps no
 * fragment itself, so each unredirected get() yields a new one. Every method first offers its call
 * to PatchProxy.
 */
package com.obvenor.bellerex.module.article.detail;

import com.obvenor.bellerex.module.article.detail.audio.AudioArticleDetailFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailModule_ProvideAudioArticleDetailFragmentFactory implements Factory {
    public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public Object get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2787, new Class[0], Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return getAudioArticleDetailFragment();
  }

  public AudioArticleDetailFragment getAudioArticleDetailFragment() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2784, new Class[0], AudioArticleDetailFragment.class);
    if (result.isSupported) {
      return (AudioArticleDetailFragment) result.result;
    }
    // Delegates to the static provision so that the instance path and static callers build the
    // fragment the same way.
    return provideAudioArticleDetailFragment();
  }

  public static ArticleDetailModule_ProvideAudioArticleDetailFragmentFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2785, new Class[0], ArticleDetailModule_ProvideAudioArticleDetailFragmentFactory.class);
    if (result.isSupported) {
      return (ArticleDetailModule_ProvideAudioArticleDetailFragmentFactory) result.result;
    }

    // Returns the same shared factory on every unredirected call, because a factory with no fields
    // has nothing to tell apart.
    return InstanceHolder.INSTANCE;
  }

  public static AudioArticleDetailFragment provideAudioArticleDetailFragment() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2786, new Class[0], AudioArticleDetailFragment.class);
    if (result.isSupported) {
      return (AudioArticleDetailFragment) result.result;
    }
    return Preconditions.checkNotNull(
        ArticleDetailModule.provideAudioArticleDetailFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder idiom: the JVM initializes this nested class, and therefore constructs INSTANCE, only
   * when create first reads it. Class initialization makes that construction thread-safe without
   * locks.
   */
  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final ArticleDetailModule_ProvideAudioArticleDetailFragmentFactory INSTANCE = new ArticleDetailModule_ProvideAudioArticleDetailFragmentFactory();

    private InstanceHolder() {}
  }
}
