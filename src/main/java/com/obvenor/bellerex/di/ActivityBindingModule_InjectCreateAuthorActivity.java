/*
 * Connects CreateAuthorActivity to dagger-android injection. Any component that installs this
 * module gains a child subcomponent whose factory is stored under the CreateAuthorActivity class
 * key. Injecting that activity builds the subcomponent, which brings CreateAuthorModule's bindings
 * into scope for that activity alone.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.author.create.CreateAuthorActivity;
import com.obvenor.bellerex.module.author.create.CreateAuthorModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module, so
 * it can use all of that parent's bindings as well as its own.
 */
@dagger.Module(subcomponents = {ActivityBindingModule_InjectCreateAuthorActivity.CreateAuthorActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectCreateAuthorActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectCreateAuthorActivity() {}

  /**
   * Binds the mapping of {@link CreateAuthorActivity} to {@link CreateAuthorActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(CreateAuthorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAuthorActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(modules = {CreateAuthorModule.class})
  public interface CreateAuthorActivitySubcomponent extends AndroidInjector<CreateAuthorActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAuthorActivity> {}
  }
}
