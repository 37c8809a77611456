/*
 * Registers ShareActivity for injection. Its subcomponent factory is contributed to the
 * activity-class map, and each injection creates a new subcomponent. That subcomponent combines
 * ShareModule with the parent's bindings to fill ShareActivity's fields.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.share.ShareActivity;
import com.obvenor.bellerex.module.share.ShareModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectShareActivity.ShareActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectShareActivity {
  private ActivityBindingModule_InjectShareActivity() {}

  /**
   * The map key is ShareActivity.class, not a subclass. A subclass of ShareActivity would need its
   * own entry to be found in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ShareActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ShareModule.class)
  @ActivityScoped
  public interface ShareActivitySubcomponent extends AndroidInjector<ShareActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareActivity> {}
  }
}
