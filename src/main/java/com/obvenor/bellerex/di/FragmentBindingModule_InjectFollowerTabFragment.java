/*
 * Puts FollowerTabFragment's subcomponent factory into the class-keyed injector map. Because the
 * subcomponent lists no modules, an injected FollowerTabFragment gets its members only from parent
 * bindings and from the instance passed to the factory.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.followers.FollowerTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectFollowerTabFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectFollowerTabFragment.FollowerTabFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectFollowerTabFragment {
    /**
     * Never constructed; the abstract declaration exists for Dagger's processor alone.
     */
    private FragmentBindingModule_InjectFollowerTabFragment() {}

    @Binds
    @IntoMap
    @ClassKey(FollowerTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FollowerTabFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface FollowerTabFragmentSubcomponent extends AndroidInjector<FollowerTabFragment> {
        /**
         * create binds the fragment into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FollowerTabFragment> {}
    }
}
