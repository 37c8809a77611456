/*
 * Registers an injector for ShareBottomSheet: the subcomponent listed here becomes a child of
 * whichever component installs this module, and its factory is put into the class-keyed injector
 * map so a ShareBottomSheet instance can be injected through it.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.share.ShareBottomSheet;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectShareBottomSheet.ShareBottomSheetSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectShareBottomSheet {
     public static ChangeQuickRedirect changeQuickRedirect;

     private FragmentBindingModule_InjectShareBottomSheet() {}

     // Lookup in that map uses the instance's exact runtime class, so a subclass of
     // ShareBottomSheet would find no entry here.
     @Binds
     @ClassKey(ShareBottomSheet.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareBottomSheetSubcomponent.Factory builder);

     @FragmentScoped
     @Subcomponent
     public interface ShareBottomSheetSubcomponent extends AndroidInjector<ShareBottomSheet> {

         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<ShareBottomSheet> {}
     }
}
