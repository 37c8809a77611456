/*
 * Registers the injector for MyLevelActivity: a subcomponent using LevelModule is made a child of
 * the installing component, and its factory is stored under the activity class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.mine.level.LevelModule;
import com.obvenor.bellerex.module.mine.level.MyLevelActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs ActivityBindingModule.injectMyLevelActivity(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectMyLevelActivity.MyLevelActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectMyLevelActivity {
    private ActivityBindingModule_InjectMyLevelActivity() {}

    /**
     * The parameter type selects the generated factory placed in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(MyLevelActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyLevelActivitySubcomponent.Factory builder);

    /**
     * ActivityScoped bindings are built once per subcomponent, that is, once per injected
     * activity.
     */
    @ActivityScoped
    @Subcomponent(modules = {LevelModule.class})
    public interface MyLevelActivitySubcomponent extends AndroidInjector<MyLevelActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyLevelActivity> {}
    }
}
