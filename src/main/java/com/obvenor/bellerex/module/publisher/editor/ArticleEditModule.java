package com.obvenor.bellerex.module.publisher.editor;

import android.os.Bundle;
import android.text.TextUtils;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.publisher.data.BookInfo;
import com.obvenor.bellerex.module.publisher.data.PublishBody;

import java.util.UUID;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger bindings of the article editor screen: the body it edits.
 */
@Module
public abstract class ArticleEditModule {

    /**
     * A PublishBody under "data" (a draft or an article to edit) wins; otherwise a new text body
     * with a random id is built from the extras categoryId, categoryName, title, content, label
     * (String[]), subtype and bookInfo.
     */
    @ActivityScoped
    @Provides
    static PublishBody providePublishBody(ArticleEditActivity activity) {
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        PublishBody body = bundle.getParcelable("data");
        if (body != null) {
            return body;
        }
        body = new PublishBody();
        body.setId(UUID.randomUUID().toString());
        body.setType(2);
        if (!TextUtils.isEmpty(bundle.getString("categoryId"))) {
            body.setCategoryId(bundle.getString("categoryId"));
        }
        if (!TextUtils.isEmpty(bundle.getString("categoryName"))) {
            body.setCategoryName(bundle.getString("categoryName"));
        }
        body.setTitle(bundle.getString("title"));
        body.setContent(bundle.getString("content"));
        String[] labels = bundle.getStringArray("label");
        if (labels != null && labels.length > 0) {
            body.setLabels(labels);
        }
        body.setSubtype(bundle.getString("subtype"));
        BookInfo bookInfo = bundle.getParcelable("bookInfo");
        body.setBookInfo(bookInfo);
        return body;
    }
}
