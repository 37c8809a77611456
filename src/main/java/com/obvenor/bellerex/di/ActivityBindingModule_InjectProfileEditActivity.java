/*
 * Registers how ProfileEditActivity gets its dependencies. The subcomponent factory is stored in
 * the class-keyed injector map. Injecting a ProfileEditActivity then builds a fresh subcomponent
 * with ProfileEditModule and fills the activity's @Inject fields.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.user.edit.ProfileEditActivity;
import com.obvenor.bellerex.module.user.edit.ProfileEditModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectProfileEditActivity.ProfileEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectProfileEditActivity {
  /**
   * The private constructor stops anyone outside this class from creating or subclassing it.
   * Dagger only reads the abstract binding declarations, so it never needs an instance.
   */
  private ActivityBindingModule_InjectProfileEditActivity() {}

  /**
   * The key is ProfileEditActivity.class. A second binding with the same key in one component is a
   * Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileEditActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ProfileEditModule.class)
  @ActivityScoped
  public interface ProfileEditActivitySubcomponent extends AndroidInjector<ProfileEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileEditActivity> {}
  }
}
