/*
 * Makes AudioPublisherFragment injectable. A fragment-scoped subcomponent assembled from
 * AudioPublisherModule does the injection, and its factory is published into the parent
 * component's injector map under the fragment's class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.audio.AudioPublisherFragment;
import com.obvenor.bellerex.module.publisher.audio.AudioPublisherModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * AudioPublisherFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectAudioPublisherFragment.AudioPublisherFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectAudioPublisherFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectAudioPublisherFragment() {}

  /**
   * The abstract parameter type is the generated Factory. Binding it as AndroidInjector.Factory<?>
   * lets one map hold factories for many fragment types.
   */
  @Binds
  @IntoMap
  @ClassKey(AudioPublisherFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AudioPublisherFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(modules = AudioPublisherModule.class)
  public interface AudioPublisherFragmentSubcomponent extends AndroidInjector<AudioPublisherFragment> {
    /**
     * create(fragment) receives the fragment and returns this subcomponent, which then fills the
     * fragment's injected fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AudioPublisherFragment> {
    }
  }
}
