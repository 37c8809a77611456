/*
 * Registers UserLabelEditActivity for member injection. The activity's class keys this
 * subcomponent's factory in the multibound map. Injecting the activity creates the subcomponent,
 * which fills @Inject fields from UserLabelEditModule and the parent graph.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.user.detail.label.UserLabelEditActivity;
import com.obvenor.bellerex.module.user.detail.label.UserLabelEditModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs ActivityBindingModule.injectUserLabelEditActivity(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectUserLabelEditActivity.UserLabelEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectUserLabelEditActivity {
    private ActivityBindingModule_InjectUserLabelEditActivity() {}

    /**
     * Without this entry the dispatching injector finds no factory for UserLabelEditActivity and
     * injection fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(UserLabelEditActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserLabelEditActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(modules = {UserLabelEditModule.class})
    public interface UserLabelEditActivitySubcomponent extends AndroidInjector<UserLabelEditActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserLabelEditActivity> {}
    }
}
