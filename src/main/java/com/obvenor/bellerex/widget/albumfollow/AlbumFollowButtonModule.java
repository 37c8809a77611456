/*
 * Dagger module binding the contract's Presenter to AlbumFollowButtonPresenter, so one presenter
 * instance is shared within each widget scope.
 */
package com.obvenor.bellerex.widget.albumfollow;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;

@dagger.Module
public abstract class AlbumFollowButtonModule {

    public static ChangeQuickRedirect changeQuickRedirect;

    @WidgetScoped
    @Binds
    abstract AlbumFollowButtonContract.Presenter bindFollowButtonPresenter(AlbumFollowButtonPresenter presenter);
}
