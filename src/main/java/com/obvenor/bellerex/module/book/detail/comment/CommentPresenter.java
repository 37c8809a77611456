/*
 * Holds one view between takeView and dropView. loadComments wraps a copy of the list in an
 * Observable, filters it through a transformer built from the session's blacklist, ties it to the
 * view's lifecycle and hands the filtered list to showComments.
 */
package com.obvenor.bellerex.module.book.detail.comment;

import com.obvenor.bellerex.common.loading.BlacklistTransformerFactory;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Comment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Passes the comments that came with the book to the preview, without those of blacklisted users.
 */
public class CommentPresenter implements CommentListContract.Presenter {

    private CommentListContract.View mView;

    private BlacklistTransformerFactory mBlacklistTransformerFactory;

    @Inject
    CommentPresenter(StatusSession statusSession) {
        // The method reference defers reading the blacklist until the transformer calls it.
        mBlacklistTransformerFactory = new BlacklistTransformerFactory(statusSession::getBlacklist);
    }

    @Override
    public void takeView(CommentListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadComments(List<Comment> comments) {
        // A null list becomes an empty one, so the view still receives showComments. The copy
        // means the caller's list is not the one passed downstream.
        List<Comment> source = comments != null ? new ArrayList<>(comments) : new ArrayList<>();
        Observable.just(source)
                .compose(mBlacklistTransformerFactory.ofComments())
                .compose(mView.bindToLifecycle())
                .subscribe(list -> mView.showComments(list));
    }
}
