/*
 * Adds FollowerListActivity to the injector map so that each instance is injected through its own
 * subcomponent. That subcomponent declares no modules and relies on the parent component for
 * everything it needs beyond the activity itself.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.mine.followers.FollowerListActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectFollowerListActivity.FollowerListActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectFollowerListActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectFollowerListActivity() {}

  /**
   * Binds the mapping of {@link FollowerListActivity} to {@link FollowerListActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(FollowerListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FollowerListActivitySubcomponent.Factory builder);

  // Empty parentheses mean an empty modules list, which Dagger treats the same as a bare
  // @Subcomponent annotation.
  @ActivityScoped
  @Subcomponent()
  public interface FollowerListActivitySubcomponent extends AndroidInjector<FollowerListActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FollowerListActivity> {}
  }
}
