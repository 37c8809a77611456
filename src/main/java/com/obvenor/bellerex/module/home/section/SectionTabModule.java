package com.obvenor.bellerex.module.home.section;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Bindings of a section tab page: its presenter and the "categoryId" argument it was created with.
 */
@Module
public abstract class SectionTabModule {

    @FragmentScoped
    @Binds
    abstract SectionTabContract.Presenter bindSectionTabPresenter(SectionTabPresenter presenter);

    /**
     * Missing arguments give an empty id.
     */
    @FragmentScoped
    @Provides
    @Named("categoryId")
    static String provideCategoryId(SectionTabFragment fragment) {
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getString("categoryId", "") : "";
    }
}
