/*
 * Declares PublishResultActivity's injector: a child subcomponent built on DefaultModule, whose
 * factory sits in the class-keyed map the parent uses when injecting activities.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.publisher.result.PublishResultActivity;
import com.obvenor.bellerex.module.base.DefaultModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectPublishResultActivity.PublishResultActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectPublishResultActivity {
  /**
   * The class is abstract with a private constructor, so only the annotations are read.
   */
  private ActivityBindingModule_InjectPublishResultActivity() {}

  /**
   * Without this entry, injecting the activity would fail with no factory found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(PublishResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublishResultActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DefaultModule.class)
  @ActivityScoped
  public interface PublishResultActivitySubcomponent extends AndroidInjector<PublishResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublishResultActivity> {}
  }
}
