/*
 * Factory that hands out HomeCircleAdapter instances by delegating to CircleManageModule's static
 * provider. create returns one shared factory kept in InstanceHolder. get and the static
 * provideHomeCircleAdapter both end in the module call and reject a null result. The factory keeps
 * no instance itself, so any reuse of one adapter comes from the scoping applied around it.
 */
package com.obvenor.bellerex.module.circle.manage;

import com.obvenor.bellerex.module.home.HomeCircleAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleManageModule_ProvideHomeCircleAdapterFactory implements Factory<HomeCircleAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public HomeCircleAdapter get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3928, new Class[0],
                HomeCircleAdapter.class);
        if (result.isSupported) {
            return (HomeCircleAdapter) result.result;
        }

        return provideHomeCircleAdapter();
    }

    public static CircleManageModule_ProvideHomeCircleAdapterFactory create() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3929, new Class[0],
                CircleManageModule_ProvideHomeCircleAdapterFactory.class);
        if (result.isSupported) {
            return (CircleManageModule_ProvideHomeCircleAdapterFactory) result.result;
        }

        return InstanceHolder.INSTANCE;
    }

    public static HomeCircleAdapter provideHomeCircleAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3930, new Class[0],
                HomeCircleAdapter.class);
        if (result.isSupported) {
            return (HomeCircleAdapter) result.result;
        }

        // checkNotNull throws with this message if the module method returns null, so null never
        // reaches a field.
        return Preconditions.checkNotNull(CircleManageModule.provideHomeCircleAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * INSTANCE is built when InstanceHolder is first initialized, which the JVM does once, so
     * every create call shares one factory.
     */
    public static final class InstanceHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        private static final CircleManageModule_ProvideHomeCircleAdapterFactory INSTANCE =
                new CircleManageModule_ProvideHomeCircleAdapterFactory();

        private InstanceHolder() {}
    }
}
