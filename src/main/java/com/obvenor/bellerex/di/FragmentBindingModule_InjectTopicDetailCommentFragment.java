/*
 * Registers an injector for TopicDetailCommentFragment. The parent component adds this factory to
 * its map keyed by class, and dispatching injection then creates one subcomponent for each
 * fragment instance, built with DefaultModule.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.topic.TopicDetailCommentFragment;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectTopicDetailCommentFragment.TopicDetailCommentFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectTopicDetailCommentFragment {

     private FragmentBindingModule_InjectTopicDetailCommentFragment() {}

     // The key is the exact fragment class. A second entry with the same key in one component
     // fails Dagger's graph build.
     @Binds
     @ClassKey(TopicDetailCommentFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopicDetailCommentFragmentSubcomponent.Factory builder);

     // FragmentScoped bindings live as long as this subcomponent, so each fragment gets its own
     // copies.
     @FragmentScoped
     @Subcomponent(modules = {
            DefaultModule.class,
      })
     public interface TopicDetailCommentFragmentSubcomponent extends AndroidInjector<TopicDetailCommentFragment> {

         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<TopicDetailCommentFragment> {}
     }
}
