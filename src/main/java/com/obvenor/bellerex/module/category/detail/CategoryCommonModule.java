/*
 * Dagger module for the category fragment's scope. It binds the presenter contract to
 * CategoryDetailPresenter and supplies two CategoryArticleListFragment instances, told apart only
 * by @Named qualifiers. It also reads the category id and name from the fragment's argument
 * Bundle. With @FragmentScoped, each binding yields one instance per scoped component.
 */
package com.obvenor.bellerex.module.category.detail;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.category.detail.articles.CategoryArticleListFragment;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class CategoryCommonModule {

    /**
     * Maps requests for the contract type onto CategoryDetailPresenter with no method body, so
     * Dagger constructs the presenter itself.
     */
    @FragmentScoped
    @Binds
    abstract CategoryDetailContract.Presenter bindCategoryCommonPresenter(CategoryDetailPresenter presenter);

    /**
     * Both list providers return an identical type, so the "newest" and "hottest" names are the
     * only thing keeping the two injections separate.
     */
    @FragmentScoped
    @Provides
    @Named("newest")
    static CategoryArticleListFragment provideNewestCircleListFragment() {
        return new CategoryArticleListFragment();
    }

    @FragmentScoped
    @Provides
    @Named("hottest")
    static CategoryArticleListFragment provideHottestCircleListFragment() {
        return new CategoryArticleListFragment();
    }

    @FragmentScoped
    @Provides
    @Named("categoryId")
    static String provideCircleId(CategoryCommonFragment fragment) {
        // A null Bundle and a missing key both give "" rather than null, which keeps the factory's
        // non-null check from throwing.
        Bundle args = fragment.getArguments();
        if (args != null) {
            return args.getString("categoryId", "");
        }
        return "";
    }

    @FragmentScoped
    @Provides
    @Named("categoryName")
    static String provideCircleName(CategoryCommonFragment fragment) {
        // Same fallback as the id: no arguments or no "categoryName" entry yields "".
        Bundle args = fragment.getArguments();
        if (args != null) {
            return args.getString("categoryName", "");
        }
        return "";
    }
}
