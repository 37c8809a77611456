/*
 * Declares the injector for ApplySignActivity: a subcomponent built from ApplysignModule, whose
 * factory is bound into the activity-injector map under ApplySignActivity.class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.author.applysign.ApplySignActivity;
import com.obvenor.bellerex.module.author.applysign.ApplysignModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs ActivityBindingModule.injectApplySignActivity(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectApplySignActivity.ApplySignActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectApplySignActivity {
    /**
     * The private constructor blocks instances; Dagger reads only the annotations and abstract
     * methods of this class.
     */
    private ActivityBindingModule_InjectApplySignActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ApplySignActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplySignActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(modules = {ApplysignModule.class})
    public interface ApplySignActivitySubcomponent extends AndroidInjector<ApplySignActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ApplySignActivity> {}
    }
}
