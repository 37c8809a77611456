/*
 * Each value is read from the fragment's arguments at fragment scope, and the category id then
 * decides which adapter class renders the rows.
 */
package com.obvenor.bellerex.module.home.section;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.mix.MixArticleGridAdapter;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListAdapter;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListContract;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Bindings of a section tab list: its presenter, the "categoryId" and "label" arguments
 * SectionPagerAdapter gives it, and the rows (section 3's waterfall uses the grid cards).
 */
@Module
public abstract class SectionListModule {

    @FragmentScoped
    @Binds
    abstract MixArticleListContract.Presenter bindSectionListPresenter(SectionListPresenter presenter);

    @FragmentScoped
    @Provides
    @Named("categoryId")
    static String provideCategoryId(SectionListFragment fragment) {
        Bundle arguments = fragment.getArguments();
        // Missing arguments or a missing key give an empty string, never null, so the category id
        // and the label always arrive as non-null strings.
        return arguments != null ? arguments.getString("categoryId", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("label")
    static String provideLabel(SectionListFragment fragment) {
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getString("label", "") : "";
    }

    @FragmentScoped
    @Provides
    static ObjectAdapter<MixArticle> provideAdapter(@Named("categoryId") String categoryId, Preferences preferences) {
        // Only the exact string "3" selects the grid adapter. Any other id, including the empty
        // string used when arguments are missing, gets the list adapter. Both adapters receive the
        // same Preferences.
        return "3".equals(categoryId) ? new MixArticleGridAdapter(preferences) : new MixArticleListAdapter(preferences);
    }
}
