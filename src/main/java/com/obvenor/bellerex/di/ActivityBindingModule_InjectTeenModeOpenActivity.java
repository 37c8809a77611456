/*
 * Adds TeenModeOpenActivity to the injector map. At injection time its factory creates a
 * subcomponent for that activity instance, which then satisfies the activity's @Inject fields from
 * DefaultModule and the enclosing component.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.teenmode.TeenModeOpenActivity;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectTeenModeOpenActivity.TeenModeOpenActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectTeenModeOpenActivity {
  private ActivityBindingModule_InjectTeenModeOpenActivity() {}

  /**
   * The key is the concrete class, matched exactly at lookup, so subclasses of
   * TeenModeOpenActivity need entries of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(TeenModeOpenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeenModeOpenActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings are cached per subcomponent, so per activity instance.
   */
  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface TeenModeOpenActivitySubcomponent extends AndroidInjector<TeenModeOpenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeenModeOpenActivity> {}
  }
}
