/*
 * Gives MyWalletActivity its own injection subcomponent that includes MyWalletModule. The abstract
 * binding stores the subcomponent factory in the injector map keyed by MyWalletActivity. Each
 * injection of the activity creates a new subcomponent from that factory.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.mine.wallet.MyWalletActivity;
import com.obvenor.bellerex.module.mine.wallet.MyWalletModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectMyWalletActivity.MyWalletActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectMyWalletActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectMyWalletActivity() {}

  /**
   * Binds the mapping of {@link MyWalletActivity} to {@link MyWalletActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(MyWalletActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyWalletActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(modules = {MyWalletModule.class})
  public interface MyWalletActivitySubcomponent extends AndroidInjector<MyWalletActivity> {

    // Dagger implements this factory. Calling its create method with the MyWalletActivity makes
    // the activity available as a binding inside the resulting subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyWalletActivity> {}
  }
}
