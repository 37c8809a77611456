package com.obvenor.bellerex.module.teenmode.article;

import com.obvenor.bellerex.module.article.list.ArticleListAdapter;

import app.common.core.data.user.UserManager;

public class TeenModeArticleListAdapter extends ArticleListAdapter {

    public TeenModeArticleListAdapter(UserManager userManager) {
        super(userManager);
    }

    @Override
    public boolean isItemClickable() {
        return false;
    }
}
