/*
 * Reuses ArticleListFragment for the topic list and changes two things. A tapped row opens
 * ArticleDetailActivity with the article's id under "articleId". After the base class has set up
 * the view, the list background is made transparent.
 */
package com.obvenor.bellerex.module.morelist.topic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.obvenor.bellerex.module.article.list.ArticleListFragment;

public class MoreTopicListFragment extends ArticleListFragment<ArticleListContract.Presenter> implements ArticleListContract.View {


    @Override
    public void onItemClick(RecyclerView rv, View view, int position, long itemId) {
        Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
        intent.putExtra("articleId", adapter.get(position).getId());
        // Request code 1 is passed with the article detail request.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The superclass must run first, because it sets up recyclerView before the background is
        // changed here.
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView.setBackgroundColor(Color.TRANSPARENT);
    }
}
