/*
 * Supplies TextArticleDetailFragment instances to Dagger through one lazily created, shared
 * factory. get() hands off to the typed get_2(), which calls the static
 * provideTextArticleDetailFragment(). That method takes the fragment from ArticleDetailModule and
 * rejects a null result. Every method first asks Robust's PatchProxy whether a patch takes the
 * call, and returns the patch's result if it does.
 */
package com.obvenor.bellerex.module.article.detail;

import com.obvenor.bellerex.module.article.detail.text.TextArticleDetailFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailModule_ProvideTextArticleDetailFragmentFactory implements Factory {
  /**
   * Redirect hook that every PatchProxy.proxy call in this class reads. It is static, so one value
   * covers the instance methods and the static ones alike.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public Object get() {
    // Returns a plain Object because Factory is implemented without a type argument; the typed
    // result comes from get_2().
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2799, new Class[]{}, Object.class);
    if (patchProxyResult.isSupported) {
      return patchProxyResult.result;
    }
    return get_2();
  }

  public TextArticleDetailFragment get_2() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2796, new Class[]{}, TextArticleDetailFragment.class);
    if (patchProxyResult.isSupported) {
      return (TextArticleDetailFragment) patchProxyResult.result;
    }
    return provideTextArticleDetailFragment();
  }

  public static ArticleDetailModule_ProvideTextArticleDetailFragmentFactory create() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 2797, new Class[]{}, ArticleDetailModule_ProvideTextArticleDetailFragmentFactory.class);
    if (patchProxyResult.isSupported) {
      return (ArticleDetailModule_ProvideTextArticleDetailFragmentFactory) patchProxyResult.result;
    }
    // Holder idiom: INSTANCE is built only when InstanceHolder is first loaded, which happens on
    // the first create() call, and later calls return that same object.
    return InstanceHolder.INSTANCE;
  }

  public static TextArticleDetailFragment provideTextArticleDetailFragment() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2798, new Class[0], TextArticleDetailFragment.class);
    if (patchProxyResult.isSupported) {
      return (TextArticleDetailFragment) patchProxyResult.result;
    }
    // checkNotNull throws with this message if the module method returns null, so a caller of this
    // factory never receives null from the unpatched path.
    return Preconditions.checkNotNull(ArticleDetailModule.provideTextArticleDetailFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final ArticleDetailModule_ProvideTextArticleDetailFragmentFactory INSTANCE = new ArticleDetailModule_ProvideTextArticleDetailFragmentFactory();

    private InstanceHolder() {
    }
  }
}
