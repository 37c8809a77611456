package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.home.HomeFragment;
import com.obvenor.bellerex.module.home.HomeModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps a Fragment to an injector subcomponent.
 * Whenever the component is asked to inject a supported type instance, it has access to the injector subcomponents within this module.
 * If the passed object matches one of the subcomponent's factories in the multibinding map (bindAndroidInjectorFactory),
 * then the instance is passed to a new injector instance of the subcomponent.
 */
@Module(subcomponents = FragmentBindingModule_InjectHomeFragment.HomeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectHomeFragment {
    /**
     * Robust patch hook; keep it public, static and with this name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Never instantiated; only abstract bindings are declared.
     */
    private FragmentBindingModule_InjectHomeFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);


    @FragmentScoped
    @Subcomponent(modules = {HomeModule.class})
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

        // The fragment passed to create is available for injection inside the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeFragment> {
        }
    }

}
