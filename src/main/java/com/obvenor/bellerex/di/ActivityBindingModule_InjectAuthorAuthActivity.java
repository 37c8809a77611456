/*
 * Supplies the injector for AuthorAuthActivity by declaring an activity-scoped subcomponent that
 * installs DefaultModule and binding its factory under AuthorAuthActivity.class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.author.auth.AuthorAuthActivity;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs ActivityBindingModule.injectAuthorAuthActivity(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectAuthorAuthActivity.AuthorAuthActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectAuthorAuthActivity {
    private ActivityBindingModule_InjectAuthorAuthActivity() {}

    /**
     * dagger.android finds this factory by the runtime class of the activity being injected, so
     * the ClassKey must name that exact class, not a superclass.
     */
    @Binds
    @IntoMap
    @ClassKey(AuthorAuthActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorAuthActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(modules = {DefaultModule.class})
    public interface AuthorAuthActivitySubcomponent extends AndroidInjector<AuthorAuthActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuthorAuthActivity> {}
    }
}
