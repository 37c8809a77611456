package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.events.EventBaseFragment;
import com.obvenor.bellerex.module.mine.events.EventBaseModule;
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
@Module(subcomponents = FragmentBindingModule_InjectEventBaseFragment.EventBaseFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectEventBaseFragment {
    /**
     * Robust patch hook; its name, type and modifiers must stay as they are for the patch runtime.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private and abstract: the module is never instantiated, which only works while every method
     * is abstract.
     */
    private FragmentBindingModule_InjectEventBaseFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(EventBaseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventBaseFragmentSubcomponent.Factory builder);


    /**
     * Each EventBaseFragment gets its own instance, so scoped bindings from EventBaseModule are
     * never shared between two fragments.
     */
    @FragmentScoped
    @Subcomponent(modules = {EventBaseModule.class})
    public interface EventBaseFragmentSubcomponent extends AndroidInjector<EventBaseFragment> {

        // Dagger implements this; the fragment passed to create becomes an injectable instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EventBaseFragment> {
        }
    }

}
