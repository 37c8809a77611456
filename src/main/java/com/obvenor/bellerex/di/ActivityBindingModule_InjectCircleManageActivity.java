/*
 * Wires CircleManageActivity into Dagger's Android injection by pairing the activity class with a
 * subcomponent built from CircleManageModule. The pairing goes through a map of injector factories
 * that exists only once a parent component installs this module.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.circle.manage.CircleManageActivity;
import com.obvenor.bellerex.module.circle.manage.CircleManageModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class
 * to its sub-component via {@link CircleManageActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_InjectCircleManageActivity.CircleManageActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectCircleManageActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityBindingModule_InjectCircleManageActivity() {}

    @ActivityScoped
    @Subcomponent(modules = CircleManageModule.class)
    public interface CircleManageActivitySubcomponent extends AndroidInjector<CircleManageActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CircleManageActivity> {}
    }

    /**
     * Dagger generates this entry, and reusing CircleManageActivity.class as a key in another
     * module breaks compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(CircleManageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CircleManageActivitySubcomponent.Factory builderFactory);
}
