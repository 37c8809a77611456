/*
 * Gives DataMigrationActivity its own injection graph. The factory bound into the class-keyed
 * injector map creates a DataMigrationActivitySubcomponent for each injected activity. That
 * subcomponent combines DataMigrationModule with everything the including parent component already
 * provides.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.settings.migration.DataMigrationActivity;
import com.obvenor.bellerex.module.settings.migration.DataMigrationModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectDataMigrationActivity.DataMigrationActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectDataMigrationActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  // The class is abstract and this constructor is private, so neither an instance nor an outside
  // subclass can exist. Dagger needs no instance, because the module's only binding method is
  // abstract.
  private ActivityBindingModule_InjectDataMigrationActivity() {}

  /**
   * Binds the mapping of {@link DataMigrationActivity} to {@link DataMigrationActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(DataMigrationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DataMigrationActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(modules = {DataMigrationModule.class})
  public interface DataMigrationActivitySubcomponent extends AndroidInjector<DataMigrationActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DataMigrationActivity> {}
  }
}
