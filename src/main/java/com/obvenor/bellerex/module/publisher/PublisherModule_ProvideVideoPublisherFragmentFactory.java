/*
 * Supplies VideoPublisherFragment instances to Dagger. get() delegates to the static
 * provideVideoPublisherFragment(), which takes the fragment from
 * PublisherModule.provideVideoPublisherFragment(). If the module returns null,
 * Preconditions.checkNotNull throws a NullPointerException with the shown message. create()
 * returns the single factory instance held by InstanceHolder. Every method starts with a
 * PatchProxy call and returns that call's result whenever it reports the method as supported.
 */
package com.obvenor.bellerex.module.publisher;

import com.obvenor.bellerex.module.publisher.video.VideoPublisherFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublisherModule_ProvideVideoPublisherFragmentFactory implements Factory<VideoPublisherFragment> {
  /**
   * Robust patch hook passed to PatchProxy.proxy by every method in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public VideoPublisherFragment get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5074, new Class[0], VideoPublisherFragment.class);
    if(proxy.isSupported) {
      return (VideoPublisherFragment) proxy.result;
    } else {
      return provideVideoPublisherFragment();
    }
  }

  public static PublisherModule_ProvideVideoPublisherFragmentFactory create() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5075, new Class[0], PublisherModule_ProvideVideoPublisherFragmentFactory.class);
    if(proxy.isSupported) {
      return (PublisherModule_ProvideVideoPublisherFragmentFactory) proxy.result;
    } else {
      // InstanceHolder's static field is created once, on the holder's first initialization.
      // Repeated unpatched create() calls return that same object instead of allocating new
      // factories.
      return PublisherModule_ProvideVideoPublisherFragmentFactory.InstanceHolder.INSTANCE;
    }
  }

  public static VideoPublisherFragment provideVideoPublisherFragment() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5076, new Class[0], VideoPublisherFragment.class);
    if(proxy.isSupported) {
      return (VideoPublisherFragment) proxy.result;
    } else {
      return Preconditions.<VideoPublisherFragment>checkNotNull(PublisherModule.provideVideoPublisherFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final PublisherModule_ProvideVideoPublisherFragmentFactory INSTANCE = new PublisherModule_ProvideVideoPublisherFragmentFactory();

    private InstanceHolder() {}
  }
}
