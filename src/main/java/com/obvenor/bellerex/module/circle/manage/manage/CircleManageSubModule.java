/*
 * Dagger module for the sub-screen: it binds CircleManageSubPresenter as the contract's Presenter
 * and provides a new CircleGridAdapter, both marked @ActivityScoped, so within one activity scope
 * each is injected as a single instance.
 */
package com.obvenor.bellerex.module.circle.manage.manage;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.circle.manage.CircleGridAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 'Dagger注入'圈子管理 - 二级页面
 */

@Module
public abstract class CircleManageSubModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @Binds
    abstract CircleManageSubContract.Presenter bindChatPresenter(CircleManageSubPresenter presenter);

    @ActivityScoped
    @Provides
    static CircleGridAdapter provideCircleGridAdapter() {
        // Static provider, so PatchProxy gets null as the target and true for the static flag.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3958, new Class[0], CircleGridAdapter.class);
        if (result.isSupported) {
            return (CircleGridAdapter) result.result;
        }
        return new CircleGridAdapter();
    }
}
