package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.author.detail.doners.DonerListFragment;
import com.obvenor.bellerex.module.author.detail.doners.DonerListModule;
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
@Module(subcomponents = FragmentBindingModule_InjectDonerListFragment.DonerListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectDonerListFragment {
    /**
     * Hook field for Robust hot patching; keep it public, static and named as is so the patch
     * runtime can find it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private FragmentBindingModule_InjectDonerListFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(DonerListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DonerListFragmentSubcomponent.Factory builder);


    @FragmentScoped
    @Subcomponent(modules = {DonerListModule.class})
    public interface DonerListFragmentSubcomponent extends AndroidInjector<DonerListFragment> {

        // create(fragment) binds the fragment itself into the subcomponent graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DonerListFragment> {
        }
    }

}
