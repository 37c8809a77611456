/*
 * Connects UserInfoActivity to activity injection. A factory for an activity-scoped subcomponent
 * using UserInfoModule is added to the class-keyed map. Injecting a UserInfoActivity looks that
 * factory up by class and builds a fresh subcomponent to fill the activity's fields.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectUserInfoActivity.UserInfoActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectUserInfoActivity {
  private ActivityBindingModule_InjectUserInfoActivity() {}

  /**
   * The parameter type is what Dagger binds. The name builder does not affect the binding.
   */
  @Binds
  @IntoMap
  @ClassKey(UserInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserInfoActivitySubcomponent.Factory builder);

  @Subcomponent(modules = UserInfoModule.class)
  @ActivityScoped
  public interface UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserInfoActivity> {}
  }
}
