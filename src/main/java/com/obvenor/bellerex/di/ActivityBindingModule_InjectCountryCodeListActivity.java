/*
 * Makes SelectAreaCodeActivity injectable by binding its subcomponent factory into Dagger's map
 * keyed by activity class. The subcomponent pulls its bindings from SelectAreaCodeModule and from
 * whichever parent component installs this module.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.accounts.areacode.SelectAreaCodeActivity;
import com.obvenor.bellerex.module.accounts.areacode.SelectAreaCodeModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class
 * to its sub-component via {@link SelectAreaCodeActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_InjectCountryCodeListActivity.SelectAreaCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectCountryCodeListActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityBindingModule_InjectCountryCodeListActivity() {}

    @ActivityScoped
    @Subcomponent(modules = SelectAreaCodeModule.class)
    public interface SelectAreaCodeActivitySubcomponent extends AndroidInjector<SelectAreaCodeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectAreaCodeActivity> {}
    }

    /**
     * Dagger writes this method, and the key SelectAreaCodeActivity.class decides which activity
     * reaches the factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectAreaCodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectAreaCodeActivitySubcomponent.Factory builderFactory);
}
