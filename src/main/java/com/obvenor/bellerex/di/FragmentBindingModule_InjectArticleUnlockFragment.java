/*
 * Lets ArticleUnlockFragment be injected through the class-keyed factory map. Each injection of
 * the fragment creates its own subcomponent, which supplies @Inject members from DefaultModule and
 * whatever the parent component exposes.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.unlock.ArticleUnlockFragment;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectArticleUnlockFragment.ArticleUnlockFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectArticleUnlockFragment {

     private FragmentBindingModule_InjectArticleUnlockFragment() {}

     // Lookup matches the exact runtime class, so only ArticleUnlockFragment resolves to this
     // factory.
     @Binds
     @ClassKey(ArticleUnlockFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleUnlockFragmentSubcomponent.Factory builder);

     // @FragmentScoped bindings from DefaultModule are single within this fragment's subcomponent.
     @FragmentScoped
     @Subcomponent(modules = {
            DefaultModule.class,
      })
     public interface ArticleUnlockFragmentSubcomponent extends AndroidInjector<ArticleUnlockFragment> {

         // create receives the fragment itself and makes it injectable inside the subcomponent.
         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<ArticleUnlockFragment> {}
     }
}
