/*
 * Supplies SteppedGuidePresenter instances to Dagger with the same pattern: create returns the
 * single factory from InstanceHolder, and get forwards to newInstance, which constructs a new
 * presenter each time. Every method returns PatchProxy's result instead when it reports
 * isSupported. Being in the same package lets this class call the package-private constructor.
 */
package com.obvenor.bellerex.module.launch.guide;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SteppedGuidePresenter_Factory implements Factory<SteppedGuidePresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public SteppedGuidePresenter get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4265, new Class[0], SteppedGuidePresenter.class);
        if (result.isSupported) {
            return (SteppedGuidePresenter) result.result;
        }
        return newInstance();
    }

    public static SteppedGuidePresenter_Factory create() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4266, new Class[0], SteppedGuidePresenter_Factory.class);
        return result.isSupported ? (SteppedGuidePresenter_Factory) result.result : InstanceHolder.INSTANCE;
    }

    public static SteppedGuidePresenter newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4267, new Class[0], SteppedGuidePresenter.class);
        return result.isSupported ? (SteppedGuidePresenter) result.result : new SteppedGuidePresenter();
    }

    public static final class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Created once, on first access to InstanceHolder, by JVM class-initialization rules.
         */
        private static final SteppedGuidePresenter_Factory INSTANCE = new SteppedGuidePresenter_Factory();

        private InstanceHolder() {
        }
    }
}
