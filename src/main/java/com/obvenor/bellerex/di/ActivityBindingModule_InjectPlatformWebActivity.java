/*
 * Registers PlatformWebActivity for Dagger injection via a class-keyed factory entry, and the
 * subcomponent it creates has no modules of its own, so the activity gets only parent bindings and
 * itself.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.web.PlatformWebActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectPlatformWebActivity.PlatformWebActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectPlatformWebActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectPlatformWebActivity() {}

  // The exact class is the key, so only PlatformWebActivity itself resolves to this factory.
  @Binds @IntoMap @ClassKey(PlatformWebActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlatformWebActivitySubcomponent.Factory builder);

  // Types with an ActivityScoped constructor are created once per subcomponent.
  @ActivityScoped
  @Subcomponent()
  public interface PlatformWebActivitySubcomponent extends AndroidInjector<PlatformWebActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlatformWebActivity> {}
  }
}
