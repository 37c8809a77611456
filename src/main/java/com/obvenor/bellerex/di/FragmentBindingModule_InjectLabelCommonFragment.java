package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.square.label.LabelCommonFragment;
import com.obvenor.bellerex.module.square.label.LabelCommonModule;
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
@Module(subcomponents = FragmentBindingModule_InjectLabelCommonFragment.LabelCommonFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectLabelCommonFragment {
    /**
     * Robust patch hook; keep it public, static and with this exact name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds only abstract bindings, so the module is never instantiated.
     */
    private FragmentBindingModule_InjectLabelCommonFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(LabelCommonFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LabelCommonFragmentSubcomponent.Factory builder);


    /**
     * One subcomponent per LabelCommonFragment; a second map entry for the same class would fail
     * the build.
     */
    @FragmentScoped
    @Subcomponent(modules = {LabelCommonModule.class})
    public interface LabelCommonFragmentSubcomponent extends AndroidInjector<LabelCommonFragment> {

        // create(fragment) makes the fragment injectable inside LabelCommonModule providers.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LabelCommonFragment> {
        }
    }

}
