/*
 * Registers a Dagger subcomponent for SquareLabelListFragment built from SquareLabelListModule,
 * and puts its factory into the parent's class-keyed injector map so dagger-android can create one
 * subcomponent per injection.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.square.label.SquareLabelListFragment;
import com.obvenor.bellerex.module.square.label.SquareLabelListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectSquareLabelListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectSquareLabelListFragment.SquareLabelListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSquareLabelListFragment {
    /**
     * Private so nothing constructs the module; Dagger needs no instance for abstract bindings.
     */
    private FragmentBindingModule_InjectSquareLabelListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SquareLabelListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SquareLabelListFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings live once per subcomponent instance, so each injected fragment gets its own.
     */
    @FragmentScoped
    @Subcomponent(modules = {SquareLabelListModule.class})
    public interface SquareLabelListFragmentSubcomponent extends AndroidInjector<SquareLabelListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SquareLabelListFragment> {}
    }
}
