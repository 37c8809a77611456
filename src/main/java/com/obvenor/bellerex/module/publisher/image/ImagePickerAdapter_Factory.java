/*
 * Supplies ImagePickerAdapter instances to dependency injection. get() passes through getAdapter()
 * to the static newInstance(), so each call returns a new adapter with no constructor arguments.
 * The factory itself is one shared instance from a lazily loaded holder class.
 */
package com.obvenor.bellerex.module.publisher.image;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class ImagePickerAdapter_Factory implements Factory<ImagePickerAdapter> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ImagePickerAdapter get() {
        // If the redirect handles the call, its result is returned instead of a new adapter.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5243, new Class[0], Object.class);
        if (result.isSupported) {
            return (ImagePickerAdapter) result.result;
        }
        return getAdapter();
    }

    public ImagePickerAdapter getAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5240, new Class[0], ImagePickerAdapter.class);
        if (result.isSupported) {
            return (ImagePickerAdapter) result.result;
        }
        return newInstance();
    }

    /**
     * Always hands out the holder's single instance; callers never construct their own.
     */
    public static ImagePickerAdapter_Factory create() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5241, new Class[0], ImagePickerAdapter_Factory.class);
        if (result.isSupported) {
            return (ImagePickerAdapter_Factory) result.result;
        }
        return InstanceHolder.INSTANCE;
    }

    public static ImagePickerAdapter newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5242, new Class[0], ImagePickerAdapter.class);
        if (result.isSupported) {
            return (ImagePickerAdapter) result.result;
        }
        return new ImagePickerAdapter();
    }

    /**
     * The JVM initialises INSTANCE the first time this holder class is used, which gives lazy,
     * thread-safe creation without locking.
     */
    public static final class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final ImagePickerAdapter_Factory INSTANCE = new ImagePickerAdapter_Factory();

        private InstanceHolder() {}
    }
}
