/*
 * Lets IncomeInfoActivity be injected through a per-activity subcomponent whose factory is keyed
 * by the activity class in the injector map. The subcomponent adds no modules, so
 * IncomeInfoActivity's dependencies come from the parent component.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.author.detail.info.IncomeInfoActivity;
import com.obvenor.bellerex.module.author.detail.info.IncomeInfoModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectIncomeInfoActivity.IncomeInfoActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectIncomeInfoActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectIncomeInfoActivity() {}

  /**
   * Binds the mapping of {@link IncomeInfoActivity} to {@link IncomeInfoActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(IncomeInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IncomeInfoActivitySubcomponent.Factory builder);

  // This subcomponent carries its own scope, so @Inject-constructed classes marked @ActivityScoped
  // resolve to one shared instance per injected IncomeInfoActivity.
  @ActivityScoped
  @Subcomponent
  public interface IncomeInfoActivitySubcomponent extends AndroidInjector<IncomeInfoActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncomeInfoActivity> {}
  }
}
