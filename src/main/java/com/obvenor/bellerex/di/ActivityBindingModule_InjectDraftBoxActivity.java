/*
 * Lets DraftBoxActivity be injected through a dedicated child component that includes
 * DraftBoxModule. The abstract binding exposes that component's factory under the DraftBoxActivity
 * class key. The injector uses this entry to create one subcomponent per activity injection.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.publisher.draftbox.DraftBoxActivity;
import com.obvenor.bellerex.module.publisher.draftbox.DraftBoxModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectDraftBoxActivity.DraftBoxActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectDraftBoxActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectDraftBoxActivity() {}

  /**
   * Binds the mapping of {@link DraftBoxActivity} to {@link DraftBoxActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(DraftBoxActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DraftBoxActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(modules = {DraftBoxModule.class})
  public interface DraftBoxActivitySubcomponent extends AndroidInjector<DraftBoxActivity> {

    // Dagger generates the implementation. Its create method takes the DraftBoxActivity instance,
    // makes it injectable inside the new subcomponent, and returns a fresh subcomponent on each
    // call.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DraftBoxActivity> {}
  }
}
