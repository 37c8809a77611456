/*
 * Grid version of the article list: it reuses ArticleListFragment and changes only how the
 * RecyclerView is laid out.
 */
package com.obvenor.bellerex.module.article.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obvenor.bellerex.utils.Utils;

public class ArticleGridFragment<T extends ArticleListContract.Presenter> extends ArticleListFragment<T>{

    @Override
    public RecyclerView.ItemDecoration getItemDecoration(Context context) {
        // Called from onViewCreated before setAdapter. It sets padding of half of 6dp, turns off
        // padding clipping and uses a two-column vertical staggered grid, returning null so no
        // divider is added.
        int padding = Utils.dip2px(context, 6)/2;
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        return null;
    }
}
