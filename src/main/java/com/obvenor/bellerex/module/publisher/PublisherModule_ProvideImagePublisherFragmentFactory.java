/*
 * Supplies ImagePublisherFragment instances to Dagger. get() calls the static
 * provideImagePublisherFragment(), which is also callable directly without a factory. That method
 * takes the fragment from PublisherModule.provideImagePublisherFragment() and throws a
 * NullPointerException through Preconditions.checkNotNull if the module yields null. create()
 * gives back the one factory object stored in InstanceHolder. Before its normal body, each method
 * consults PatchProxy, and a supported result from a patch is returned in its place.
 */
package com.obvenor.bellerex.module.publisher;

import com.obvenor.bellerex.module.publisher.image.ImagePublisherFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublisherModule_ProvideImagePublisherFragmentFactory implements Factory<ImagePublisherFragment> {
  /**
   * Patch hook shared by all three methods here; each passes it to PatchProxy.proxy along with its
   * own arguments and return type.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public ImagePublisherFragment get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5066, new Class[0], ImagePublisherFragment.class);
    if(proxy.isSupported) {
      return (ImagePublisherFragment) proxy.result;
    } else {
      return provideImagePublisherFragment();
    }
  }

  public static PublisherModule_ProvideImagePublisherFragmentFactory create() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5067, new Class[0], PublisherModule_ProvideImagePublisherFragmentFactory.class);
    if(proxy.isSupported) {
      return (PublisherModule_ProvideImagePublisherFragmentFactory) proxy.result;
    } else {
      // The factory holds no state, so one instance is enough. The holder creates it on first use
      // of InstanceHolder, and later calls reuse it.
      return PublisherModule_ProvideImagePublisherFragmentFactory.InstanceHolder.INSTANCE;
    }
  }

  public static ImagePublisherFragment provideImagePublisherFragment() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5068, new Class[0], ImagePublisherFragment.class);
    if(proxy.isSupported) {
      return (ImagePublisherFragment) proxy.result;
    } else {
      return Preconditions.<ImagePublisherFragment>checkNotNull(PublisherModule.provideImagePublisherFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final PublisherModule_ProvideImagePublisherFragmentFactory INSTANCE = new PublisherModule_ProvideImagePublisherFragmentFactory();

    private InstanceHolder() {}
  }
}
