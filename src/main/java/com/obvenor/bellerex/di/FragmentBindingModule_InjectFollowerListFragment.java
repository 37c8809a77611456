package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.followers.FollowerListFragment;
import com.obvenor.bellerex.module.mine.followers.FollowerListModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps a Fragment to an injector subcomponent.
 * Whenever the component is asked to inject a supported type instance, it has access to the injector subcomponents within this module.
 * If the passed object matches one of the subcomponent's factories in the multibinding map (bindAndroidInjectorFactory),
 * then the instance is passed to a new injector instance of the subcomponent.
 */
@Module(subcomponents = FragmentBindingModule_InjectFollowerListFragment.FollowerListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectFollowerListFragment {
    /**
     * Robust patch hook; keep it public, static and named changeQuickRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The module holds only abstract bindings, so Dagger never needs an instance.
     */
    private FragmentBindingModule_InjectFollowerListFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(FollowerListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FollowerListFragmentSubcomponent.Factory builder);


    /**
     * Scoped bindings from FollowerListModule live once per injected FollowerListFragment and are
     * rebuilt for the next one.
     */
    @FragmentScoped
    @Subcomponent(modules = {FollowerListModule.class})
    public interface FollowerListFragmentSubcomponent extends AndroidInjector<FollowerListFragment> {

        // Dagger generates the implementation; create takes the fragment being injected.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FollowerListFragment> {
        }
    }

}
