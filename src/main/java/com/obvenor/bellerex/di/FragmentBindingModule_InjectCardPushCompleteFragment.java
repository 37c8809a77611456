package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.card.CardPushCompleteFragment;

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
@Module(subcomponents = FragmentBindingModule_InjectCardPushCompleteFragment.CardPushCompleteFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCardPushCompleteFragment {
    private FragmentBindingModule_InjectCardPushCompleteFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CardPushCompleteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardPushCompleteFragmentSubcomponent.Factory builder);


    @FragmentScoped
    @Subcomponent
    public interface CardPushCompleteFragmentSubcomponent extends AndroidInjector<CardPushCompleteFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CardPushCompleteFragment> {
        }
    }

}
