/*
 * Lets dispatching injection reach UserPushListFragment. The @Binds entry below maps its class to
 * the factory of a subcomponent that adds UserPushListModule to the parent's bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.user.detail.push.UserPushListFragment;
import com.obvenor.bellerex.module.user.detail.push.UserPushListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectUserPushListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectUserPushListFragment.UserPushListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectUserPushListFragment {
    /**
     * Dagger never instantiates this module, because its only method is abstract.
     */
    private FragmentBindingModule_InjectUserPushListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(UserPushListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserPushListFragmentSubcomponent.Factory builder);

    /**
     * Each created subcomponent holds its own FragmentScoped instances, so two fragments never
     * share them.
     */
    @FragmentScoped
    @Subcomponent(modules = {UserPushListModule.class})
    public interface UserPushListFragmentSubcomponent extends AndroidInjector<UserPushListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserPushListFragment> {}
    }
}
