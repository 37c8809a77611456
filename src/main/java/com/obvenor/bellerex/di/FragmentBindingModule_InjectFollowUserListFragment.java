/*
 * Connects FollowUserListFragment to a dedicated child subcomponent. The factory is bound into the
 * class-keyed injector map, and injecting that fragment creates a new subcomponent holding
 * FollowUserListModule bindings alongside the parent component's.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.followers.user.FollowUserListFragment;
import com.obvenor.bellerex.module.mine.followers.user.FollowUserListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectFollowUserListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectFollowUserListFragment.FollowUserListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectFollowUserListFragment {
    private FragmentBindingModule_InjectFollowUserListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(FollowUserListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FollowUserListFragmentSubcomponent.Factory builder);

    /**
     * Fragment-scoped bindings last exactly as long as this subcomponent instance.
     */
    @FragmentScoped
    @Subcomponent(modules = {FollowUserListModule.class})
    public interface FollowUserListFragmentSubcomponent extends AndroidInjector<FollowUserListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FollowUserListFragment> {}
    }
}
