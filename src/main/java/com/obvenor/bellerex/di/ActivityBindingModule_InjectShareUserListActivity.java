/*
 * Provides ShareUserListActivity's injector: its class keys a factory in the injector map that
 * creates a subcomponent with no modules of its own, relying on parent bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.share.list.ShareUserListActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectShareUserListActivity.ShareUserListActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectShareUserListActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  // The class is abstract with a private constructor, and Dagger uses only the annotations.
  private ActivityBindingModule_InjectShareUserListActivity() {}

  // A second entry for this class in one component fails compilation.
  @Binds @IntoMap @ClassKey(ShareUserListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareUserListActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent()
  public interface ShareUserListActivitySubcomponent extends AndroidInjector<ShareUserListActivity> {

    /**
     * create() binds the given activity into its new graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareUserListActivity> {}
  }
}
