/*
 * Gives MyHistoryListActivity its own Dagger child graph: the factory stored under its class in
 * the injector map creates a subcomponent from MyHistoryListModule and the parent's bindings, then
 * injects the activity.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.mine.history.MyHistoryListActivity;
import com.obvenor.bellerex.module.mine.history.MyHistoryListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs ActivityBindingModule.injectMyHistoryListActivity(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectMyHistoryListActivity.MyHistoryListActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectMyHistoryListActivity {
    private ActivityBindingModule_InjectMyHistoryListActivity() {}

    /**
     * Lookup uses the exact runtime class, so a subclass of this activity would find no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MyHistoryListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyHistoryListActivitySubcomponent.Factory builder);

    /**
     * Each injected activity gets a separate subcomponent and scope.
     */
    @ActivityScoped
    @Subcomponent(modules = {MyHistoryListModule.class})
    public interface MyHistoryListActivitySubcomponent extends AndroidInjector<MyHistoryListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyHistoryListActivity> {}
    }
}
