/*
 * Provides the user id and the article list adapter for the fragment that lists one user's article
 * search results.
 */
package com.obvenor.bellerex.module.user.search.article;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;

import dagger.Provides;

/**
 * Dagger bindings of UserSearchArticleListFragment: its adapter and the user whose works are
 * searched (the "userId" argument, else the signed-in account).
 */
@dagger.Module
public abstract class UserSearchArticleListModule {

    @FragmentScoped
    @Provides
    static String provideUserId(UserSearchArticleListFragment fragment, Preferences preferences) {
        // getArguments() is null when the fragment was created without a bundle. In that case the
        // null check falls through to the signed-in account id, with no empty-string fallback as
        // in UserInfoSearchModule.
        Bundle arguments = fragment.getArguments();
        String userId = arguments != null ? arguments.getString("userId") : null;
        return userId != null ? userId : preferences.getAccountId();
    }

    @FragmentScoped
    @Provides
    static ObjectAdapter<Article> provideArticleListAdapter(Preferences preferences) {
        // The @FragmentScoped binding keeps one adapter per fragment component, built with the
        // injected Preferences.
        return new ArticleListAdapter(preferences);
    }
}
