/*
 * Registers ShareToFriendsActivity in the activity injector map. The factory behind the key builds
 * a module-less subcomponent for each injected instance. Injection relies only on inherited
 * bindings, @Inject constructors and the bound activity.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.mine.share.ShareToFriendsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectShareToFriendsActivity.ShareToFriendsActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectShareToFriendsActivity {
  private ActivityBindingModule_InjectShareToFriendsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ShareToFriendsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareToFriendsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface ShareToFriendsActivitySubcomponent extends AndroidInjector<ShareToFriendsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareToFriendsActivity> {}
  }
}
