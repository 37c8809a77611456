/*
 * Supplies the circle list fragment's group id from its arguments, a new adapter and the presenter
 * binding, each marked FragmentScoped.
 */
package com.obvenor.bellerex.module.circle.list;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CircleListModule {
    @FragmentScoped
    @Provides
    static String provideGroupId(CircleListFragment fragment) {
        Bundle bundle = fragment.getArguments();
        // This unqualified String is what CircleListPresenter's groupId parameter receives. A
        // missing Bundle or key gives an empty string.
        return bundle != null ? bundle.getString("groupId", "") : "";
    }

    @FragmentScoped
    @Provides
    static CircleListAdapter provideCircleListAdapter() {
        return new CircleListAdapter();
    }

    @FragmentScoped
    @Binds
    abstract CircleListContract.Presenter bindCircleListPresenter(CircleListPresenter presenter);
}
