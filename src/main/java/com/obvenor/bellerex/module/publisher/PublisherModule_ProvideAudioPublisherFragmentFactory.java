/*
 * Supplies AudioPublisherFragment instances to Dagger through the Factory interface. get() hands
 * off to the static provideAudioPublisherFragment(). That method calls
 * PublisherModule.provideAudioPublisherFragment() and passes the result through
 * Preconditions.checkNotNull, which throws a NullPointerException with the shown message if the
 * module returns null. create() returns one shared factory kept in InstanceHolder. Every method
 * first calls the Robust PatchProxy. When that call reports the method as supported, its result is
 * returned and the normal body is skipped.
 */
package com.obvenor.bellerex.module.publisher;

import com.obvenor.bellerex.module.publisher.audio.AudioPublisherFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublisherModule_ProvideAudioPublisherFragmentFactory implements Factory<AudioPublisherFragment> {
  /**
   * Patch hook that each PatchProxy.proxy call in this class passes along, together with the
   * method's argument values and types.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public AudioPublisherFragment get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5058, new Class[0], AudioPublisherFragment.class);
    if(proxy.isSupported) {
      return (AudioPublisherFragment) proxy.result;
    } else {
      return provideAudioPublisherFragment();
    }
  }

  public static PublisherModule_ProvideAudioPublisherFragmentFactory create() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5059, new Class[0], PublisherModule_ProvideAudioPublisherFragmentFactory.class);
    if(proxy.isSupported) {
      return (PublisherModule_ProvideAudioPublisherFragmentFactory) proxy.result;
    } else {
      // INSTANCE is built once, when the JVM first initializes InstanceHolder. Every unpatched
      // create() call therefore returns the same factory object.
      return PublisherModule_ProvideAudioPublisherFragmentFactory.InstanceHolder.INSTANCE;
    }
  }

  public static AudioPublisherFragment provideAudioPublisherFragment() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5060, new Class[0], AudioPublisherFragment.class);
    if(proxy.isSupported) {
      return (AudioPublisherFragment) proxy.result;
    } else {
      return Preconditions.<AudioPublisherFragment>checkNotNull(PublisherModule.provideAudioPublisherFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final PublisherModule_ProvideAudioPublisherFragmentFactory INSTANCE = new PublisherModule_ProvideAudioPublisherFragmentFactory();

    private InstanceHolder() {}
  }
}
