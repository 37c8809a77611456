/*
 * Registers WalletRecordActivity with the class-keyed injector map. Its subcomponent lists no
 * module, so injecting a WalletRecordActivity draws only on parent bindings, @Inject constructors
 * and the activity instance. A new subcomponent is built for every injection.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.mine.wallet.record.WalletRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectWalletRecordActivity.WalletRecordActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectWalletRecordActivity {
  private ActivityBindingModule_InjectWalletRecordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WalletRecordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletRecordActivitySubcomponent.Factory builder);

  /**
   * Declared without modules, this subcomponent can still use any binding the parent exposes.
   */
  @Subcomponent
  @ActivityScoped
  public interface WalletRecordActivitySubcomponent extends AndroidInjector<WalletRecordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletRecordActivity> {}
  }
}
