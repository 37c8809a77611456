/*
 * Reuses the shared article list fragment with the same presenter contract, but gives onItemClick
 * an empty body so that tapping a row does nothing here.
 */
package com.obvenor.bellerex.module.teenmode.article;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.obvenor.bellerex.module.article.list.ArticleListFragment;

public class TeenModeArticleListFragment extends ArticleListFragment<ArticleListContract.Presenter> {

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        // Nothing to do here.
    }
}
