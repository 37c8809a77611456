/*
 * Registers an injector for CategoryArticleListFragment through Dagger's Android support: the
 * nested subcomponent installs CategoryArticleListModule, and its Factory is added to the
 * class-keyed injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.category.detail.articles.CategoryArticleListFragment;
import com.obvenor.bellerex.module.category.detail.articles.CategoryArticleListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_InjectCategoryArticleListFragment.CategoryArticleListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCategoryArticleListFragment {

    private FragmentBindingModule_InjectCategoryArticleListFragment() {
    }

    /**
     * Scoped bindings in CategoryArticleListModule get one instance per subcomponent, which means
     * one per injected fragment.
     */
    @FragmentScoped
    @Subcomponent(modules = CategoryArticleListModule.class)
    public interface CategoryArticleListFragmentSubcomponent extends AndroidInjector<CategoryArticleListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CategoryArticleListFragment> {}
    }

    /**
     * The key CategoryArticleListFragment.class selects this factory when that fragment is
     * injected, and a second entry under the same key would fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(CategoryArticleListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CategoryArticleListFragmentSubcomponent.Factory factory);

}
