/*
 * Hooks MainActivity into class-keyed injection: when the activity is injected, the factory stored
 * here creates a subcomponent carrying MainModule, and that subcomponent fills the activity's
 * fields.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.main.MainModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs ActivityBindingModule.injectMainActivity(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectMainActivity {
    private ActivityBindingModule_InjectMainActivity() {}

    /**
     * The value type is the wildcard factory, so entries for every activity fit one map.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    /**
     * Each create() call gets a new scope instance.
     */
    @ActivityScoped
    @Subcomponent(modules = {MainModule.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
