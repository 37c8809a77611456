/*
 * The view attaches with takeView, calls hasVoted to show which options are already chosen, and
 * calls vote to send a choice; the outcome comes back through onVoteResult. Results can arrive
 * after dropView, so the callbacks check mView again before using it.
 */
package com.obvenor.bellerex.module.article.detail.topic;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Sends votes of a topic article and keeps the options voted for in StatusSession.
 */
public class TopicArticleDetailPresenter implements TopicArticleDetailContract.Presenter {

    private ApiService mApiService;
    private StatusSession mStatusSession;

    private TopicArticleDetailContract.View mView;

    @Inject
    TopicArticleDetailPresenter(ApiService apiService, StatusSession statusSession) {
        mApiService = apiService;
        mStatusSession = statusSession;
    }

    @Override
    public void takeView(TopicArticleDetailContract.View view) {
        // The view is stored until dropView, and the vote callbacks read it when a response
        // arrives.
        mView = view;
    }

    @Override
    public void dropView() {
        // Clearing the view makes any later vote callbacks skip the view update.
        mView = null;
    }

    @Override
    public boolean hasVoted(String voteId) {
        return mStatusSession.hasVoted(voteId);
    }

    /**
     * vote must be called while a view is attached, because bindToLoadingDialog is called on mView
     * before the request is sent.
     */
    @Override
    public void vote(String articleId, String voteId) {
        // The vote is stored locally only after the server has accepted it.
        mApiService.voteArticle(articleId, voteId)
                .compose(mView.bindToLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Recorded even when the view has already been dropped, so hasVoted reports
                    // the accepted vote afterwards.
                    mStatusSession.setVoted(voteId);
                    if (mView != null) {
                        mView.onVoteResult(voteId, true);
                    }
                }, e -> {
                    // On failure nothing is written to StatusSession, so hasVoted stays false and
                    // the option can be voted for again.
                    ThrowableHandler.handle(e);
                    if (mView != null) {
                        mView.onVoteResult(voteId, false);
                    }
                });
    }
}
