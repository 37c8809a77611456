/*
 * Wires ArticleDetailCommentFragment into dagger.android. Its subcomponent factory is keyed by the
 * fragment's class. When the fragment is injected, a new subcomponent is created for it, which
 * fills @Inject members from DefaultModule and the parent graph.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.comment.ArticleDetailCommentFragment;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectArticleDetailCommentFragment.ArticleDetailCommentFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectArticleDetailCommentFragment {

     private FragmentBindingModule_InjectArticleDetailCommentFragment() {}

     // The annotation order does not matter to Dagger. @ClassKey and @IntoMap together still add
     // one entry keyed by ArticleDetailCommentFragment.class, matched exactly at lookup.
     @Binds
     @ClassKey(ArticleDetailCommentFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleDetailCommentFragmentSubcomponent.Factory builder);

     // @FragmentScoped bindings in DefaultModule become one instance per subcomponent, so one per
     // fragment.
     @FragmentScoped
     @Subcomponent(modules = {
            DefaultModule.class,
      })
     public interface ArticleDetailCommentFragmentSubcomponent extends AndroidInjector<ArticleDetailCommentFragment> {

         // The factory's create takes the fragment itself, so DefaultModule's providers can depend
         // on it.
         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<ArticleDetailCommentFragment> {}
     }
}
