/*
 * Assigns ArticleDetailActivity's toolbar and page-state layout from the inflated layout; each
 * lookup fails if its id is missing or the view is of another class. No click handlers are
 * attached, and unbind releases nothing.
 */
package com.obvenor.bellerex.module.article.detail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import bellerex.obvenor.com.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {

    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
        target.pageStateLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout.class);
    }

    @Override
    public void unbind() {
    }

}
