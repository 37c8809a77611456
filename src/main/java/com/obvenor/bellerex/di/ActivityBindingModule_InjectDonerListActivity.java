/*
 * Adds DonerListActivity to the activity-class-keyed injector map. Dagger can then build a
 * short-lived subcomponent for each DonerListActivity that asks to be injected. That subcomponent
 * has no modules of its own.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.author.detail.doners.DonerListActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectDonerListActivity.DonerListActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectDonerListActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectDonerListActivity() {}

  /**
   * Binds the mapping of {@link DonerListActivity} to {@link DonerListActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(DonerListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DonerListActivitySubcomponent.Factory builder);

  // With no modules listed, the activity receives only parent bindings, the activity instance
  // passed to the factory, and classes with @Inject constructors; those marked @ActivityScoped are
  // cached per subcomponent.
  @ActivityScoped
  @Subcomponent()
  public interface DonerListActivitySubcomponent extends AndroidInjector<DonerListActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DonerListActivity> {}
  }
}
