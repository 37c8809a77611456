/*
 * Loads an album's articles page by page for the chapter-list view. After takeView stores the
 * view, each loadData call asks the API for page mPageIndex with 30 articles per page. The request
 * is bound to the view's lifecycle and refresh layout, and the resulting page or error is handed
 * back with the same refresh flag. A refresh restarts at page 1, and each successful response
 * advances the counter, so a following non-refresh call fetches the next page.
 */
package com.obvenor.bellerex.module.article.chapter;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import javax.inject.Inject;
import javax.inject.Named;

public class ChapterListPresenter implements ChapterListContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Inject
    ChapterListPresenter(ApiService apiService,
                         @Named("albumId") String albumId,
                         @Named("articleId") String mArticleId) {

        this.mApiService = apiService;
        this.mAlbumId = albumId;
        this.mArticleId = mArticleId;
    }

    private ApiService mApiService;
    private ChapterListContract.View mView;
    /**
     * Next page to request, counting from 1. It is reset on refresh and incremented only after a
     * successful response, so a failed load asks for the same page again.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 30;
    private String mAlbumId;
    private String mArticleId;

    @Override
    public void takeView(ChapterListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        // After this, loadData must not run until takeView supplies a view again, because the
        // request chain reads mView.
        mView = null;
    }

    @Override
    public void loadData(boolean refresh) {

        // the patch hook receives the boolean argument as a Byte (1 or 0)
        if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2738, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        if (refresh) {
            mPageIndex = 1;
        }

        // The album id is the one read from the intent, and may be empty. The lifecycle and
        // refresh-layout transformers are applied before subscribe, so both wrap the whole
        // request.
        mApiService.getAlbumArticles(mPageIndex, mPageSize, mAlbumId, 0)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), pagination}, this, changeQuickRedirect, false, 2741, new Class[]{boolean.class, Pagination.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    // Example: page 1 succeeds and the counter becomes 2, so the next non-refresh
                    // load asks for page 2. A refresh resets the counter to 1, and a success then
                    // makes it 2 again.
                    mPageIndex++;
                    mView.setData(pagination.getData(), refresh);

                }, e -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), e}, this, changeQuickRedirect, false, 2740, new Class[]{boolean.class, Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    // The error goes to the shared handler first and is then reported to the view
                    // together with the refresh flag. The page counter stays unchanged.
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, refresh);
                });
    }
}
