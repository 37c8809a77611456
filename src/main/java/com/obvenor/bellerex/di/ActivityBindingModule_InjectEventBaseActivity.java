/*
 * Maps EventBaseActivity to a factory for its own subcomponent so that dagger-android can inject
 * it. The map key is exactly EventBaseActivity.class, and lookup goes by an instance's runtime
 * class. An instance of a subclass is therefore looked up under its own class and never reaches
 * this factory.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.mine.events.EventBaseActivity;
import com.obvenor.bellerex.module.mine.events.EventBaseModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectEventBaseActivity.EventBaseActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectEventBaseActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectEventBaseActivity() {}

  /**
   * Binds the mapping of {@link EventBaseActivity} to {@link EventBaseActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(EventBaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventBaseActivitySubcomponent.Factory builder);

  // The bare annotation lists no modules, so scoped objects here can come only from
  // @Inject-constructed classes annotated with this scope.
  @ActivityScoped
  @Subcomponent
  public interface EventBaseActivitySubcomponent extends AndroidInjector<EventBaseActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventBaseActivity> {}
  }
}
