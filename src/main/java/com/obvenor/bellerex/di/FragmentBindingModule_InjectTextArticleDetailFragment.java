/*
 * Makes TextArticleDetailFragment injectable: installing this module adds the subcomponent below
 * as a child and contributes its factory to the injector map under the fragment's class. Each
 * injection request builds a new subcomponent from TextArticleDetailModule and the parent's
 * bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.text.TextArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.text.TextArticleDetailModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here is what attaches it to the installing component; without it the
 * factory bound below could not be provided.
 */
@Module(subcomponents = {
        FragmentBindingModule_InjectTextArticleDetailFragment.TextArticleDetailFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectTextArticleDetailFragment {
     public static ChangeQuickRedirect changeQuickRedirect;

     private FragmentBindingModule_InjectTextArticleDetailFragment() {}

     // Map keys must be unique: a second @ClassKey(TextArticleDetailFragment.class) entry in the
     // same component makes Dagger reject the graph.
     @Binds
     @ClassKey(TextArticleDetailFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TextArticleDetailFragmentSubcomponent.Factory builder);

     @FragmentScoped
     @Subcomponent(modules = {
            TextArticleDetailModule.class,
      })
     public interface TextArticleDetailFragmentSubcomponent extends AndroidInjector<TextArticleDetailFragment> {

         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<TextArticleDetailFragment> {}
     }
}
