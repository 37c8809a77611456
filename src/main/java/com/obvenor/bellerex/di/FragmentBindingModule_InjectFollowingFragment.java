package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.square.following.FollowingFragment;
import com.obvenor.bellerex.module.square.following.FollowingModule;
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
@Module(subcomponents = FragmentBindingModule_InjectFollowingFragment.FollowingFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectFollowingFragment {
    /**
     * Robust patch hook; its name, type and modifiers must stay as they are.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No instance is needed, since every method here is abstract.
     */
    private FragmentBindingModule_InjectFollowingFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(FollowingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FollowingFragmentSubcomponent.Factory builder);


    @FragmentScoped
    @Subcomponent(modules = {FollowingModule.class})
    public interface FollowingFragmentSubcomponent extends AndroidInjector<FollowingFragment> {

        // create(fragment) puts that fragment into the graph as an instance binding.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FollowingFragment> {
        }
    }

}
