/*
 * Binds the chapter-list presenter and supplies the per-activity values that it and the activity
 * need: three strings read from the launching intent's extras, and the article adapter. Each
 * @Provides method first lets PatchProxy return a patched value and otherwise computes its own.
 * Every binding here is activity-scoped, so within one activity component each is produced once
 * and then reused.
 */
package com.obvenor.bellerex.module.article.chapter;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.album.detail.SingleArticleAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class ChapterListModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Any request for the contract's Presenter is served by the concrete ChapterListPresenter.
     */
    @ActivityScoped
    @Binds
    abstract ChapterListContract.Presenter bindChapterListPresenter(ChapterListPresenter articleListPresenter);


    @ActivityScoped
    @Provides
    @Named("articleId")
    static String provideArticleId(ChapterListActivity activity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 2718, new Class[]{ChapterListActivity.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // A missing extra becomes an empty string, so the normal path never returns null and the
        // non-null check in the matching factory is satisfied. For example, an intent without
        // articleId yields "".
        String articleId = activity.getIntent().getStringExtra("articleId");
        return articleId == null ? "" : articleId;
    }

    @ActivityScoped
    @Provides
    @Named("albumId")
    static String provideUserId(ChapterListActivity activity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 2719, new Class[]{ChapterListActivity.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Reads the albumId extra. The result backs the albumId-named String that is injected both
        // into the presenter, where it selects the album to page through, and into the activity's
        // albumId field.
        String albumId = activity.getIntent().getStringExtra("albumId");
        return albumId == null ? "" : albumId;
    }
    @ActivityScoped
    @Provides
    @Named("albumName")
    static String provideAlbumName(ChapterListActivity activity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 2720, new Class[]{ChapterListActivity.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // This becomes the activity's title, so an intent without albumName gives an empty title
        // rather than a crash.
        String albumName = activity.getIntent().getStringExtra("albumName");
        return albumName == null ? "" : albumName;
    }

    @ActivityScoped
    @Provides
    static ObjectAdapter<Article> provideArticleAdapter() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2721, new Class[0], ObjectAdapter.class);
        // A SingleArticleAdapter is returned under the ObjectAdapter<Article> type. Because the
        // binding is activity-scoped, the activity's adapter field receives one instance for that
        // component.
        return patchProxyResult.isSupported ? ((ObjectAdapter) patchProxyResult.result) : new SingleArticleAdapter();
    }

}
