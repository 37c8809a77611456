package com.obvenor.bellerex.module.album.detail2;

import android.text.TextUtils;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.album.detail.AlbumDetailContract;
import com.obvenor.bellerex.module.album.detail.AlbumDetailPresenter;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * Bindings for the album manage screen (AlbumDetailActivity2). It shares the album detail
 * presenter; the album id comes from the "albumId" extra its starter passes.
 */
@dagger.Module
public abstract class AlbumDetailModule2 {

  @Binds
  @ActivityScoped
  abstract AlbumDetailContract.Presenter bindAlbumDetailPresenter(AlbumDetailPresenter presenter);

  @ActivityScoped
  @Provides
  @Named("albumId")
  static String provideAlbumId(AlbumDetailActivity2 activity) {
    // A missing extra becomes "", never null, as in AlbumDetailModule.
    String albumId = activity.getIntent().getStringExtra("albumId");
    return TextUtils.isEmpty(albumId) ? "" : albumId;
  }

  @ActivityScoped
  @Provides
  @Named("ownId")
  static String provideOwnId(Preferences preferences) {
    return preferences.getAccountId();
  }
}
