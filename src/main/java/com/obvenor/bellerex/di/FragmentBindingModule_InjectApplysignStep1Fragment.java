/*
 * Links ApplysignStep1Fragment to its own injector subcomponent through the class-keyed factory
 * map. With no modules of its own, the subcomponent resolves the fragment's @Inject members only
 * from parent bindings and the fragment instance itself.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.author.applysign.ApplysignStep1Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectApplysignStep1Fragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectApplysignStep1Fragment.ApplysignStep1FragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectApplysignStep1Fragment {
    private FragmentBindingModule_InjectApplysignStep1Fragment() {}

    /**
     * The key matches the exact runtime class, so only ApplysignStep1Fragment uses this factory. A
     * duplicate key is a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(ApplysignStep1Fragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplysignStep1FragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface ApplysignStep1FragmentSubcomponent extends AndroidInjector<ApplysignStep1Fragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ApplysignStep1Fragment> {}
    }
}
