/*
 * Registers SplashActivity with the dagger.android injector map. Injecting an activity looks up
 * the factory bound here, builds a SplashActivitySubcomponent for it, and that subcomponent fills
 * the activity's @Inject members from SplashModule plus whatever the parent graph exposes.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.launch.splash.SplashActivity;
import com.obvenor.bellerex.module.launch.splash.SplashModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs ActivityBindingModule.injectSplashActivity(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectSplashActivity {
    private ActivityBindingModule_InjectSplashActivity() {}

    /**
     * The map key is SplashActivity.class and lookup matches the exact runtime class, so a
     * subclass would find no factory here. A second module binding the same key makes Dagger
     * reject the graph as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(modules = {SplashModule.class})
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {}
    }
}
