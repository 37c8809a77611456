/*
 * Supplies the publisher screen's objects for one activity scope: the presenter binding, the three
 * media fragments and the image-edit sheet, plus the launch Bundle and the values read from it.
 * The Bundle comes from the activity's intent, and both the article type and the PublishBody are
 * derived from that Bundle. Each is created once per activity.
 */
package com.obvenor.bellerex.module.publisher;

import android.os.Bundle;
import android.text.TextUtils;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.publisher.audio.AudioPublisherFragment;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.image.ImagePublisherFragment;
import com.obvenor.bellerex.module.publisher.video.VideoPublisherFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.UUID;

import javax.inject.Named;

@Module
public abstract class PublisherModule {

    @ActivityScoped
    @Binds
    abstract PublisherContract.Presenter bindPublisherPresenter(PublisherPresenter presenter);

    @ActivityScoped
    @Provides
    static ImagePublisherFragment provideImagePublisherFragment() {
        return new ImagePublisherFragment();
    }

    @ActivityScoped
    @Provides
    static AudioPublisherFragment provideAudioPublisherFragment() {
        return new AudioPublisherFragment();
    }

    @ActivityScoped
    @Provides
    static VideoPublisherFragment provideVideoPublisherFragment() {
        return new VideoPublisherFragment();
    }

    @ActivityScoped
    @Provides
    static ImageEditBottomSheet provideImageEditBottomSheet() {
        return new ImageEditBottomSheet();
    }

    @ActivityScoped
    @Provides
    static Bundle provideArticleBundle(PublisherActivity activity) {
        // Falls back to an empty Bundle when the intent has no extras, so this never returns null
        // and the dependent providers can read it with their defaults.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }

    @ActivityScoped
    @Provides
    @Named("articleType")
    static int provideArticleType(Bundle bundle) {
        return bundle.getInt("articleType", 2);
    }

    @ActivityScoped
    @Provides
    static PublishBody providePublishBody(Bundle bundle) {
        // A PublishBody passed in under "data" is used as it is. Otherwise a new one is built from
        // the individual extras.
        PublishBody body = bundle.getParcelable("data");
        if (body == null) {
            body = createPublishBody(bundle);
        }

        return body;
    }

    /**
     * Reads articleType with the same default of 2 as provideArticleType, so the two agree. For
     * example, extras holding only categoryId "c1" and an empty label give type 2, category c1, no
     * labels and a random UUID id.
     */
    static PublishBody createPublishBody(Bundle bundle) {
        int articleType = bundle.getInt("articleType", 2);
        String categoryId = bundle.getString("categoryId");
        String categoryName = bundle.getString("categoryName");
        String label = bundle.getString("label");

        PublishBody body = new PublishBody();
        body.setId(UUID.randomUUID().toString());
        body.setType(articleType);

        if (!TextUtils.isEmpty(categoryId)) {
            body.setCategoryId(categoryId);
        }
        if (!TextUtils.isEmpty(categoryName)) {
            body.setCategoryName(categoryName);
        }
        if (!TextUtils.isEmpty(label)) {
            body.setLabels(new String[]{label});
        }

        return body;
    }
}
