/*
 * Adds PopularBookGridFragment to the class-keyed injector map; each injection builds a
 * subcomponent from PopularBookGridModule and injects the fragment with it.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.search.home.book.PopularBookGridFragment;
import com.obvenor.bellerex.module.search.home.book.PopularBookGridModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectPopularBookGridFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectPopularBookGridFragment.PopularBookGridFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectPopularBookGridFragment {
    /**
     * Holder class only; the private constructor stops anyone from creating an instance.
     */
    private FragmentBindingModule_InjectPopularBookGridFragment() {}

    /**
     * If this class key appears twice in one component, the Dagger build fails.
     */
    @Binds
    @IntoMap
    @ClassKey(PopularBookGridFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopularBookGridFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {PopularBookGridModule.class})
    public interface PopularBookGridFragmentSubcomponent extends AndroidInjector<PopularBookGridFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PopularBookGridFragment> {}
    }
}
