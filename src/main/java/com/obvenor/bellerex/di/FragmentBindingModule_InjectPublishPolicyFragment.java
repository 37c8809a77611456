/*
 * Lets PublishPolicyFragment be injected through a fragment-scoped subcomponent that has no
 * modules of its own.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.policy.PublishPolicyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent makes its Factory a binding that the method below can take.
 */
@Module(subcomponents = FragmentBindingModule_InjectPublishPolicyFragment.PublishPolicyFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectPublishPolicyFragment {
  private FragmentBindingModule_InjectPublishPolicyFragment() {}

  /**
   * Adds the factory to the class-keyed injector map under PublishPolicyFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(PublishPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublishPolicyFragmentSubcomponent.Factory builder);

  /**
   * Only parent bindings and the fragment passed to create can satisfy this fragment's
   * dependencies.
   */
  @Subcomponent
  @FragmentScoped
  public interface PublishPolicyFragmentSubcomponent extends AndroidInjector<PublishPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublishPolicyFragment> {}
  }
}
