/*
 * Registers injection for ArticleDetailFragment: a fragment-scoped subcomponent installing
 * ArticleDetailModule is declared, and its Factory is bound into the class-keyed map of injector
 * factories.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail2.content.ArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail2.content.ArticleDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_InjectArticleDetailFragment.ArticleDetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectArticleDetailFragment {

    /**
     * The class is abstract with a private constructor, so it serves only as a module declaration.
     */
    private FragmentBindingModule_InjectArticleDetailFragment() {
    }

    @FragmentScoped
    @Subcomponent(modules = ArticleDetailModule.class)
    public interface ArticleDetailFragmentSubcomponent extends AndroidInjector<ArticleDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArticleDetailFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ArticleDetailFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ArticleDetailFragmentSubcomponent.Factory factory);

}
