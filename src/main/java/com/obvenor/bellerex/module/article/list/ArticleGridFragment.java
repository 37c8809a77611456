package com.obvenor.bellerex.module.article.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.core.lib.module.article.list.ArticlePresenter;
import app.core.lib.util.DensityUtils;

/**
 * Two-column staggered grid built on the list fragment.
 */
public class ArticleGridFragment<T extends ArticlePresenter> extends ArticleListFragment<T>{

    @Override
    public RecyclerView.ItemDecoration getItemDecoration(Context context) {
        // 6dp halved is 3dp on each side. For example, 18px at density 3 becomes 9px.
        int padding = DensityUtils.dp2px(context, 6)/2;
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        // Returning null makes the base class skip the divider. The layout manager is set here
        // because this runs before setAdapter.
        return null;
    }
}
