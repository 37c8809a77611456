package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.home.section.card.CardGalleryFragment;
import com.obvenor.bellerex.module.home.section.card.CardGalleryModule;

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
@Module(subcomponents = FragmentBindingModule_InjectCardGalleryFragment.CardGalleryFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCardGalleryFragment {
    private FragmentBindingModule_InjectCardGalleryFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CardGalleryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardGalleryFragmentSubcomponent.Factory builder);


    @FragmentScoped
    @Subcomponent(modules = {CardGalleryModule.class})
    public interface CardGalleryFragmentSubcomponent extends AndroidInjector<CardGalleryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CardGalleryFragment> {
        }
    }

}
