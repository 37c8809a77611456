/*
 * Declares the fragment-scoped Dagger bindings for the home screen. HomePresenter serves requests
 * for HomeContract.Presenter. Both list adapters and the learning-guide helper come from their
 * no-argument constructors. Within one fragment scope, each binding resolves to a single shared
 * instance. The static provide methods let a hot patch in changeQuickRedirect supply the object
 * instead.
 */
package com.obvenor.bellerex.module.home;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.widget.learning.LearningViewHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class HomeModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @FragmentScoped
    @Binds
    abstract HomeContract.Presenter bindHomePresenter(HomePresenter presenter);

    @FragmentScoped
    @Provides
    static HomeCircleAdapter provideHomeCircleAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4159, new Class[0],
                HomeCircleAdapter.class);
        if (result.isSupported) {
            return (HomeCircleAdapter) result.result;
        }
        return new HomeCircleAdapter();
    }

    @FragmentScoped
    @Provides
    static HomeEventAdapter provideHomeEventAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4160, new Class[0],
                HomeEventAdapter.class);
        if (result.isSupported) {
            return (HomeEventAdapter) result.result;
        }
        return new HomeEventAdapter();
    }

    @FragmentScoped
    @Provides
    static LearningViewHelper provideGuideViewHelper() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4161, new Class[0],
                LearningViewHelper.class);
        if (result.isSupported) {
            return (LearningViewHelper) result.result;
        }
        return new LearningViewHelper();
    }

}
