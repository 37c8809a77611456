/*
 * Connects UserInfoSearchActivity to dagger.android injection. The factory bound here is stored
 * under the activity's class. On injection, a new UserInfoSearchActivitySubcomponent is built for
 * that instance and populates its @Inject members using UserInfoSearchModule together with the
 * parent component's bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.user.search.UserInfoSearchActivity;
import com.obvenor.bellerex.module.user.search.UserInfoSearchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs ActivityBindingModule.injectUserInfoSearchActivity(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectUserInfoSearchActivity.UserInfoSearchActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectUserInfoSearchActivity {
    private ActivityBindingModule_InjectUserInfoSearchActivity() {}

    /**
     * Lookup uses the exact runtime class, so only UserInfoSearchActivity itself, not a subclass,
     * resolves to this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(UserInfoSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserInfoSearchActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(modules = {UserInfoSearchModule.class})
    public interface UserInfoSearchActivitySubcomponent extends AndroidInjector<UserInfoSearchActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserInfoSearchActivity> {}
    }
}
