/*
 * Contributes ApplysignStep3Fragment's injector factory to the class-keyed map. Injection builds
 * one subcomponent per fragment, and with no modules declared it fills @Inject fields purely from
 * the parent graph and the fragment instance.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.author.applysign.ApplysignStep3Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectApplysignStep3Fragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectApplysignStep3Fragment.ApplysignStep3FragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectApplysignStep3Fragment {
    private FragmentBindingModule_InjectApplysignStep3Fragment() {}

    /**
     * Lookup uses the fragment's exact class. Another binding with the same key fails the Dagger
     * build as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(ApplysignStep3Fragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplysignStep3FragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface ApplysignStep3FragmentSubcomponent extends AndroidInjector<ApplysignStep3Fragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ApplysignStep3Fragment> {}
    }
}
