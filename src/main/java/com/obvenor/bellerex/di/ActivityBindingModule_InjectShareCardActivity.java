/*
 * Lets Dagger inject ShareCardActivity: the factory entered under its class creates a subcomponent
 * with no modules, so injection draws only on the parent's bindings and the activity itself.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.share.ShareCardActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectShareCardActivity.ShareCardActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectShareCardActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  // The class is abstract and its constructor is private, so no instance exists.
  private ActivityBindingModule_InjectShareCardActivity() {}

  // The key is the exact class, so an instance of a subclass would find no factory.
  @Binds @IntoMap @ClassKey(ShareCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareCardActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent()
  public interface ShareCardActivitySubcomponent extends AndroidInjector<ShareCardActivity> {

    /**
     * Every create() call returns a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareCardActivity> {}
  }
}
