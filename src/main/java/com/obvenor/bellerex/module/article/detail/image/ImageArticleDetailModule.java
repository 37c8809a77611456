/*
 * Dagger module for the image article detail screen: it supplies a new ArticleCommentListFragment
 * and binds the contract's Presenter interface to ImageArticleDetailPresenter, both under
 * @FragmentScoped.
 */
package com.obvenor.bellerex.module.article.detail.image;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class ImageArticleDetailModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static, so Dagger can call it without a module instance; a supported PatchProxy result is
     * returned in place of the new fragment.
     */
    @FragmentScoped
    @Provides
    static ArticleCommentListFragment provideArticleCommentListFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2945, new Class[0],
                ArticleCommentListFragment.class);
        if (result.isSupported) {
            return (ArticleCommentListFragment) result.result;
        }
        return new ArticleCommentListFragment();
    }

    @FragmentScoped
    @Binds
    abstract ImageArticleDetailContract.Presenter bindArticleDetailPresenter(
            ImageArticleDetailPresenter presenter);
}
