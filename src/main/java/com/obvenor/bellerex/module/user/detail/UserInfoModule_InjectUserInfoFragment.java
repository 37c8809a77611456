/*
 * Registers the user info fragment with Dagger's Android injection. The map entry keyed by the
 * fragment class points to a subcomponent factory, and that subcomponent then injects one fragment
 * instance.
 */
package com.obvenor.bellerex.module.user.detail;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a fragment-scoped subcomponent so the user info fragment can be injected through the
 * activity's dispatching injector.
 */
@Module(
    subcomponents = UserInfoModule_InjectUserInfoFragment.UserInfoFragmentSubcomponent.class
)
public abstract class UserInfoModule_InjectUserInfoFragment {
  /**
   * Private, because Dagger only reads the annotations here and never builds this class.
   */
  private UserInfoModule_InjectUserInfoFragment() {}

  /**
   * The dispatching injector finds the factory by the fragment's class key. A duplicate key for
   * UserInfoFragment would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(UserInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserInfoFragmentSubcomponent.Factory builder);

  /**
   * Fragment-scoped bindings are created once per injected fragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserInfoFragment> {}
  }
}
