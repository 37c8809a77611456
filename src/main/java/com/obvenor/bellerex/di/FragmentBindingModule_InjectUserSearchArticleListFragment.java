/*
 * Registers the injector for UserSearchArticleListFragment in the same factory-map pattern as the
 * album list. A class key selects this subcomponent's factory, which creates a fresh subcomponent
 * around UserSearchArticleListModule for each fragment instance injected.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.user.search.article.UserSearchArticleListFragment;
import com.obvenor.bellerex.module.user.search.article.UserSearchArticleListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectUserSearchArticleListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectUserSearchArticleListFragment.UserSearchArticleListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectUserSearchArticleListFragment {
    private FragmentBindingModule_InjectUserSearchArticleListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(UserSearchArticleListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserSearchArticleListFragmentSubcomponent.Factory builder);

    /**
     * Because create receives the fragment itself, UserSearchArticleListModule can ask for the
     * fragment as a dependency.
     */
    @FragmentScoped
    @Subcomponent(modules = {UserSearchArticleListModule.class})
    public interface UserSearchArticleListFragmentSubcomponent extends AndroidInjector<UserSearchArticleListFragment> {
        // An empty body is enough here, because the inherited create(instance) is the only factory
        // method Dagger needs.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserSearchArticleListFragment> {}
    }
}
