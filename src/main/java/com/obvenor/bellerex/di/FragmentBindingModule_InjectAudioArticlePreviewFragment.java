/*
 * Wires AudioArticlePreviewFragment into dagger.android injection through a scoped subcomponent.
 * Its factory is contributed to the parent's class-keyed injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.audio.AudioArticleDetailModule;
import com.obvenor.bellerex.module.publisher.preview.AudioArticlePreviewFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * AudioArticlePreviewFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectAudioArticlePreviewFragment.AudioArticlePreviewFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectAudioArticlePreviewFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The private constructor blocks instantiation; Dagger reads only the annotations and the
   * abstract binding method.
   */
  private FragmentBindingModule_InjectAudioArticlePreviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AudioArticlePreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AudioArticlePreviewFragmentSubcomponent.Factory builder);

  /**
   * It reuses AudioArticleDetailModule, so the preview fragment gets the same bindings as the
   * detail screen, and changing that module affects both subcomponents.
   */
  @FragmentScoped
  @Subcomponent(modules = AudioArticleDetailModule.class)
  public interface AudioArticlePreviewFragmentSubcomponent extends AndroidInjector<AudioArticlePreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AudioArticlePreviewFragment> {
    }
  }
}
