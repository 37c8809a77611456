/*
 * Gives ArticleEditFragment an injector subcomponent stored under its class. Injecting the
 * fragment builds the subcomponent, which has no modules and so satisfies @Inject members only
 * from parent bindings and the fragment instance.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.editor.edit.ArticleEditFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectArticleEditFragment.ArticleEditFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectArticleEditFragment {
  private FragmentBindingModule_InjectArticleEditFragment() {}

  /**
   * A duplicate key for ArticleEditFragment in the same graph is rejected at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ArticleEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleEditFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings live once per fragment's subcomponent.
   */
  @Subcomponent
  @FragmentScoped
  public interface ArticleEditFragmentSubcomponent extends AndroidInjector<ArticleEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleEditFragment> {}
  }
}
