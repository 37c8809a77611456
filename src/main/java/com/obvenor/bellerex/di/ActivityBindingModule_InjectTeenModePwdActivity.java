/*
 * Gives TeenModePwdActivity a dedicated injector subcomponent. The factory is contributed to the
 * class-keyed map, and each injection of the activity creates a subcomponent that pulls its
 * bindings from DefaultModule and the parent graph.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.teenmode.TeenModePwdActivity;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectTeenModePwdActivity.TeenModePwdActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectTeenModePwdActivity {
  private ActivityBindingModule_InjectTeenModePwdActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TeenModePwdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeenModePwdActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface TeenModePwdActivitySubcomponent extends AndroidInjector<TeenModePwdActivity> {
    /**
     * The factory receives the activity instance and exposes it as a binding inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeenModePwdActivity> {}
  }
}
