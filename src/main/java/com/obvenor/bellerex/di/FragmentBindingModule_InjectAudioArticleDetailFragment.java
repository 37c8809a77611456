/*
 * Hooks AudioArticleDetailFragment into dagger.android. The fragment class is the map key, and the
 * value is the factory of a fragment-scoped subcomponent whose graph adds AudioArticleDetailModule
 * on top of the parent's bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.audio.AudioArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.audio.AudioArticleDetailModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * AudioArticleDetailFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectAudioArticleDetailFragment.AudioArticleDetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectAudioArticleDetailFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectAudioArticleDetailFragment() {}

  /**
   * When the fragment asks to be injected, its runtime class is looked up in this map, and the
   * factory found there builds the subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(AudioArticleDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AudioArticleDetailFragmentSubcomponent.Factory builder);

  /**
   * Every field the fragment injects must be provided by AudioArticleDetailModule or by the parent
   * component, or the build fails.
   */
  @FragmentScoped
  @Subcomponent(modules = AudioArticleDetailModule.class)
  public interface AudioArticleDetailFragmentSubcomponent extends AndroidInjector<AudioArticleDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AudioArticleDetailFragment> {
    }
  }
}
