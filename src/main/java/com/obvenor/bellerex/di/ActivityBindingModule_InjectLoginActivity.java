/*
 * Connects LoginActivity to Dagger's activity injection: a subcomponent with LoginModule is
 * declared as a child, and its factory is entered in the map under LoginActivity's class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.accounts.LoginModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectLoginActivity {
  private ActivityBindingModule_InjectLoginActivity() {}

  /**
   * Two entries for the same class key would stop compilation with a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LoginModule.class)
  @ActivityScoped
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * Each create() call yields a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
