/*
 * Wires SearchUserListFragment into dagger-android: a child subcomponent built from
 * SearchUserListModule does the injection, and its factory is bound into the parent's class-keyed
 * injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.search.result.users.SearchUserListFragment;
import com.obvenor.bellerex.module.search.result.users.SearchUserListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectSearchUserListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectSearchUserListFragment.SearchUserListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSearchUserListFragment {
    private FragmentBindingModule_InjectSearchUserListFragment() {}

    /**
     * Taking the Factory as a parameter works because listing the subcomponent on the module makes
     * its Factory injectable in the parent.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchUserListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchUserListFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {SearchUserListModule.class})
    public interface SearchUserListFragmentSubcomponent extends AndroidInjector<SearchUserListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchUserListFragment> {}
    }
}
