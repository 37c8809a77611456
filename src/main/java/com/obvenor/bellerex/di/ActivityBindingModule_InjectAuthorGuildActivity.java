/*
 * Adds AuthorGuideActivity to Dagger's class-keyed injector map, pairing it with a subcomponent
 * that has no modules of its own.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.author.guide.AuthorGuideActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class
 * to its sub-component via {@link AuthorGuideActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_InjectAuthorGuildActivity.AuthorGuideActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectAuthorGuildActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityBindingModule_InjectAuthorGuildActivity() {}

    @ActivityScoped
    @Subcomponent
    public interface AuthorGuideActivitySubcomponent extends AndroidInjector<AuthorGuideActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuthorGuideActivity> {}
    }

    /**
     * This is the map value for AuthorGuideActivity.class, so only injection of that activity
     * class reaches this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AuthorGuideActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorGuideActivitySubcomponent.Factory builderFactory);
}
