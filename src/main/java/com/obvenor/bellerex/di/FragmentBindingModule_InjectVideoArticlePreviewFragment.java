/*
 * Registers VideoArticlePreviewFragment with the injector map and injects it from
 * VideoArticleDetailModule, the module also used by the video detail fragment. The two have
 * separate subcomponents, so no scoped instance passes between a preview and a detail fragment.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.video.VideoArticleDetailModule;
import com.obvenor.bellerex.module.publisher.preview.VideoArticlePreviewFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectVideoArticlePreviewFragment.VideoArticlePreviewFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectVideoArticlePreviewFragment {
     public static ChangeQuickRedirect changeQuickRedirect;

     private FragmentBindingModule_InjectVideoArticlePreviewFragment() {}

     // Only an instance whose runtime class is exactly VideoArticlePreviewFragment is routed to
     // this factory.
     @Binds
     @ClassKey(VideoArticlePreviewFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoArticlePreviewFragmentSubcomponent.Factory builder);

     @FragmentScoped
     @Subcomponent(modules = {
            VideoArticleDetailModule.class,
      })
     public interface VideoArticlePreviewFragmentSubcomponent extends AndroidInjector<VideoArticlePreviewFragment> {

         // create(instance) binds the preview fragment into the graph, so VideoArticleDetailModule
         // bindings that need the fragment receive this type here.
         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<VideoArticlePreviewFragment> {}
     }
}
