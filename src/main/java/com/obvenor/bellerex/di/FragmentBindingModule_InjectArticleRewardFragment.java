/*
 * Connects ArticleRewardFragment to dagger.android injection. The factory is keyed by the fragment
 * class. Injecting the fragment builds an ArticleRewardFragmentSubcomponent that resolves its
 * @Inject members with ArticleRewardSheetModule plus the parent graph's bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.reward.ArticleRewardFragment;
import com.obvenor.bellerex.module.article.reward.ArticleRewardSheetModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectArticleRewardFragment.ArticleRewardFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectArticleRewardFragment {

     private FragmentBindingModule_InjectArticleRewardFragment() {}

     // Annotation order is irrelevant here. The method adds one map entry keyed by
     // ArticleRewardFragment.class, and a duplicate key elsewhere breaks the build.
     @Binds
     @ClassKey(ArticleRewardFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleRewardFragmentSubcomponent.Factory builder);

     // Bindings in ArticleRewardSheetModule marked @FragmentScoped are created once per
     // subcomponent, so once per fragment instance.
     @FragmentScoped
     @Subcomponent(modules = {
            ArticleRewardSheetModule.class,
      })
     public interface ArticleRewardFragmentSubcomponent extends AndroidInjector<ArticleRewardFragment> {

         // The fragment given to create is available as a binding to ArticleRewardSheetModule.
         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<ArticleRewardFragment> {}
     }
}
