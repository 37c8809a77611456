/*
 * Factory that hands out CircleListAdapter instances by delegating to CircleManageModule's static
 * provider. create returns one shared factory kept in InstanceHolder. get and the static
 * provideCircleListAdapter both end in the module call and reject a null result. The factory keeps
 * no instance itself, so any reuse of one adapter comes from the scoping applied around it.
 */
package com.obvenor.bellerex.module.circle.manage;

import com.obvenor.bellerex.module.circle.list.CircleListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleManageModule_ProvideCircleListAdapterFactory implements Factory<CircleListAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public CircleListAdapter get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3924, new Class[0],
                CircleListAdapter.class);
        if (result.isSupported) {
            return (CircleListAdapter) result.result;
        }

        return provideCircleListAdapter();
    }

    public static CircleManageModule_ProvideCircleListAdapterFactory create() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3925, new Class[0],
                CircleManageModule_ProvideCircleListAdapterFactory.class);
        if (result.isSupported) {
            return (CircleManageModule_ProvideCircleListAdapterFactory) result.result;
        }

        return InstanceHolder.INSTANCE;
    }

    public static CircleListAdapter provideCircleListAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3926, new Class[0],
                CircleListAdapter.class);
        if (result.isSupported) {
            return (CircleListAdapter) result.result;
        }

        // checkNotNull throws with this message if the module method returns null, so null never
        // reaches a field.
        return Preconditions.checkNotNull(CircleManageModule.provideCircleListAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * INSTANCE is built when InstanceHolder is first initialized, which the JVM does once, so
     * every create call shares one factory.
     */
    public static final class InstanceHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        private static final CircleManageModule_ProvideCircleListAdapterFactory INSTANCE =
                new CircleManageModule_ProvideCircleListAdapterFactory();

        private InstanceHolder() {}
    }
}
