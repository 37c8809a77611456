/*
 * Tells Dagger how to inject PublisherActivity. The subcomponent's factory goes into the map keyed
 * by activity class. Injecting a PublisherActivity then creates a new subcomponent from that
 * factory, using PublisherModule bindings plus those of the parent component.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.publisher.PublisherActivity;
import com.obvenor.bellerex.module.publisher.PublisherModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectPublisherActivity.PublisherActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectPublisherActivity {
  private ActivityBindingModule_InjectPublisherActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PublisherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublisherActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PublisherModule.class)
  @ActivityScoped
  public interface PublisherActivitySubcomponent extends AndroidInjector<PublisherActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublisherActivity> {}
  }
}
