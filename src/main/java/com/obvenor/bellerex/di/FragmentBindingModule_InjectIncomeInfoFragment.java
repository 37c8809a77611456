package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.author.detail.info.IncomeInfoFragment;
import com.obvenor.bellerex.module.author.detail.info.IncomeInfoModule;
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
@Module(subcomponents = FragmentBindingModule_InjectIncomeInfoFragment.IncomeInfoFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectIncomeInfoFragment {
    /**
     * Robust patch hook; its name, type and modifiers must stay as they are.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Dagger never needs an instance, since only abstract bindings are declared.
     */
    private FragmentBindingModule_InjectIncomeInfoFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(IncomeInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncomeInfoFragmentSubcomponent.Factory builder);


    @FragmentScoped
    @Subcomponent(modules = {IncomeInfoModule.class})
    public interface IncomeInfoFragmentSubcomponent extends AndroidInjector<IncomeInfoFragment> {

        // The fragment passed to create is bound into the subcomponent graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IncomeInfoFragment> {
        }
    }

}
