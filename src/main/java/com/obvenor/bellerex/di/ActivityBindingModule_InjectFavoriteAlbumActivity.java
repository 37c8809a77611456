/*
 * Lets FavoriteAlbumListActivity be injected through Dagger's Android support: a subcomponent is
 * declared and its Factory is bound into the class-keyed map of injector factories.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.mine.favorite.FavoriteAlbumListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_InjectFavoriteAlbumActivity.FavoriteAlbumListActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectFavoriteAlbumActivity {

    private ActivityBindingModule_InjectFavoriteAlbumActivity() {
    }

    @ActivityScoped
    @Subcomponent
    public interface FavoriteAlbumListActivitySubcomponent extends AndroidInjector<FavoriteAlbumListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoriteAlbumListActivity> {}
    }

    /**
     * The map key is FavoriteAlbumListActivity.class, which is how this activity's injector
     * factory is looked up.
     */
    @Binds
    @IntoMap
    @ClassKey(FavoriteAlbumListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FavoriteAlbumListActivitySubcomponent.Factory factory);

}
