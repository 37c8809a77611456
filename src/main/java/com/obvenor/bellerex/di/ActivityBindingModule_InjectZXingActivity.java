/*
 * Puts ZXingActivity's subcomponent factory into the injector map under its class. An injection
 * request builds one subcomponent for that activity, which resolves its @Inject members through
 * DefaultModule and the parent component.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.zxing.ZXingActivity;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectZXingActivity.ZXingActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectZXingActivity {
  private ActivityBindingModule_InjectZXingActivity() {}

  /**
   * Keying by ZXingActivity.class means only that exact class matches. A duplicate key elsewhere
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ZXingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZXingActivitySubcomponent.Factory builder);

  /**
   * Scoped objects are shared only within this activity's subcomponent.
   */
  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface ZXingActivitySubcomponent extends AndroidInjector<ZXingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZXingActivity> {}
  }
}
