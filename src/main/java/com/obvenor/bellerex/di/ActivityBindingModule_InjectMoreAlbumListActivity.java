/*
 * Enables injection of MoreAlbumListActivity: this module adds a child subcomponent built on
 * DefaultModule and places its factory in the injector map under the activity's class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.base.DefaultModule;
import com.obvenor.bellerex.module.morelist.album.MoreAlbumListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectMoreAlbumListActivity.MoreAlbumListActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectMoreAlbumListActivity {
  private ActivityBindingModule_InjectMoreAlbumListActivity() {}

  /**
   * Without this entry, injecting the activity would find no factory for its class and fail at
   * runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(MoreAlbumListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreAlbumListActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface MoreAlbumListActivitySubcomponent extends AndroidInjector<MoreAlbumListActivity> {
    /**
     * The factory binds the activity instance itself into the graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreAlbumListActivity> {}
  }
}
