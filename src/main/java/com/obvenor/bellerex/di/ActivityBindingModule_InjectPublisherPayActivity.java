/*
 * Wires PublisherPayActivity into activity injection. A factory for a PublisherPayModule-based
 * subcomponent is added to the class-keyed injector map. Each injected PublisherPayActivity gets
 * its own subcomponent instance, so its dependencies live exactly as long as that subcomponent.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.publisher.PublisherPayActivity;
import com.obvenor.bellerex.module.publisher.PublisherPayModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectPublisherPayActivity.PublisherPayActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectPublisherPayActivity {
  private ActivityBindingModule_InjectPublisherPayActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PublisherPayActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublisherPayActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PublisherPayModule.class)
  @ActivityScoped
  public interface PublisherPayActivitySubcomponent extends AndroidInjector<PublisherPayActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublisherPayActivity> {}
  }
}
