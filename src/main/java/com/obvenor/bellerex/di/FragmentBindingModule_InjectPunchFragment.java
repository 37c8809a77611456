/*
 * Maps PunchFragment to a factory for a module-less @FragmentScoped subcomponent, so the Android
 * injector can fill that fragment's injected members.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.punch.PunchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectPunchFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectPunchFragment.PunchFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectPunchFragment {
    /**
     * Never constructed; Dagger uses only this class's annotations.
     */
    private FragmentBindingModule_InjectPunchFragment() {}

    /**
     * Found by PunchFragment.class; a second binding for the same key in one component fails the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(PunchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PunchFragmentSubcomponent.Factory builder);

    /**
     * With no modules, injection relies on bindings inherited from the parent component and the
     * fragment instance.
     */
    @FragmentScoped
    @Subcomponent
    public interface PunchFragmentSubcomponent extends AndroidInjector<PunchFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PunchFragment> {}
    }
}
