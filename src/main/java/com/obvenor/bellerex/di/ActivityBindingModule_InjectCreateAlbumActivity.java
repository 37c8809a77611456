/*
 * Registers CreateAlbumActivity with dagger-android so that it can be injected through its own
 * child component. The abstract binding places the subcomponent's factory into a map keyed by the
 * activity class. The injector looks that class up, creates a fresh subcomponent holding
 * CreateAlbumModule's bindings, and injects the activity.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.album.create.CreateAlbumActivity;
import com.obvenor.bellerex.module.album.create.CreateAlbumModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectCreateAlbumActivity.CreateAlbumActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectCreateAlbumActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectCreateAlbumActivity() {}

  /**
   * Binds the mapping of {@link CreateAlbumActivity} to {@link CreateAlbumActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(CreateAlbumActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAlbumActivitySubcomponent.Factory builder);

  // Bindings in CreateAlbumModule that carry this scope are built once per subcomponent, so they
  // are shared within one album screen and rebuilt for the next one.
  @ActivityScoped
  @Subcomponent(modules = {CreateAlbumModule.class})
  public interface CreateAlbumActivitySubcomponent extends AndroidInjector<CreateAlbumActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAlbumActivity> {}
  }
}
