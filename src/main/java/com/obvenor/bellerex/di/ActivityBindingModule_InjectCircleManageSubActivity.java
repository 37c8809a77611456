/*
 * Lets Dagger inject CircleManageSubActivity. The activity class keys a map entry whose factory
 * creates a subcomponent from CircleManageSubModule, and that subcomponent's inject call fills the
 * activity's fields from its own bindings plus those of its parent.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.circle.manage.manage.CircleManageSubActivity;
import com.obvenor.bellerex.module.circle.manage.manage.CircleManageSubModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class
 * to its sub-component via {@link CircleManageSubActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_InjectCircleManageSubActivity.CircleManageSubActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectCircleManageSubActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityBindingModule_InjectCircleManageSubActivity() {}

    @ActivityScoped
    @Subcomponent(modules = CircleManageSubModule.class)
    public interface CircleManageSubActivitySubcomponent extends AndroidInjector<CircleManageSubActivity> {

        /**
         * create takes the activity and returns a fresh subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CircleManageSubActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(CircleManageSubActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CircleManageSubActivitySubcomponent.Factory builderFactory);
}
