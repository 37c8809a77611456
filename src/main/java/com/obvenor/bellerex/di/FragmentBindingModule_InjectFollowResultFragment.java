/*
 * Registers FollowResultFragment for class-keyed injection. Its subcomponent declares no modules,
 * so it resolves the fragment's dependencies from the parent component plus the fragment instance
 * given to its factory.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.square.dialog.FollowResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectFollowResultFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectFollowResultFragment.FollowResultFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectFollowResultFragment {
    private FragmentBindingModule_InjectFollowResultFragment() {}

    /**
     * Dagger adds this entry to the injector map at build time; nothing calls this method at
     * runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(FollowResultFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FollowResultFragmentSubcomponent.Factory builder);

    /**
     * Empty parentheses are the same as listing no modules.
     */
    @FragmentScoped
    @Subcomponent()
    public interface FollowResultFragmentSubcomponent extends AndroidInjector<FollowResultFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FollowResultFragment> {}
    }
}
