/*
 * Wires ExchangeCoinActivity into activity-level injection: the parent component installs this
 * module, gains the subcomponent below as a child, and looks up its factory by activity class
 * before each injection.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.author.withdrawal.exchange.ExchangeCoinActivity;
import com.obvenor.bellerex.module.author.withdrawal.exchange.ExchangeCoinModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs ActivityBindingModule.injectExchangeCoinActivity(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = ActivityBindingModule_InjectExchangeCoinActivity.ExchangeCoinActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectExchangeCoinActivity {
    private ActivityBindingModule_InjectExchangeCoinActivity() {}

    /**
     * Abstract and without a body, so Dagger uses the generated factory for the subcomponent
     * itself as the map value.
     */
    @Binds
    @IntoMap
    @ClassKey(ExchangeCoinActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExchangeCoinActivitySubcomponent.Factory builder);

    /**
     * ExchangeCoinModule adds bindings that only this subcomponent can see, and ActivityScoped
     * ones are shared within one activity.
     */
    @ActivityScoped
    @Subcomponent(modules = {ExchangeCoinModule.class})
    public interface ExchangeCoinActivitySubcomponent extends AndroidInjector<ExchangeCoinActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExchangeCoinActivity> {}
    }
}
