/*
 * Connects BlacklistActivity to Dagger's Android injection by registering the factory of a
 * module-less subcomponent under the activity class in the injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.settings.blacklist.BlacklistActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class
 * to its sub-component via {@link BlacklistActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_InjectBlacklistActivity.BlacklistActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectBlacklistActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityBindingModule_InjectBlacklistActivity() {}

    @ActivityScoped
    @Subcomponent
    public interface BlacklistActivitySubcomponent extends AndroidInjector<BlacklistActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlacklistActivity> {}
    }

    /**
     * Generated by Dagger, and without this entry injecting BlacklistActivity fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(BlacklistActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlacklistActivitySubcomponent.Factory builderFactory);
}
