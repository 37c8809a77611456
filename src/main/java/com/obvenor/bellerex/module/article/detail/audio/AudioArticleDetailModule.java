/*
 * Dagger module for the audio article detail screen. It binds the contract's Presenter to
 * AudioArticleDetailPresenter and provides an ArticleCommentListFragment. Both bindings are
 * fragment-scoped.
 */
package com.obvenor.bellerex.module.article.detail.audio;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class AudioArticleDetailModule {
    /**
     * Static hook read by PatchProxy in the static provider method below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @FragmentScoped
    @Binds
    abstract AudioArticleDetailContract.Presenter bindArticleDetailPresenter(
            AudioArticleDetailPresenter presenter);

    @FragmentScoped
    @Provides
    static ArticleCommentListFragment provideArticleCommentListFragment() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2829, new Class[0], ArticleCommentListFragment.class);
        if (patchProxyResult.isSupported) {
            return (ArticleCommentListFragment) patchProxyResult.result;
        }
        // Creates a new fragment on each call; any reuse comes from @FragmentScoped, which governs
        // how often Dagger calls this.
        return new ArticleCommentListFragment();
    }
}
