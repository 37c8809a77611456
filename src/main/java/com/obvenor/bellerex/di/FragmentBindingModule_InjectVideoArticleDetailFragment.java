/*
 * Registers VideoArticleDetailFragment with the class-keyed injector map so it can be injected by
 * a child subcomponent built from VideoArticleDetailModule. Each injection creates its own
 * subcomponent, so scoped objects belong to one fragment.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.video.VideoArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.video.VideoArticleDetailModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectVideoArticleDetailFragment.VideoArticleDetailFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectVideoArticleDetailFragment {
     public static ChangeQuickRedirect changeQuickRedirect;

     private FragmentBindingModule_InjectVideoArticleDetailFragment() {}

     // Keyed by VideoArticleDetailFragment; a duplicate key for that class in the same component
     // would fail graph validation.
     @Binds
     @ClassKey(VideoArticleDetailFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoArticleDetailFragmentSubcomponent.Factory builder);

     // Scoped @FragmentScoped, so only bindings with that scope or none may appear in
     // VideoArticleDetailModule.
     @FragmentScoped
     @Subcomponent(modules = {
            VideoArticleDetailModule.class,
      })
     public interface VideoArticleDetailFragmentSubcomponent extends AndroidInjector<VideoArticleDetailFragment> {

         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<VideoArticleDetailFragment> {}
     }
}
