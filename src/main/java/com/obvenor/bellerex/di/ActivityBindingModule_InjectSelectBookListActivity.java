/*
 * Registers SelectBookListActivity for injection through a class-keyed factory, and the
 * subcomponent lists no modules, so only parent bindings and the activity are available.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.publisher.editor.select.SelectBookListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectSelectBookListActivity.SelectBookListActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectSelectBookListActivity {
  private ActivityBindingModule_InjectSelectBookListActivity() {}

  /**
   * The method is abstract, and the generated factory becomes the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectBookListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectBookListActivitySubcomponent.Factory builder);

  /**
   * Types with an ActivityScoped constructor get one instance per subcomponent, that is, per
   * injected activity.
   */
  @Subcomponent
  @ActivityScoped
  public interface SelectBookListActivitySubcomponent extends AndroidInjector<SelectBookListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectBookListActivity> {}
  }
}
