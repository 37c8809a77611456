/*
 * Binds the sheet's presenter interface to BookDetailSheetPresenter, one instance per fragment
 * scope.
 */
package com.obvenor.bellerex.module.book.detail;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;

@dagger.Module
public abstract class BookDetailSheetModule {

    @FragmentScoped
    @Binds
    abstract BookDetailSheetContract.Presenter bindBookDetailSheetPresenter(BookDetailSheetPresenter presenter);
}
