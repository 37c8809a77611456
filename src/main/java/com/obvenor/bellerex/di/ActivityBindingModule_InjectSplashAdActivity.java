/*
 * Wires SplashAdActivity into the class-keyed injector map. Its factory creates one subcomponent
 * per activity instance, and that subcomponent supplies the activity's @Inject fields from
 * DefaultModule and the parent component.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.launch.ad.SplashAdActivity;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectSplashAdActivity.SplashAdActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectSplashAdActivity {
  private ActivityBindingModule_InjectSplashAdActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashAdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashAdActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface SplashAdActivitySubcomponent extends AndroidInjector<SplashAdActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashAdActivity> {}
  }
}
