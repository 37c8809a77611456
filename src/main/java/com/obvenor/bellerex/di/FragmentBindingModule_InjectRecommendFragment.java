/*
 * Registers RecommendFragment with the Android injector; each injection builds a subcomponent from
 * RecommendModule that is scoped to that fragment.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.square.recommend.RecommendFragment;
import com.obvenor.bellerex.module.square.recommend.RecommendModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectRecommendFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectRecommendFragment.RecommendFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectRecommendFragment {
    private FragmentBindingModule_InjectRecommendFragment() {}

    /**
     * The key must be the fragment's exact runtime class for the injector to pick this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(RecommendFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecommendFragmentSubcomponent.Factory builder);

    /**
     * Scoped objects from RecommendModule are shared within one fragment's subcomponent and never
     * across fragments.
     */
    @FragmentScoped
    @Subcomponent(modules = {RecommendModule.class})
    public interface RecommendFragmentSubcomponent extends AndroidInjector<RecommendFragment> {
        // The fragment given to create becomes a binding inside the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecommendFragment> {}
    }
}
