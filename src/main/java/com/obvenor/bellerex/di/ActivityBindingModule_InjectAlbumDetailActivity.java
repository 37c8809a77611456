/*
 * Registers AlbumDetailActivity with dagger.android through an @ActivityScoped subcomponent that
 * installs AlbumDetailModule. It binds the factory into the injector map under
 * AlbumDetailActivity.class, so the dispatching injector creates one subcomponent for each
 * activity instance that asks for injection.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.album.detail.AlbumDetailModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_InjectAlbumDetailActivity.AlbumDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectAlbumDetailActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityBindingModule_InjectAlbumDetailActivity() {}

    @Binds
    @IntoMap
    @ClassKey(AlbumDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlbumDetailActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(modules = {AlbumDetailModule.class})
    public interface AlbumDetailActivitySubcomponent extends AndroidInjector<AlbumDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlbumDetailActivity> {}
    }
}
