/*
 * Registers a Dagger subcomponent for TopicArticleDetailFragment built from
 * TopicArticleDetailModule, and maps the fragment's class to the subcomponent's factory in the
 * parent, so dagger-android can inject each fragment through a fresh subcomponent.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.topic.TopicArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.topic.TopicArticleDetailModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The trailing comma in the braces is legal Java and lists no extra subcomponent.
 */
@Module(subcomponents = {
        FragmentBindingModule_InjectTopicArticleDetailFragment.TopicArticleDetailFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectTopicArticleDetailFragment {

     private FragmentBindingModule_InjectTopicArticleDetailFragment() {}

     // Without this entry, dagger-android finds no factory for the fragment's class and injecting
     // it fails with an exception.
     @Binds
     @ClassKey(TopicArticleDetailFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopicArticleDetailFragmentSubcomponent.Factory builder);

     @FragmentScoped
     @Subcomponent(modules = {
            TopicArticleDetailModule.class,
      })
     public interface TopicArticleDetailFragmentSubcomponent extends AndroidInjector<TopicArticleDetailFragment> {

         // Dagger generates this factory; create receives the fragment being injected.
         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<TopicArticleDetailFragment> {}
     }
}
