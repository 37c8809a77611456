/*
 * Declares the view contract for article detail screens: a BaseView whose implementation is given
 * an Article to show.
 */
package com.obvenor.bellerex.module.article.detail.base;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BaseView;

public interface BaseArticleDetailContract {

    interface View<T> extends BaseView<T> {

        void setData(Article article);

    }

}
