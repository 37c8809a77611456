package com.obvenor.bellerex.module.article.detail.topic;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailContract;
import com.obvenor.bellerex.module.base.BasePresenter;

/**
 * Contract for the topic article screen: two opposing options the reader can vote for once.
 */
public interface TopicArticleDetailContract {

    interface View extends BaseArticleDetailContract.View<Presenter>, LoadingDialogProvider {

        /**
         * Called on the main thread once a vote request has ended.
         */
        void onVoteResult(String voteId, boolean success);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * True when the signed-in user has already voted for this option.
         */
        boolean hasVoted(String voteId);

        void vote(String articleId, String voteId);
    }
}
