/*
 * Lets the dispatching injector find MineFragment's subcomponent factory by class and build one
 * subcomponent per fragment, combining MineModule with the enclosing parent component's bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.MineFragment;
import com.obvenor.bellerex.module.mine.MineModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectMineFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectMineFragment.MineFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectMineFragment {
    private FragmentBindingModule_InjectMineFragment() {}

    /**
     * A duplicate MineFragment.class key anywhere in the graph is a Dagger build error.
     */
    @Binds
    @IntoMap
    @ClassKey(MineFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MineFragmentSubcomponent.Factory builder);

    /**
     * MineModule bindings stay private to this child graph.
     */
    @FragmentScoped
    @Subcomponent(modules = {MineModule.class})
    public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
        // create receives the fragment to inject.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MineFragment> {}
    }
}
