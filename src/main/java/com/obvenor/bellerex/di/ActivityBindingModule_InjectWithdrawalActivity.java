/*
 * Makes WithdrawalActivity injectable. A factory for a WithdrawalModule subcomponent is placed
 * under the WithdrawalActivity.class key. Each injected WithdrawalActivity gets its own
 * subcomponent, so objects scoped to it are not shared with other WithdrawalActivity instances.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.author.withdrawal.WithdrawalActivity;
import com.obvenor.bellerex.module.author.withdrawal.WithdrawalModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectWithdrawalActivity.WithdrawalActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectWithdrawalActivity {
  private ActivityBindingModule_InjectWithdrawalActivity() {}

  /**
   * This is one map entry among the activity bindings. Removing it makes injecting a
   * WithdrawalActivity fail at runtime, because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(WithdrawalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WithdrawalActivitySubcomponent.Factory builder);

  @Subcomponent(modules = WithdrawalModule.class)
  @ActivityScoped
  public interface WithdrawalActivitySubcomponent extends AndroidInjector<WithdrawalActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WithdrawalActivity> {}
  }
}
