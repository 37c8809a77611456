/*
 * Finds the similarity fragment's recycler view by id in the inflated layout and stores it as an
 * XRecyclerView; the constructor throws if that view is missing or of another type.
 */
package com.obvenor.bellerex.module.article.detail.similarity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class SimilarityArticleListFragment_ViewBinding implements Unbinder {
    @UiThread
    public SimilarityArticleListFragment_ViewBinding(SimilarityArticleListFragment fragment, View source) {
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
