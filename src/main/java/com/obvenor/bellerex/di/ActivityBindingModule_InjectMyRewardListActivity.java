/*
 * Makes MyRewardListActivity injectable: injecting it looks up its class in the injector map,
 * whose entry from this module creates a subcomponent carrying MyRewardListModule and fills the
 * activity's fields.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.mine.reward.MyRewardListActivity;
import com.obvenor.bellerex.module.mine.reward.MyRewardListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs ActivityBindingModule.injectMyRewardListActivity(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectMyRewardListActivity.MyRewardListActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectMyRewardListActivity {
    private ActivityBindingModule_InjectMyRewardListActivity() {}

    /**
     * A second entry with the same class key would fail compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(MyRewardListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyRewardListActivitySubcomponent.Factory builder);

    /**
     * Besides MyRewardListModule, it sees the parent's bindings and the activity instance, and
     * scoped objects are per activity.
     */
    @ActivityScoped
    @Subcomponent(modules = {MyRewardListModule.class})
    public interface MyRewardListActivitySubcomponent extends AndroidInjector<MyRewardListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyRewardListActivity> {}
    }
}
