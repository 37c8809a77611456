/*
 * Registers BankCardEditActivity for injection via the activity-class map. Its subcomponent has no
 * module. Each injection builds a new one that relies on parent bindings, @Inject constructors and
 * the activity instance.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.author.withdrawal.cardedit.BankCardEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectWithdrawalCardActivity.BankCardEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectWithdrawalCardActivity {
  private ActivityBindingModule_InjectWithdrawalCardActivity() {}

  /**
   * The map key is BankCardEditActivity.class, so lookups use that activity class, whatever this
   * module is named.
   */
  @Binds
  @IntoMap
  @ClassKey(BankCardEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BankCardEditActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface BankCardEditActivitySubcomponent extends AndroidInjector<BankCardEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankCardEditActivity> {}
  }
}
