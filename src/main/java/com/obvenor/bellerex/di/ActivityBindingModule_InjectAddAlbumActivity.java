/*
 * Registers AddAlbumActivity with dagger.android by declaring an @ActivityScoped subcomponent that
 * installs AddAlbumModule. It adds the subcomponent's factory to the injector map under
 * AddAlbumActivity.class, so injection requests for that exact class reach this subcomponent.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.album.choose.AddAlbumActivity;
import com.obvenor.bellerex.module.album.choose.AddAlbumModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_InjectAddAlbumActivity.AddAlbumActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectAddAlbumActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityBindingModule_InjectAddAlbumActivity() {}

    @Binds
    @IntoMap
    @ClassKey(AddAlbumActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAlbumActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(modules = {AddAlbumModule.class})
    public interface AddAlbumActivitySubcomponent extends AndroidInjector<AddAlbumActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddAlbumActivity> {}
    }
}
