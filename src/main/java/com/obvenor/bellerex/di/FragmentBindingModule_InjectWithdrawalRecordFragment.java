/*
 * Registers WithdrawalRecordFragment with the injector map so a child subcomponent, built from
 * WithdrawalRecordModule and the parent's bindings, can inject it. One subcomponent is made per
 * injected fragment.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.author.withdrawal.record.WithdrawalRecordFragment;
import com.obvenor.bellerex.module.author.withdrawal.record.WithdrawalRecordModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectWithdrawalRecordFragment.WithdrawalRecordFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectWithdrawalRecordFragment {
     public static ChangeQuickRedirect changeQuickRedirect;

     private FragmentBindingModule_InjectWithdrawalRecordFragment() {}

     // Keyed by WithdrawalRecordFragment; another entry with that key in the same component would
     // make Dagger reject the graph.
     @Binds
     @ClassKey(WithdrawalRecordFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WithdrawalRecordFragmentSubcomponent.Factory builder);

     @FragmentScoped
     @Subcomponent(modules = {
            WithdrawalRecordModule.class,
      })
     public interface WithdrawalRecordFragmentSubcomponent extends AndroidInjector<WithdrawalRecordFragment> {

         // Its create method, inherited from AndroidInjector.Factory, takes the fragment and binds
         // it into the new subcomponent, so WithdrawalRecordModule can depend on it.
         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<WithdrawalRecordFragment> {}
     }
}
