package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.home.quote.DailyQuoteFragment;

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
@Module(subcomponents = FragmentBindingModule_InjectDailyQuoteFragment.DailyQuoteFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectDailyQuoteFragment {
    private FragmentBindingModule_InjectDailyQuoteFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(DailyQuoteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DailyQuoteFragmentSubcomponent.Factory builder);


    @FragmentScoped
    @Subcomponent
    public interface DailyQuoteFragmentSubcomponent extends AndroidInjector<DailyQuoteFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DailyQuoteFragment> {
        }
    }

}
