/*
 * Gives AuthorCenterActivity a per-activity Dagger subcomponent built from AuthorCenterModule, and
 * registers that subcomponent's factory in the injector map keyed by the activity class. The flow
 * is: look up the factory by class, create the subcomponent with the activity, then inject the
 * activity's fields.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.author.detail.AuthorCenterActivity;
import com.obvenor.bellerex.module.author.detail.AuthorCenterModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class
 * to its sub-component via {@link AuthorCenterActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_InjectAuthorCenterActivity.AuthorCenterActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectAuthorCenterActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Never instantiated, since Dagger reads only the annotations.
     */
    private ActivityBindingModule_InjectAuthorCenterActivity() {}

    @ActivityScoped
    @Subcomponent(modules = AuthorCenterModule.class)
    public interface AuthorCenterActivitySubcomponent extends AndroidInjector<AuthorCenterActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuthorCenterActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(AuthorCenterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorCenterActivitySubcomponent.Factory builderFactory);
}
