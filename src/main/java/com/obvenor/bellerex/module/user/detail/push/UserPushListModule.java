package com.obvenor.bellerex.module.user.detail.push;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.BookArticle;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.book.list.article.BookArticleGridAdapter;

import dagger.Provides;

/**
 * Dagger bindings of UserPushListFragment: the grid adapter and the user whose pushes are listed
 * (the "userId" argument, else the signed-in account).
 */
@dagger.Module
public abstract class UserPushListModule {

    @FragmentScoped
    @Provides
    static String provideUserId(UserPushListFragment fragment, Preferences preferences) {
        Bundle arguments = fragment.getArguments();
        String userId = arguments != null ? arguments.getString("userId") : null;
        return userId != null ? userId : preferences.getAccountId();
    }

    @FragmentScoped
    @Provides
    static ObjectAdapter<BookArticle> provideBookArticleGridAdapter() {
        return new BookArticleGridAdapter();
    }
}
