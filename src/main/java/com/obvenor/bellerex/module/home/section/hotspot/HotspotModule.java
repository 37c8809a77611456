/*
 * Supplies the hotspot screen's presenter, and a HotspotAdapter as its ObjectAdapter of articles,
 * each made once per activity scope.
 */
package com.obvenor.bellerex.module.home.section.hotspot;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class HotspotModule {

    @ActivityScoped
    @Binds
    abstract HotspotContract.Presenter bindHotspotPresenter(HotspotPresenter presenter);

    /**
     * Static, so Dagger calls it without a module instance.
     */
    @ActivityScoped
    @Provides
    static ObjectAdapter<Article> provideHotspotAdapter() {
        return new HotspotAdapter();
    }
}
