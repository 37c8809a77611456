/*
 * Lets dagger.android inject ArticleActionSheet. The module declares a fragment-scoped
 * subcomponent and binds that subcomponent's factory into the parent component's map of injector
 * factories, keyed by ArticleActionSheet.class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.share.ArticleActionSheet;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ArticleActionSheet
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectArticleActionSheet.ArticleActionSheetSubcomponent.class)
public abstract class FragmentBindingModule_InjectArticleActionSheet {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectArticleActionSheet() {}

  @Binds
  @IntoMap
  @ClassKey(ArticleActionSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleActionSheetSubcomponent.Factory builder);

  /**
   * It names no modules, so injected fields can use only bindings inherited from the parent graph.
   */
  @FragmentScoped
  @Subcomponent
  public interface ArticleActionSheetSubcomponent extends AndroidInjector<ArticleActionSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleActionSheet> {
    }
  }
}
