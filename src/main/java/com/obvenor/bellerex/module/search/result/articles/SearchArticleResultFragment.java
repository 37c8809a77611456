/*
 * Shows search results with the generic article list fragment, adding a white refresh-layout
 * background and passing the current search keywords to the list adapter before every data update.
 * The keywords come from an injected provider, so each setData call reads them afresh.
 */
package com.obvenor.bellerex.module.search.result.articles;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.obvenor.bellerex.module.article.list.ArticleListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

public class SearchArticleResultFragment extends ArticleListFragment<ArticleListContract.Presenter> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled by SearchArticleResultFragment_MembersInjector. It is a provider rather than a
     * string, and the module's keywords binding is unscoped, so each get reads the fragment's
     * arguments again.
     */
    @Inject
    @Named("keywords")
    Provider<String> mKeywords;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5647, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the base class's view setup, including refreshLayout,
        // is already in place before the color is applied.
        refreshLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @Override
    public void setData(List<Article> articleList, boolean refresh) {
        if (PatchProxy.proxy(new Object[]{articleList, Byte.valueOf(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5648, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((ArticleListAdapter) adapter).setKeyword(mKeywords.get());
        // super.setData runs only after the adapter holds the current keyword, so the rows it
        // passes on are bound with that keyword set. The cast relies on the module supplying an
        // ArticleListAdapter.
        super.setData(articleList, refresh);
    }
}
