/*
 * Lets dagger.android inject AlbumDetailActivity2: it declares an activity-scoped subcomponent
 * using AlbumDetailModule2 and maps that subcomponent's factory under the activity's class, so
 * injecting the activity builds one subcomponent per instance.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.album.detail2.AlbumDetailActivity2;
import com.obvenor.bellerex.module.album.detail2.AlbumDetailModule2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectAlbumDetailActivity2.AlbumDetailActivity2Subcomponent.class)
public abstract class ActivityBindingModule_InjectAlbumDetailActivity2 {
  private ActivityBindingModule_InjectAlbumDetailActivity2() {}

  /**
   * Two bindings with the same ClassKey in one component form a duplicate map key, which Dagger
   * rejects at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(AlbumDetailActivity2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlbumDetailActivity2Subcomponent.Factory builder);

  @Subcomponent(modules = AlbumDetailModule2.class)
  @ActivityScoped
  public interface AlbumDetailActivity2Subcomponent extends AndroidInjector<AlbumDetailActivity2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlbumDetailActivity2> {}
  }
}
