/*
 * Makes CircleListFragment injectable: a subcomponent installing CircleListModule is declared
 * under @FragmentScoped, and its Factory is bound into the injector map under the fragment's
 * class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.circle.list.CircleListFragment;
import com.obvenor.bellerex.module.circle.list.CircleListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_InjectCircleListFragment.CircleListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCircleListFragment {

    /**
     * The class is abstract with a private constructor, so no instance is made and Dagger reads
     * only its annotations.
     */
    private FragmentBindingModule_InjectCircleListFragment() {
    }

    /**
     * Scoped bindings from CircleListModule are created once per subcomponent, and one
     * subcomponent exists per injected fragment.
     */
    @FragmentScoped
    @Subcomponent(modules = CircleListModule.class)
    public interface CircleListFragmentSubcomponent extends AndroidInjector<CircleListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CircleListFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(CircleListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CircleListFragmentSubcomponent.Factory factory);

}
