/*
 * Makes ApplysignStep2Fragment injectable. Its subcomponent factory is stored under the fragment
 * class, and on injection a new subcomponent is built that draws only on parent bindings and the
 * fragment passed in, since it declares no modules.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.author.applysign.ApplysignStep2Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectApplysignStep2Fragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectApplysignStep2Fragment.ApplysignStep2FragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectApplysignStep2Fragment {
    private FragmentBindingModule_InjectApplysignStep2Fragment() {}

    /**
     * Removing this entry leaves ApplysignStep2Fragment without a factory, and injection fails at
     * runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(ApplysignStep2Fragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplysignStep2FragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings here are held per subcomponent, so a new fragment instance gets fresh ones.
     */
    @FragmentScoped
    @Subcomponent
    public interface ApplysignStep2FragmentSubcomponent extends AndroidInjector<ApplysignStep2Fragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ApplysignStep2Fragment> {}
    }
}
