/*
 * Registers ArticleOptsMoreFragment in the class-keyed injector map. On injection its factory
 * creates a module-less subcomponent, whose @Inject members are filled from the parent component
 * and the fragment instance only.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.editor.edit.ArticleOptsMoreFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectArticleOptsMoreFragment.ArticleOptsMoreFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectArticleOptsMoreFragment {
  private FragmentBindingModule_InjectArticleOptsMoreFragment() {}

  /**
   * A subclass of ArticleOptsMoreFragment would not match this key, and a second binding of the
   * same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ArticleOptsMoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleOptsMoreFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings here get one instance per fragment's subcomponent.
   */
  @Subcomponent
  @FragmentScoped
  public interface ArticleOptsMoreFragmentSubcomponent extends AndroidInjector<ArticleOptsMoreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleOptsMoreFragment> {}
  }
}
