package com.obvenor.bellerex.module.square.article;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.article.list.ArticleListContract;

import java.util.List;

/**
 * The square's article tab: the article list of the followed users, or of one of them (dynamic
 * mode), under a strip of the followed users.
 */
public interface SquareArticleContract {

    interface View extends ArticleListContract.View {

        /**
         * The user whose articles are shown, or null for all followed users.
         */
        String getUserId();

        void showRecommenders(List<User.Simplify> recommenders);

        void showError(Throwable e);
    }

    interface Presenter extends ArticleListContract.Presenter {

        void loadRecommenders();

        /**
         * Marks the user's new articles as seen.
         */
        void clearBadge(String userId);
    }
}
