/*
 * Makes SettingsActivity injectable. The factory for a SettingsModule-backed, activity-scoped
 * subcomponent is placed under the SettingsActivity.class key. Each injected SettingsActivity uses
 * it to build the subcomponent that supplies its fields.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.settings.SettingsActivity;
import com.obvenor.bellerex.module.settings.SettingsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectSettingsActivity {
  /**
   * Holds only abstract declarations for Dagger. The private constructor prevents instantiation
   * from outside this class.
   */
  private ActivityBindingModule_InjectSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SettingsModule.class)
  @ActivityScoped
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
