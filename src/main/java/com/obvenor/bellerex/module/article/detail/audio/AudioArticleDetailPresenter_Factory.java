/*
 * Dagger Factory for AudioArticleDetailPresenter, which takes no dependencies. create() returns
 * one lazily built, shared factory. Each get() goes through get_2() to newInstance() and yields a
 * new presenter; reuse within a fragment comes from the module's @FragmentScoped binding, not from
 * this factory. Every method first lets PatchProxy supply a patched result.
 */
package com.obvenor.bellerex.module.article.detail.audio;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class AudioArticleDetailPresenter_Factory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public Object get() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2846, new Class[]{}, Object.class);
    if (patchProxyResult.isSupported) {
      return patchProxyResult.result;
    }
    // Forwards to the typed method so that both the untyped and the typed entry can be patched
    // separately.
    return get_2();
  }

  public AudioArticleDetailPresenter get_2() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2843, new Class[]{}, AudioArticleDetailPresenter.class);
    if (patchProxyResult.isSupported) {
      return (AudioArticleDetailPresenter) patchProxyResult.result;
    }
    return newInstance();
  }

  public static AudioArticleDetailPresenter_Factory create() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 2844, new Class[]{}, AudioArticleDetailPresenter_Factory.class);
    if (patchProxyResult.isSupported) {
      return (AudioArticleDetailPresenter_Factory) patchProxyResult.result;
    }
    // The same factory object is returned on every call, created when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static AudioArticleDetailPresenter newInstance() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 2845, new Class[]{}, AudioArticleDetailPresenter.class);
    if (patchProxyResult.isSupported) {
      return (AudioArticleDetailPresenter) patchProxyResult.result;
    }
    // The constructor is package-private, so code outside this package obtains presenters through
    // this method or through Dagger.
    return new AudioArticleDetailPresenter();
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final AudioArticleDetailPresenter_Factory INSTANCE = new AudioArticleDetailPresenter_Factory();

    private InstanceHolder() {
    }
  }
}
