/*
 * Declares how the manage screen's dependencies are built: the presenter interface is bound to
 * CircleManagePresenter, and each adapter comes from a static provider method. All three are
 * ActivityScoped, so within one activity scope the same presenter and adapter instances are
 * reused.
 */
package com.obvenor.bellerex.module.circle.manage;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.circle.list.CircleListAdapter;
import com.obvenor.bellerex.module.home.HomeCircleAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class CircleManageModule {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Binds only maps the interface to its implementation; CircleManagePresenter must itself be
     * constructible by injection.
     */
    @ActivityScoped
    @Binds
    abstract CircleManageContract.Presenter bindChatPresenter(CircleManagePresenter presenter);

    @ActivityScoped
    @Provides
    static HomeCircleAdapter provideHomeCircleAdapter() {
        // When a patch redirect handles the call, its result is returned instead of a new adapter.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3922, new Class[0],
                HomeCircleAdapter.class);
        if (result.isSupported) {
            return (HomeCircleAdapter) result.result;
        }
        return new HomeCircleAdapter();
    }

    @ActivityScoped
    @Provides
    static CircleListAdapter provideCircleListAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3923, new Class[0],
                CircleListAdapter.class);
        if (result.isSupported) {
            return (CircleListAdapter) result.result;
        }
        return new CircleListAdapter();
    }
}
