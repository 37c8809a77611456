/*
 * Binds the user search presenter as the fragment-scoped UserListContract.Presenter. It supplies
 * the keywords from the fragment's "keywords" argument, or an empty string when the fragment has
 * no arguments.
 */
package com.obvenor.bellerex.module.search.result.users;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.user.list.UserListContract;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SearchUserListModule {

    @FragmentScoped
    @Binds
    abstract UserListContract.Presenter bindArticleListPresenter(
        SearchUserListPresenter presenter);

    @Provides
    static String provideKeywords(SearchUserListFragment fragment) {
        Bundle arguments = fragment.getArguments();

        return arguments != null ? arguments.getString("keywords") : "";
    }
}
