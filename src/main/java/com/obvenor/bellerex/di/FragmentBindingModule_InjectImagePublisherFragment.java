package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.image.ImagePublisherFragment;
import com.obvenor.bellerex.module.publisher.image.ImagePublisherModule;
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
@Module(subcomponents = FragmentBindingModule_InjectImagePublisherFragment.ImagePublisherFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectImagePublisherFragment {
    /**
     * Robust patch hook; keep it public, static and named changeQuickRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Never instantiated; every method in the module is abstract.
     */
    private FragmentBindingModule_InjectImagePublisherFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ImagePublisherFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImagePublisherFragmentSubcomponent.Factory builder);


    /**
     * Keyed by the exact class ImagePublisherFragment; a subclass finds no factory and injection
     * fails at runtime.
     */
    @FragmentScoped
    @Subcomponent(modules = {ImagePublisherModule.class})
    public interface ImagePublisherFragmentSubcomponent
            extends AndroidInjector<ImagePublisherFragment> {

        // create(fragment) builds a fresh graph holding the fragment, with ImagePublisherModule
        // scoped to it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImagePublisherFragment> {
        }
    }

}
