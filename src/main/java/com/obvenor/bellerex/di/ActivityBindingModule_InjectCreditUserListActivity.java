/*
 * Lets Dagger inject CreditUserListActivity: the factory bound into the class-keyed injector map
 * creates a new subcomponent that adds DefaultModule to the parent graph and fills the activity's
 * fields.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.base.DefaultModule;
import com.obvenor.bellerex.module.mine.credit.CreditUserListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs ActivityBindingModule.injectCreditUserListActivity(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectCreditUserListActivity.CreditUserListActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectCreditUserListActivity {
    private ActivityBindingModule_InjectCreditUserListActivity() {}

    /**
     * The map key is the exact activity class, and a duplicate key for the same class fails at
     * compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(CreditUserListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreditUserListActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings live once per created subcomponent.
     */
    @ActivityScoped
    @Subcomponent(modules = {DefaultModule.class})
    public interface CreditUserListActivitySubcomponent extends AndroidInjector<CreditUserListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreditUserListActivity> {}
    }
}
