/*
 * Makes ArticleOptsFragment injectable by storing its subcomponent factory under its class. The
 * subcomponent declares no modules, so injection relies only on parent bindings and the fragment
 * passed to create.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.editor.edit.ArticleOptsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectArticleOptsFragment.ArticleOptsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectArticleOptsFragment {
  private FragmentBindingModule_InjectArticleOptsFragment() {}

  /**
   * The lookup is by exact class. Without this entry, injecting the fragment fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(ArticleOptsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleOptsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface ArticleOptsFragmentSubcomponent extends AndroidInjector<ArticleOptsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleOptsFragment> {}
  }
}
