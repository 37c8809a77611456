/*
 * Registers WalletRecordListFragment with the class-keyed injector map: this module adds the
 * subcomponent below as a child, and each injection builds a new instance of it from
 * WalletRecordListModule to fill the fragment.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.wallet.record.WalletRecordListFragment;
import com.obvenor.bellerex.module.mine.wallet.record.WalletRecordListModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectWalletRecordListFragment.WalletRecordListFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectWalletRecordListFragment {
     public static ChangeQuickRedirect changeQuickRedirect;

     private FragmentBindingModule_InjectWalletRecordListFragment() {}

     // The entry holds the subcomponent factory; the injector is created only when a
     // WalletRecordListFragment of this exact class is injected.
     @Binds
     @ClassKey(WalletRecordListFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletRecordListFragmentSubcomponent.Factory builder);

     // Each subcomponent is created for one fragment instance, so @FragmentScoped objects from
     // WalletRecordListModule are not shared between fragments.
     @FragmentScoped
     @Subcomponent(modules = {
            WalletRecordListModule.class,
      })
     public interface WalletRecordListFragmentSubcomponent extends AndroidInjector<WalletRecordListFragment> {

         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<WalletRecordListFragment> {}
     }
}
