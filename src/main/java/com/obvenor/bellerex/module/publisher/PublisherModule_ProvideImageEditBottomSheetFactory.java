/*
 * Supplies ImageEditBottomSheet instances to Dagger. get() delegates to the static
 * provideImageEditBottomSheet(), which obtains the sheet from
 * PublisherModule.provideImageEditBottomSheet(). A null from the module makes
 * Preconditions.checkNotNull throw a NullPointerException. create() returns the single factory
 * held by InstanceHolder. Each method first asks PatchProxy whether a patch covers the call; if
 * so, it returns the patch's result instead of running its own body.
 */
package com.obvenor.bellerex.module.publisher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublisherModule_ProvideImageEditBottomSheetFactory implements Factory<ImageEditBottomSheet> {
  /**
   * Robust patch hook handed to every PatchProxy.proxy call made by this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public ImageEditBottomSheet get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5062, new Class[0], ImageEditBottomSheet.class);
    if(proxy.isSupported) {
      return (ImageEditBottomSheet) proxy.result;
    } else {
      return provideImageEditBottomSheet();
    }
  }

  public static PublisherModule_ProvideImageEditBottomSheetFactory create() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5063, new Class[0], PublisherModule_ProvideImageEditBottomSheetFactory.class);
    if(proxy.isSupported) {
      return (PublisherModule_ProvideImageEditBottomSheetFactory) proxy.result;
    } else {
      // The holder field is set during InstanceHolder's class initialization. The JVM runs that
      // once, so all unpatched callers share this instance.
      return PublisherModule_ProvideImageEditBottomSheetFactory.InstanceHolder.INSTANCE;
    }
  }

  public static ImageEditBottomSheet provideImageEditBottomSheet() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5064, new Class[0], ImageEditBottomSheet.class);
    if(proxy.isSupported) {
      return (ImageEditBottomSheet) proxy.result;
    } else {
      return Preconditions.<ImageEditBottomSheet>checkNotNull(PublisherModule.provideImageEditBottomSheet(), "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final PublisherModule_ProvideImageEditBottomSheetFactory INSTANCE = new PublisherModule_ProvideImageEditBottomSheetFactory();

    private InstanceHolder() {}
  }
}
