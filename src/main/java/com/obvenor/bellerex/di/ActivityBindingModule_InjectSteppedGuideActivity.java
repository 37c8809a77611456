/*
 * Supplies the injection route for SteppedGuideActivity. The key is the activity class and the
 * value is a factory for a subcomponent configured with SteppedGuideModule. Each
 * SteppedGuideActivity injected gets a new subcomponent, so activity-scoped objects are not reused
 * across activity instances.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.launch.guide.SteppedGuideActivity;
import com.obvenor.bellerex.module.launch.guide.SteppedGuideModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectSteppedGuideActivity.SteppedGuideActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectSteppedGuideActivity {
  private ActivityBindingModule_InjectSteppedGuideActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SteppedGuideActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SteppedGuideActivitySubcomponent.Factory builder);

  /**
   * This subcomponent is a child of the component that installs this module. SteppedGuideModule
   * bindings can use the parent's singletons, but the parent cannot see them.
   */
  @Subcomponent(modules = SteppedGuideModule.class)
  @ActivityScoped
  public interface SteppedGuideActivitySubcomponent extends AndroidInjector<SteppedGuideActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SteppedGuideActivity> {}
  }
}
