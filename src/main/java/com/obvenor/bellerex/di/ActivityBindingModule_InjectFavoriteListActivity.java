/*
 * Registers FavoriteListActivity for dagger-android injection. Its subcomponent factory goes into
 * the injector map under the activity's class. When the activity is injected, a new subcomponent
 * is created that combines FavoriteListModule with the parent component's bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.mine.favorite.FavoriteListActivity;
import com.obvenor.bellerex.module.mine.favorite.FavoriteListModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectFavoriteListActivity.FavoriteListActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectFavoriteListActivity {
  // A public static field of Robust's ChangeQuickRedirect type, which that library consults to
  // send a class's calls to a loaded patch. Being static, it can be set without any instance of
  // this class.
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectFavoriteListActivity() {}

  /**
   * Binds the mapping of {@link FavoriteListActivity} to {@link FavoriteListActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(FavoriteListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteListActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(modules = {FavoriteListModule.class})
  public interface FavoriteListActivitySubcomponent extends AndroidInjector<FavoriteListActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteListActivity> {}
  }
}
