package com.obvenor.bellerex.module.publisher.draftbox;

import com.obvenor.bellerex.module.article.list.ArticleListContract;

/**
 * The draft list page's presenter (DraftArticleListFragment): the article list's, plus deleting a
 * draft by its key.
 */
public interface DraftListPresenter extends ArticleListContract.Presenter {

    void deleteDraft(String id);
}
