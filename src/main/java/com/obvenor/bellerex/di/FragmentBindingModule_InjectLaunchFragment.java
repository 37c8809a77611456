package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.guide.PublishGuideFragment;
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
@Module(subcomponents = FragmentBindingModule_InjectLaunchFragment.PublishGuideFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectLaunchFragment {
    /**
     * Robust patch hook; keep it public, static and with this exact name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only abstract bindings are declared, so no instance is needed.
     */
    private FragmentBindingModule_InjectLaunchFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(PublishGuideFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublishGuideFragmentSubcomponent.Factory builder);


    /**
     * This subcomponent installs no modules: PublishGuideFragment can use only parent bindings
     * plus itself.
     */
    @FragmentScoped
    @Subcomponent
    public interface PublishGuideFragmentSubcomponent extends AndroidInjector<PublishGuideFragment> {

        /**
         * Dagger implements this; create takes the PublishGuideFragment being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PublishGuideFragment> {
        }
    }

}
