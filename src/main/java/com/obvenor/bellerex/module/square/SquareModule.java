/*
 * A Dagger module that binds SquarePresenter wherever SquareContract.Presenter is requested. The
 * binding carries the FragmentScoped annotation.
 */
package com.obvenor.bellerex.module.square;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SquareModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @FragmentScoped
    @Binds
    abstract SquareContract.Presenter bindSquarePresenter(SquarePresenter presenter);

}
