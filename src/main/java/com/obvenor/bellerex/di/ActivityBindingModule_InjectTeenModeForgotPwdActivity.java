/*
 * Binds TeenModeForgotPwdActivity to its own injector subcomponent, keyed by the activity's class.
 * When the activity asks to be injected, the matching factory builds the subcomponent and it fills
 * @Inject members using DefaultModule and the parent graph.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.teenmode.TeenModeForgotPwdActivity;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectTeenModeForgotPwdActivity.TeenModeForgotPwdActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectTeenModeForgotPwdActivity {
  private ActivityBindingModule_InjectTeenModeForgotPwdActivity() {}

  /**
   * Without this map entry, injecting TeenModeForgotPwdActivity fails at runtime because no
   * factory is registered for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(TeenModeForgotPwdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeenModeForgotPwdActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface TeenModeForgotPwdActivitySubcomponent extends AndroidInjector<TeenModeForgotPwdActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeenModeForgotPwdActivity> {}
  }
}
