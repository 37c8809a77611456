/*
 * Registers CircleDetailActivity for Dagger member injection. A lookup by the activity's class
 * finds the factory bound below, and the subcomponent it creates supplies bindings from
 * CircleDetailModule together with those of the installing parent component.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class
 * to its sub-component via {@link CircleDetailActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_InjectCircleDetailActivity.CircleDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectCircleDetailActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityBindingModule_InjectCircleDetailActivity() {}

    @ActivityScoped
    @Subcomponent(modules = CircleDetailModule.class)
    public interface CircleDetailActivitySubcomponent extends AndroidInjector<CircleDetailActivity> {

        /**
         * Each create call returns a new subcomponent holding the passed activity as a binding.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CircleDetailActivity> {}
    }

    /**
     * Without this entry, injecting CircleDetailActivity finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CircleDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CircleDetailActivitySubcomponent.Factory builderFactory);
}
