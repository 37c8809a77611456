/*
 * Registers HelpActivity with the dagger-android injector map. The bound factory creates a
 * module-less subcomponent for each HelpActivity instance, so that instance draws only on bindings
 * that the parent component provides.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.settings.help.HelpActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectHelpActivity.HelpActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectHelpActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectHelpActivity() {}

  /**
   * Binds the mapping of {@link HelpActivity} to {@link HelpActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(HelpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent()
  public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {

    /**
     * The generated factory accepts the HelpActivity being injected and returns a new subcomponent
     * that can then inject it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpActivity> {}
  }
}
