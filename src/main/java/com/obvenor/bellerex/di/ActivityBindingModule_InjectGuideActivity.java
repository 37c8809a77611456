/*
 * Registers an injector for GuideActivity: a per-activity subcomponent with no modules of its own,
 * whose Factory is bound into the injector map under GuideActivity.class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.guide.GuideActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_InjectGuideActivity.GuideActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectGuideActivity {

    private ActivityBindingModule_InjectGuideActivity() {
    }

    @ActivityScoped
    @Subcomponent
    public interface GuideActivitySubcomponent extends AndroidInjector<GuideActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GuideActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(GuideActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GuideActivitySubcomponent.Factory factory);

}
