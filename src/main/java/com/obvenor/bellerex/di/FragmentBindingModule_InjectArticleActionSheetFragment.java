/*
 * Registers ArticleActionSheetFragment in the dagger.android injector map under its class.
 * Injecting it creates a subcomponent without modules of its own, so every dependency must come
 * from the parent component or be the fragment instance given to create.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.share.ArticleActionSheetFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ArticleActionSheetFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectArticleActionSheetFragment.ArticleActionSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectArticleActionSheetFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectArticleActionSheetFragment() {}

  /**
   * Exact-class lookup means a subclass of ArticleActionSheetFragment needs its own entry. A
   * duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ArticleActionSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleActionSheetFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface ArticleActionSheetFragmentSubcomponent extends AndroidInjector<ArticleActionSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleActionSheetFragment> {
    }
  }
}
