/*
 * Provides the pushed-books screen's presenter and a SectionPushAdapter for its books, each made
 * once per activity scope.
 */
package com.obvenor.bellerex.module.home.section.push;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SectionPushModule {

    @ActivityScoped
    @Binds
    abstract SectionPushContract.Presenter bindSectionPushPresenter(SectionPushPresenter presenter);

    /**
     * Static provider, so Dagger needs no module instance to create the adapter.
     */
    @ActivityScoped
    @Provides
    static ObjectAdapter<Book> provideSectionPushAdapter() {
        return new SectionPushAdapter();
    }
}
