/*
 * Shows a category's article list, switching to a two-column staggered grid when the injected
 * layout value is 1, and moves a holder image down by a vertical offset. The offset may arrive
 * before or after the view exists, so it is kept in a field and applied again once the view is
 * created. mLayout must be injected before onViewCreated runs, since the grid setup depends on it.
 */
package com.obvenor.bellerex.module.category.detail.articles;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.obvenor.bellerex.module.article.list.ArticleListFragment;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.itemdecoration.SpacingItemDecoration;

import javax.inject.Inject;
import javax.inject.Named;

public class CategoryArticleListFragment extends ArticleListFragment<ArticleListContract.Presenter> {
    @Inject
    @Named("layout")
    int mLayout;
    ImageView ivNegativeHolder;
    private int mOffset;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any layout other than 1 keeps the layout manager and item decoration set up by the
        // superclass.
        if (mLayout == 1) {
            int offset = Utils.dip2px(getContext(), 8.0F);
            // Padding is half the spacing offset; for example, if 8dp converts to 16px, each edge
            // of the list gets 8px.
            int padding = offset / 2;
            // Lets items scroll through the padding area instead of being clipped at its edge.
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(padding, padding, padding, padding);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recyclerView.removeItemDecorationAt(0);
            recyclerView.addItemDecoration(new SpacingItemDecoration(offset));
        }
        // 设置负离子图起始Y
        ivNegativeHolder = view.findViewById(R.id.iv_negative_holder);
        // Applies an offset stored by an earlier call made before the holder view had been found.
        setNegativeHolderOffset(mOffset);
    }

    /**
     * Always stores the value; the translation is applied now only if the holder view already
     * exists, and otherwise at view creation.
     */
    public void setNegativeHolderOffset(int offset) {
        mOffset = offset;
        if (ivNegativeHolder != null) {
            ivNegativeHolder.setTranslationY(offset);
        }
    }
}
