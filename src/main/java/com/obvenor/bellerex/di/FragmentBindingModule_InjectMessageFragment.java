package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.message.MessageFragment;
import com.obvenor.bellerex.module.message.MessageModule;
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
@Module(subcomponents = FragmentBindingModule_InjectMessageFragment.MessageFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectMessageFragment {
    /**
     * Robust patch hook; keep it public, static and with this exact name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only abstract bindings are declared, so no instance is ever made.
     */
    private FragmentBindingModule_InjectMessageFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MessageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageFragmentSubcomponent.Factory builder);


    /**
     * A fresh subcomponent per MessageFragment injection; scoped objects from MessageModule are
     * never shared between fragments.
     */
    @FragmentScoped
    @Subcomponent(modules = {MessageModule.class})
    public interface MessageFragmentSubcomponent extends AndroidInjector<MessageFragment> {

        // Dagger generates this factory; create binds the fragment into the graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageFragment> {
        }
    }

}
