package com.obvenor.bellerex.module.album.choose;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AddAlbumModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Binds
    @ActivityScoped
    abstract AddAlbumContract.Presenter bindAddAlbumPresenter(AddAlbumPresenter presenter);

    @Provides
    @ActivityScoped
    static String provideAlbumId(AddAlbumActivity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 2543,
                new Class[]{AddAlbumActivity.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        String albumId = activity.getIntent().getStringExtra("albumId");
        // A missing albumId extra becomes an empty string, because a null return would fail the
        // factory's non-null check.
        return albumId == null ? "" : albumId;
    }
}
