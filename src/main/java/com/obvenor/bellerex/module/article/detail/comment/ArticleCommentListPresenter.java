/*
 * Presenter for the article comment list. loadData filters comments already handed over through
 * setDataSource against the session blacklist on an IO thread, then delivers them to the attached
 * view on the main thread. deleteComment calls the API for the stored article id and reports
 * success or error to the view. takeView and dropView attach and detach the view. loadData
 * callbacks check that a view is attached before delivering results.
 */
package com.obvenor.bellerex.module.article.detail.comment;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.common.loading.BlacklistTransformerFactory;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.NoResult;
import com.obvenor.bellerex.module.comment.list.CommentListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ArticleCommentListPresenter implements CommentListContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Article id from the "articleId" binding; used only when deleting comments.
     */
    private String mArticleId;
    private ApiService mApiService;
    private BlacklistTransformerFactory mBlacklistTransformerFactory;
    /**
     * Comments supplied from outside; this presenter never fetches them, and loadData does nothing
     * while the list is null.
     */
    private List<Comment> mDataSource;
    private CommentListContract.View mView;

    @Inject
    ArticleCommentListPresenter(ApiService apiService, StatusSession statusSession, @Named("articleId") String articleId) {
        this.mApiService = apiService;
        this.mArticleId = articleId;
        // Passes the session's getBlacklist method reference rather than a list, so the factory
        // receives a supplier instead of a fixed value.
        this.mBlacklistTransformerFactory = new BlacklistTransformerFactory(statusSession::getBlacklist);
    }

    public void setDataSource(List<Comment> list) {
        this.mDataSource = list;
    }

    public void takeView(CommentListContract.View view) {
        this.mView = view;
    }

    /**
     * The boolean is boxed as a Byte of 1 or 0 for the PatchProxy argument array, and then passed
     * unchanged to setData or setDataError.
     */
    public void loadData(final boolean refresh) {
        if (!PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 2924, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported && this.mDataSource != null) {
            // Wraps the whole list in a single emission, so the blacklist transformer runs once
            // per call on an IO thread and the view sees a single filtered list.
            Observable.just(this.mDataSource).compose(this.mBlacklistTransformerFactory.ofComments()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
                // The view may have been dropped while filtering ran off the main thread, so it is
                // checked here before delivery.
                if (!PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : 0), list}, this, changeQuickRedirect, false, 2930, new Class[]{Boolean.TYPE, List.class}, Void.TYPE).isSupported && this.mView != null) {
                    this.mView.setData(list, refresh);
                }
            }, throwable -> {
                // The error goes to ThrowableHandler first, and to the view only if one is still
                // attached.
                if (!PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : 0), throwable}, this, changeQuickRedirect, false, 2929, new Class[]{Boolean.TYPE, Throwable.class}, Void.TYPE).isSupported) {
                    ThrowableHandler.handle(throwable);
                    if (this.mView != null) {
                        this.mView.setDataError(throwable, refresh);
                    }
                }
            });
        }
    }

    /**
     * Uses the comment's reply id, not its own id, together with the presenter's article id.
     */
    public void deleteComment(Comment comment) {
        if (!PatchProxy.proxy(new Object[]{comment}, this, changeQuickRedirect, false, 2925, new Class[]{Comment.class}, Void.TYPE).isSupported) {
            // bindToLifecycle ties the request to the view's lifecycle, and observeOn puts both
            // callbacks on the main thread.
            this.mApiService.deleteComment(this.mArticleId, comment.getReplyId()).compose(this.mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                if (!PatchProxy.proxy(new Object[]{comment, result}, this, changeQuickRedirect, false, 2928, new Class[]{Comment.class, NoResult.class}, Void.TYPE).isSupported) {
                    this.mView.deleteCommentSuccess(comment);
                }
            }, throwable -> {
                if (!PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 2927, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    ThrowableHandler.handle(throwable);
                    this.mView.deleteCommentError(throwable);
                }
            });
        }
    }

    /**
     * Clears the view reference, so later loadData results are dropped instead of being delivered.
     */
    public void dropView() {
        this.mView = null;
    }
}
