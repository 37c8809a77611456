package com.obvenor.bellerex.module.author.applysign;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Provides;

/**
 * This is a Dagger module. We use this to bind the presenter of the album signing application and
 * its draft for the album of the extras "albumId" / "albumName".
 */
@dagger.Module
public abstract class ApplysignModule {

    @ActivityScoped
    @Binds
    abstract ApplysignContract.Presenter bindApplysignPresenter(ApplysignPresenter presenter);

    @Provides
    static ApplysignBody provideApplysignBody(ApplySignActivity activity) {
        ApplysignBody record = new ApplysignBody();
        record.setAlbumId(activity.getIntent().getStringExtra("albumId"));
        record.setAlbumName(activity.getIntent().getStringExtra("albumName"));
        return record;
    }
}
