/*
 * Registers UnFollowingFragment with the injector map: the installing component gains the
 * subcomponent below as a child, and each injection creates a new one from UnFollowingModule to
 * populate the fragment.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.square.unfollowing.UnFollowingFragment;
import com.obvenor.bellerex.module.square.unfollowing.UnFollowingModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectUnFollowingFragment.UnFollowingFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectUnFollowingFragment {
     public static ChangeQuickRedirect changeQuickRedirect;

     // Private constructor keeps the class from being instantiated or subclassed elsewhere; Dagger
     // only reads its annotations.
     private FragmentBindingModule_InjectUnFollowingFragment() {}

     @Binds
     @ClassKey(UnFollowingFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UnFollowingFragmentSubcomponent.Factory builder);

     // @FragmentScoped here ties any same-scoped bindings in UnFollowingModule to this
     // subcomponent's life, one set per injected fragment.
     @FragmentScoped
     @Subcomponent(modules = {
            UnFollowingModule.class,
      })
     public interface UnFollowingFragmentSubcomponent extends AndroidInjector<UnFollowingFragment> {

         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<UnFollowingFragment> {}
     }
}
