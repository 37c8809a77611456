/*
 * Wires CategoryCommonFragment into Dagger's Android injection by declaring a fragment-scoped
 * subcomponent with CategoryCommonModule and binding its Factory into the class-keyed injector
 * map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.category.detail.CategoryCommonFragment;
import com.obvenor.bellerex.module.category.detail.CategoryCommonModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_InjectCategoryCommonFragment.CategoryCommonFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCategoryCommonFragment {

    private FragmentBindingModule_InjectCategoryCommonFragment() {
    }

    @FragmentScoped
    @Subcomponent(modules = CategoryCommonModule.class)
    public interface CategoryCommonFragmentSubcomponent extends AndroidInjector<CategoryCommonFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CategoryCommonFragment> {}
    }

    /**
     * Keyed by CategoryCommonFragment.class; the Factory type must match the subcomponent declared
     * above.
     */
    @Binds
    @IntoMap
    @ClassKey(CategoryCommonFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CategoryCommonFragmentSubcomponent.Factory factory);

}
