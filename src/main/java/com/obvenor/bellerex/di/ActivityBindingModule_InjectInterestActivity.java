/*
 * Connects InterestActivity to dagger-android. The factory of a subcomponent that includes
 * InterestModule is bound under the InterestActivity class key. Injecting that activity looks up
 * the key, builds the subcomponent, and fills the activity's injected members from it.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.launch.interest.InterestActivity;
import com.obvenor.bellerex.module.launch.interest.InterestModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectInterestActivity.InterestActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectInterestActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  // Being private, this constructor together with the abstract class keeps the module from ever
  // being instantiated, which Dagger does not require for abstract binding methods.
  private ActivityBindingModule_InjectInterestActivity() {}

  /**
   * Binds the mapping of {@link InterestActivity} to {@link InterestActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(InterestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InterestActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(modules = {InterestModule.class})
  public interface InterestActivitySubcomponent extends AndroidInjector<InterestActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InterestActivity> {}
  }
}
