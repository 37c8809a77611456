/*
 * Registers a Dagger subcomponent for SimilarityArticleListFragment that draws on DefaultModule,
 * and files its factory in the parent's class-keyed injector map, where dagger-android finds it
 * when the fragment is injected.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.similarity.SimilarityArticleListFragment;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The trailing comma inside the braces is legal in Java annotation arrays and adds no entry.
 */
@Module(subcomponents = {
        FragmentBindingModule_InjectSimilarityArticleListFragment.SimilarityArticleListFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectSimilarityArticleListFragment {

     private FragmentBindingModule_InjectSimilarityArticleListFragment() {}

     // The order of @ClassKey and @IntoMap has no effect; together they key the map entry by the
     // fragment class.
     @Binds
     @ClassKey(SimilarityArticleListFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimilarityArticleListFragmentSubcomponent.Factory builder);

     // Scoped bindings here exist once per subcomponent, so once per injected fragment.
     @FragmentScoped
     @Subcomponent(modules = {
            DefaultModule.class,
      })
     public interface SimilarityArticleListFragmentSubcomponent extends AndroidInjector<SimilarityArticleListFragment> {

         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<SimilarityArticleListFragment> {}
     }
}
