/*
 * Dagger module for the text article screen. It maps the presenter contract to
 * TextArticleDetailPresenter and supplies the comment list fragment, and both bindings carry the
 * FragmentScoped annotation.
 */
package com.obvenor.bellerex.module.article.detail.text;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * This is a Dagger module. It binds the {@link TextArticleDetailPresenter} and provides the
 * comment list fragment.
 */
@Module
public abstract class TextArticleDetailModule {
    /**
     * Read by PatchProxy. When a redirect is installed here and reports a call as supported, its
     * result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @FragmentScoped
    @Binds
    abstract TextArticleDetailContract.Presenter bindArticleDetailPresenter(TextArticleDetailPresenter presenter);

    @FragmentScoped
    @Provides
    static ArticleCommentListFragment provideArticleCommentListFragment() {
        // If the redirect handles this call, its fragment is returned. Otherwise every call builds
        // a new, empty ArticleCommentListFragment.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2971, new Class[0],
                ArticleCommentListFragment.class);
        if (result.isSupported) {
            return (ArticleCommentListFragment) result.result;
        }
        return new ArticleCommentListFragment();
    }

}
