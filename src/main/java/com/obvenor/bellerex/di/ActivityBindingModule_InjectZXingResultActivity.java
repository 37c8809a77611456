/*
 * Maps ZXingResultActivity to an injector subcomponent. Asking to inject the activity finds this
 * factory by class, creates the subcomponent, and fills the activity's @Inject fields from
 * DefaultModule plus the enclosing component.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.zxing.ZXingResultActivity;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectZXingResultActivity.ZXingResultActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectZXingResultActivity {
  private ActivityBindingModule_InjectZXingResultActivity() {}

  /**
   * The lookup is by exact runtime class, so a subclass of ZXingResultActivity would not resolve
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(ZXingResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZXingResultActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings live as long as this subcomponent, that is, one activity instance.
   */
  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface ZXingResultActivitySubcomponent extends AndroidInjector<ZXingResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZXingResultActivity> {}
  }
}
