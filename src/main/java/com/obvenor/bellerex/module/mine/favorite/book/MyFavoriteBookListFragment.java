/*
 * Reuses the book article grid for the favorite cards tab, only replacing the empty-state text and
 * image after the base class has set up the view and its page state layout.
 */
package com.obvenor.bellerex.module.mine.favorite.book;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.module.book.list.article.BookArticleGridContract;
import com.obvenor.bellerex.module.book.list.article.BookArticleGridFragment;

import bellerex.obvenor.com.R;

/**
 * 我的收藏-名片列表
 */
public class MyFavoriteBookListFragment extends BookArticleGridFragment<BookArticleGridContract.Presenter> {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageStateLayout.setEmptyText("收藏里并没有东西");
        pageStateLayout.setEmptyImageDrawable(R.drawable.nothing2);
    }
}
