/*
 * Supplies the circle article list's inputs: the circle id, circle name and sort order read from
 * the fragment's argument Bundle, plus the presenter binding. Every binding is marked
 * FragmentScoped.
 */
package com.obvenor.bellerex.module.circle.list;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.ArticleListContract;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class CircleArticleListModule {
    @FragmentScoped
    @Provides
    @Named("circleId")
    static String provideCircleId(CircleArticleListFragment fragment) {
        Bundle bundle = fragment.getArguments();
        // A missing Bundle or a missing key gives an empty string, never null, so the factory's
        // non-null check does not trip.
        return bundle != null ? bundle.getString("circleId", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("circleName")
    static String provideCircleName(CircleArticleListFragment fragment) {
        Bundle bundle = fragment.getArguments();
        return bundle != null ? bundle.getString("circleName", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("order")
    static int provideOrder(CircleArticleListFragment fragment) {
        Bundle bundle = fragment.getArguments();
        // A missing Bundle or a missing key gives order 0.
        return bundle != null ? bundle.getInt("order", 0) : 0;
    }

    /**
     * Requests for the article list contract's Presenter in this scope get
     * CircleArticleListPresenter.
     */
    @FragmentScoped
    @Binds
    abstract ArticleListContract.Presenter bindArticleListPresenter(CircleArticleListPresenter presenter);
}
