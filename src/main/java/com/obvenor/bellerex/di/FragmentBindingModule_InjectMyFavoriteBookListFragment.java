/*
 * Registers a Dagger subcomponent for MyFavoriteBookListFragment: the injector finds its factory
 * by the fragment's class, builds a subcomponent backed by MyFavoriteBookListModule, and fills
 * that fragment's injected members.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.favorite.book.MyFavoriteBookListFragment;
import com.obvenor.bellerex.module.mine.favorite.book.MyFavoriteBookListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectMyFavoriteBookListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectMyFavoriteBookListFragment.MyFavoriteBookListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectMyFavoriteBookListFragment {
    /**
     * Never instantiated; Dagger reads only this class's annotations and abstract binding.
     */
    private FragmentBindingModule_InjectMyFavoriteBookListFragment() {}

    /**
     * Adds the factory to the class-keyed injector map; a second entry for this fragment class in
     * one component fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(MyFavoriteBookListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyFavoriteBookListFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {MyFavoriteBookListModule.class})
    public interface MyFavoriteBookListFragmentSubcomponent extends AndroidInjector<MyFavoriteBookListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyFavoriteBookListFragment> {}
    }
}
