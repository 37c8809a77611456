/*
 * Lets UpgradeActivity be injected. Its subcomponent factory goes into the activity-class map, and
 * each injection builds an UpgradeModule subcomponent. That subcomponent supplies the activity's
 * @Inject members.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.upgrade.UpgradeActivity;
import com.obvenor.bellerex.module.upgrade.UpgradeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectUpgradeActivity.UpgradeActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectUpgradeActivity {
  private ActivityBindingModule_InjectUpgradeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UpgradeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpgradeActivitySubcomponent.Factory builder);

  @Subcomponent(modules = UpgradeModule.class)
  @ActivityScoped
  public interface UpgradeActivitySubcomponent extends AndroidInjector<UpgradeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpgradeActivity> {}
  }
}
