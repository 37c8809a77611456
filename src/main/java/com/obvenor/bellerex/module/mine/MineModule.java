package com.obvenor.bellerex.module.mine;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;

/**
 * This is a Dagger module. We use this to bind the presenter of the Mine screen.
 */
@dagger.Module
public abstract class MineModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fragment scoped, so one fragment component reuses a single MinePresenter instance.
     */
    @FragmentScoped
    @Binds
    abstract MineContract.Presenter bindMinePresenter(MinePresenter presenter);
}
