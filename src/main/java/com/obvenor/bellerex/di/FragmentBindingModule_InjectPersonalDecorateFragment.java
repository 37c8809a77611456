/*
 * Lets the Android injector inject PersonalDecorateFragment through its own @FragmentScoped
 * subcomponent, found in the injector map by the fragment's class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.decorate.PersonalDecorateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectPersonalDecorateFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectPersonalDecorateFragment.PersonalDecorateFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectPersonalDecorateFragment {
    private FragmentBindingModule_InjectPersonalDecorateFragment() {}

    /**
     * Keyed by PersonalDecorateFragment.class; the injector uses this entry only for that exact
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalDecorateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalDecorateFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so injection draws only on bindings inherited from the parent
     * component and on the fragment instance passed to create.
     */
    @FragmentScoped
    @Subcomponent
    public interface PersonalDecorateFragmentSubcomponent extends AndroidInjector<PersonalDecorateFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalDecorateFragment> {}
    }
}
