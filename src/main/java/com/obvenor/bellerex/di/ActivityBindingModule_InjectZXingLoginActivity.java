/*
 * Allows ZXingLoginActivity to be injected by dagger.android. Its factory sits in the class-keyed
 * map, and each injection creates a subcomponent holding the activity instance and the bindings
 * from DefaultModule and the parent graph.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.zxing.ZXingLoginActivity;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectZXingLoginActivity.ZXingLoginActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectZXingLoginActivity {
  /**
   * Dagger reads only the annotations, so the private constructor keeps the class from being
   * instantiated.
   */
  private ActivityBindingModule_InjectZXingLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ZXingLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZXingLoginActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface ZXingLoginActivitySubcomponent extends AndroidInjector<ZXingLoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZXingLoginActivity> {}
  }
}
