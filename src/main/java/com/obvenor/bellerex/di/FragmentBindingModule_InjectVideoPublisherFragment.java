/*
 * Registers VideoPublisherFragment with the class-keyed injector map. The installing component
 * gains the child subcomponent below, and every injection builds a fresh one from
 * VideoPublisherModule and inherited parent bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.video.VideoPublisherFragment;
import com.obvenor.bellerex.module.publisher.video.VideoPublisherModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectVideoPublisherFragment.VideoPublisherFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectVideoPublisherFragment {
     public static ChangeQuickRedirect changeQuickRedirect;

     private FragmentBindingModule_InjectVideoPublisherFragment() {}

     // Exposes the factory under the map's value type AndroidInjector.Factory<?>; the key is the
     // fragment class.
     @Binds
     @ClassKey(VideoPublisherFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPublisherFragmentSubcomponent.Factory builder);

     // Bindings scoped @FragmentScoped in VideoPublisherModule exist once per subcomponent, one
     // per injected VideoPublisherFragment.
     @FragmentScoped
     @Subcomponent(modules = {
            VideoPublisherModule.class,
      })
     public interface VideoPublisherFragmentSubcomponent extends AndroidInjector<VideoPublisherFragment> {

         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<VideoPublisherFragment> {}
     }
}
