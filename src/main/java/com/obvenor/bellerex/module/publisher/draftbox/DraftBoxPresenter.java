/*
 * Loads the current account's drafts from the local database, turns each into an Article for
 * display, and deletes drafts by key. The view is attached with takeView and cleared with
 * dropView. loadData reads mView both to bind the query to the view's lifecycle and to deliver
 * results, so it must be called while a view is attached. The query is given the io scheduler, and
 * setData runs on the Android main thread.
 */
package com.obvenor.bellerex.module.publisher.draftbox;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.DraftDao;
import com.obvenor.bellerex.data.local.rx.RxQuery;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Draft;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class DraftBoxPresenter implements DraftBoxContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private DaoSession mDaoSession;
    private DraftBoxContract.View mView;
    /**
     * The account id from the "ownId" binding; only drafts whose OwnId equals it are loaded.
     */
    private String mOwnId;

    @Inject
    DraftBoxPresenter(DaoSession daoSession, @Named("ownId") String ownId) {
        mDaoSession = daoSession;
        mOwnId = ownId;
    }

    @Override
    public void takeView(DraftBoxContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5182, new Class[0], Void.TYPE).isSupported) return;

        DraftDao draftDao = mDaoSession.getDraftDao();
        // Filtering by owner keeps drafts saved under other account ids out of the list.
        new RxQuery<>(draftDao.queryBuilder()
                .where(DraftDao.Properties.OwnId.eq(mOwnId))
                .build(), Schedulers.io())
                .list()
                .map(drafts -> {
                    // A patch can take over this mapping step too, and its list then replaces the
                    // converted one.
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{drafts}, null, changeQuickRedirect, true, 5186, new Class[]{List.class}, List.class);
                    if (result.isSupported) {
                        return (List) result.result;
                    }
                    List<Article> articles = new ArrayList<>();
                    for (Draft draft : drafts) {
                        PublishBody publishBody = draft.getPublishBody();
                        // Drafts without a PublishBody are skipped, so three drafts with one
                        // missing body give two articles.
                        if (publishBody != null) {
                            Article article = PublishBodyUtils.convertToArticle(publishBody);
                            // The draft's own id overwrites the body's id, so each article carries
                            // the key that deleteDraft passes to deleteByKey.
                            article.setId(draft.getId());
                            article.setCreateTimeInMs(draft.getSavedTime() / 1000);
                            articles.add(article);
                        }
                    }
                    return articles;
                })
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(articles -> {
                    if (PatchProxy.proxy(new Object[]{articles}, this, changeQuickRedirect, false, 5185, new Class[]{List.class}, Void.TYPE).isSupported) return;
                    mView.setData(articles);
                });
    }

    @Override
    public void deleteDraft(String id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 5183, new Class[]{String.class}, Void.TYPE).isSupported) return;
        // Deletes on the calling thread and does not reload, so the shown list stays unchanged
        // until loadData runs again.
        mDaoSession.getDraftDao()
                .deleteByKey(id);
    }
}
