/*
 * Registers the injector for CloseAccountActivity: the module declares a subcomponent installing
 * CloseAccountModule and binds its factory into the activity-class map that dagger.android reads
 * during injection.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.accounts.close.CloseAccountActivity;
import com.obvenor.bellerex.module.accounts.close.CloseAccountModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectCloseAccountActivity.CloseAccountActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectCloseAccountActivity {
  /**
   * Private: only its annotations are read.
   */
  private ActivityBindingModule_InjectCloseAccountActivity() {}

  /**
   * The ClassKey must be the activity's exact runtime class, since the lookup uses the injected
   * instance's class and not a supertype.
   */
  @Binds
  @IntoMap
  @ClassKey(CloseAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CloseAccountActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CloseAccountModule.class)
  @ActivityScoped
  public interface CloseAccountActivitySubcomponent extends AndroidInjector<CloseAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloseAccountActivity> {}
  }
}
