/*
 * Places CreditUserListFragment's subcomponent factory into the class-keyed injector map.
 * Injecting that fragment builds a new child graph combining CreditUserListModule, the parent
 * component's bindings and the fragment instance.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.credit.CreditUserListFragment;
import com.obvenor.bellerex.module.mine.credit.CreditUserListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectCreditUserListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectCreditUserListFragment.CreditUserListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCreditUserListFragment {
    /**
     * Prevents instantiation; Dagger uses the class only for its annotations and abstract binding.
     */
    private FragmentBindingModule_InjectCreditUserListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CreditUserListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreditUserListFragmentSubcomponent.Factory builder);

    /**
     * Bindings from CreditUserListModule are visible only inside this subcomponent, and
     * fragment-scoped ones live as long as it does.
     */
    @FragmentScoped
    @Subcomponent(modules = {CreditUserListModule.class})
    public interface CreditUserListFragmentSubcomponent extends AndroidInjector<CreditUserListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreditUserListFragment> {}
    }
}
