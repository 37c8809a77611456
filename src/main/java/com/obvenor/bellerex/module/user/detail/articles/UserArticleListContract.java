/*
 * Adds a setTotalSize callback to the article list view contract, so a screen can also receive a
 * total count.
 */
package com.obvenor.bellerex.module.user.detail.articles;

import com.obvenor.bellerex.module.article.list.ArticleListContract;

public class UserArticleListContract {

    public interface View extends ArticleListContract.View {

        void setTotalSize(int totalSize);
    }
}
