/*
 * Binds FollowLabelListFragment's subcomponent factory into the map the dispatching injector
 * searches by class. Each injected fragment receives its own subcomponent, built from
 * FollowLabelListModule and the parent graph, with the fragment itself available as a binding.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.followers.label.FollowLabelListFragment;
import com.obvenor.bellerex.module.mine.followers.label.FollowLabelListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectFollowLabelListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectFollowLabelListFragment.FollowLabelListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectFollowLabelListFragment {
    private FragmentBindingModule_InjectFollowLabelListFragment() {}

    /**
     * Only the exact class matches this key, not subclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(FollowLabelListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FollowLabelListFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {FollowLabelListModule.class})
    public interface FollowLabelListFragmentSubcomponent extends AndroidInjector<FollowLabelListFragment> {
        // The single create method takes the fragment to inject.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FollowLabelListFragment> {}
    }
}
