/*
 * Builds a PublishBody from an Android Bundle for Dagger. Unlike the other publisher factories, it
 * keeps a Provider<Bundle>, so create() makes a new factory each time instead of returning a
 * shared one. Each get() pulls a Bundle from that provider and passes it to the static
 * providePublishBody(). providePublishBody() forwards the Bundle to
 * PublisherModule.providePublishBody() and throws a NullPointerException if the module returns
 * null. PatchProxy is checked first in every method.
 */
package com.obvenor.bellerex.module.publisher;

import android.os.Bundle;

import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherModule_ProvidePublishBodyFactory implements Factory<PublishBody> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Queried on every get() call rather than once at construction.
   */
  private final Provider<Bundle> bundleProvider;

  public PublisherModule_ProvidePublishBodyFactory(Provider<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public PublishBody get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5070, new Class[0], PublishBody.class);
    if(proxy.isSupported) {
      return (PublishBody) proxy.result;
    } else {
      // The Bundle is fetched at call time, so each get() works from whatever Bundle the provider
      // returns at that moment.
      return providePublishBody(bundleProvider.get());
    }
  }

  public static PublisherModule_ProvidePublishBodyFactory create(Provider<Bundle> bundleProvider) {
    // The provider is passed to the patch as an argument, typed as Provider, so a patch can build
    // its own factory from it.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bundleProvider}, null, changeQuickRedirect, true, 5071, new Class[]{Provider.class}, PublisherModule_ProvidePublishBodyFactory.class);
    if(proxy.isSupported) {
      return (PublisherModule_ProvidePublishBodyFactory) proxy.result;
    } else {
      return new PublisherModule_ProvidePublishBodyFactory(bundleProvider);
    }
  }

  public static PublishBody providePublishBody(Bundle bundle) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bundle}, null, changeQuickRedirect, true, 5072, new Class[]{Bundle.class}, PublishBody.class);
    if(proxy.isSupported) {
      return (PublishBody) proxy.result;
    } else {
      return Preconditions.<PublishBody>checkNotNull(PublisherModule.providePublishBody(bundle), "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
