/*
 * Lets Dagger inject MyFavoriteListActivity through a per-activity subcomponent: the parent
 * component installs this module, then uses the class-keyed factory entry to build a graph with
 * FavoriteListModule on each injection.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.mine.favorite.FavoriteListModule;
import com.obvenor.bellerex.module.mine.favorite.MyFavoriteListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs ActivityBindingModule.injectMyFavoriteListActivity(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectMyFavoriteListActivity.MyFavoriteListActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectMyFavoriteListActivity {
    private ActivityBindingModule_InjectMyFavoriteListActivity() {}

    /**
     * The method is abstract and needs no body, since Dagger binds the subcomponent's generated
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MyFavoriteListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyFavoriteListActivitySubcomponent.Factory builder);

    /**
     * FavoriteListModule bindings stay local to this subcomponent, and ActivityScoped ones exist
     * once per activity instance.
     */
    @ActivityScoped
    @Subcomponent(modules = {FavoriteListModule.class})
    public interface MyFavoriteListActivitySubcomponent extends AndroidInjector<MyFavoriteListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyFavoriteListActivity> {}
    }
}
