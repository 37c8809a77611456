/*
 * Makes MyWithdrawalFragment injectable: its class maps to a factory that builds a @FragmentScoped
 * subcomponent from MyWithdrawalModule for each fragment instance being injected.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.author.withdrawal.wallet.MyWithdrawalFragment;
import com.obvenor.bellerex.module.author.withdrawal.wallet.MyWithdrawalModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectMyWithdrawalFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectMyWithdrawalFragment.MyWithdrawalFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectMyWithdrawalFragment {
    /**
     * The private constructor stops anyone from instantiating this holder class.
     */
    private FragmentBindingModule_InjectMyWithdrawalFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MyWithdrawalFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyWithdrawalFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {MyWithdrawalModule.class})
    public interface MyWithdrawalFragmentSubcomponent extends AndroidInjector<MyWithdrawalFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyWithdrawalFragment> {}
    }
}
