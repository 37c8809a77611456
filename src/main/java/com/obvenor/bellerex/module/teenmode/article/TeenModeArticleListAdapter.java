/*
 * Reuses the shared article list adapter, passing the preferences through unchanged, but overrides
 * isItemClickable to return false so the base class treats every item as not clickable.
 */
package com.obvenor.bellerex.module.teenmode.article;

import com.obvenor.bellerex.module.article.list.ArticleListAdapter;

import com.obvenor.bellerex.data.local.Preferences;

public class TeenModeArticleListAdapter extends ArticleListAdapter {

    public TeenModeArticleListAdapter(Preferences preferences) {
        super(preferences);
    }

    @Override
    public boolean isItemClickable() {
        return false;
    }
}
