/*
 * Makes AboutUsActivity injectable through dagger.android, in the same shape Dagger derives from
 * injectAboutUsActivity in ActivityBindingModule. The module declares an @ActivityScoped
 * subcomponent that installs AboutUsModule. It binds that subcomponent's factory into the injector
 * map under AboutUsActivity.class, so the dispatching injector can find it and build one
 * subcomponent per activity instance.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.settings.about.AboutUsActivity;
import com.obvenor.bellerex.module.settings.about.AboutUsModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_InjectAboutUsActivity.AboutUsActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectAboutUsActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityBindingModule_InjectAboutUsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(AboutUsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutUsActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(modules = {AboutUsModule.class})
    public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {
        // create(activity) binds the AboutUsActivity instance into the new subcomponent before its
        // members are injected.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutUsActivity> {}
    }
}
