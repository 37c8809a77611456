/*
 * Binds SharePresenter as the presenter for the share screen and supplies its five named strings
 * from ShareActivity's launch intent extras, one per field. A missing extra is replaced with an
 * empty string. Every binding is activity-scoped, so each value is read from the intent once per
 * activity graph.
 */
package com.obvenor.bellerex.module.share;

import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class ShareModule {

    @ActivityScoped
    @Binds
    abstract ShareContract.Presenter bindSharePresenter(SharePresenter presenter);

    @ActivityScoped
    @Provides
    @Named("id")
    static String provideId(ShareActivity activity) {
        String id = activity.getIntent().getStringExtra("id");
        // Because of this empty fallback, the presenter never receives null for these strings, and
        // a missing extra looks the same as an empty one.
        return id == null ? "" : id;
    }

    @ActivityScoped
    @Provides
    @Named("title")
    static String provideTitle(ShareActivity activity) {
        String title = activity.getIntent().getStringExtra("title");
        return title == null ? "" : title;
    }

    @ActivityScoped
    @Provides
    @Named("content")
    static String provideContent(ShareActivity activity) {
        String content = activity.getIntent().getStringExtra("content");
        return content == null ? "" : content;
    }

    @ActivityScoped
    @Provides
    @Named("url")
    static String provideUrl(ShareActivity activity) {

        String url = activity.getIntent().getStringExtra("url");
        return url == null ? "" : url;
    }

    @ActivityScoped
    @Provides
    @Named("imageUrl")
    static String provideImageUrl(ShareActivity activity) {

        String imageUrl = activity.getIntent().getStringExtra("imageUrl");
        return imageUrl == null ? "" : imageUrl;
    }
}
