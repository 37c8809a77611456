/*
 * Registers injection for ArticleCommentListFragment. A subcomponent built with
 * ArticleCommentListModule injects the fragment, and the parent component reaches it through a map
 * multibinding of injector factories.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListFragment;
import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ArticleCommentListFragment
 * The injector factory is put into the map keyed by the fragment's class.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectArticleCommentListFragment.ArticleCommentListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectArticleCommentListFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectArticleCommentListFragment() {}

  /**
   * A second module putting the same class key into the same component's map fails the Dagger
   * build with a duplicate key error.
   */
  @Binds
  @IntoMap
  @ClassKey(ArticleCommentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleCommentListFragmentSubcomponent.Factory builder);

  /**
   * Each factory call creates a new subcomponent, so FragmentScoped objects are shared within one
   * fragment's injection but not between two fragment instances.
   */
  @FragmentScoped
  @Subcomponent(modules = ArticleCommentListModule.class)
  public interface ArticleCommentListFragmentSubcomponent extends AndroidInjector<ArticleCommentListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleCommentListFragment> {
    }
  }
}
