/*
 * Maps VideoStreamDetailFragment to an injector subcomponent whose extra bindings come from
 * VideoArticleDetailModule. Including this module in a component declares the subcomponent as that
 * component's child and adds the factory to its injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.video.VideoArticleDetailModule;
import com.obvenor.bellerex.module.article.detail.video.VideoStreamDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectVideoStreamDetailFragment.VideoStreamDetailFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectVideoStreamDetailFragment {

     private FragmentBindingModule_InjectVideoStreamDetailFragment() {}

     // The annotations are in a different order here than in the other modules, but the order has
     // no effect and the binding is the same.
     @Binds
     @ClassKey(VideoStreamDetailFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoStreamDetailFragmentSubcomponent.Factory builder);

     // Bindings in VideoArticleDetailModule scoped with FragmentScoped are created at most once
     // per subcomponent, which means once per injected fragment.
     @FragmentScoped
     @Subcomponent(modules = {
            VideoArticleDetailModule.class,
      })
     public interface VideoStreamDetailFragmentSubcomponent extends AndroidInjector<VideoStreamDetailFragment> {

         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<VideoStreamDetailFragment> {}
     }
}
