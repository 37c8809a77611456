/*
 * Maps BookCommentListFragment2 to its own injector subcomponent through the class-keyed map. Each
 * injection builds a subcomponent that resolves the fragment's dependencies from
 * BookCommentListModule2 and the parent component.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.book.detail.comment.BookCommentListFragment2;
import com.obvenor.bellerex.module.book.detail.comment.BookCommentListModule2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectBookCommentListFragment2.BookCommentListFragment2Subcomponent.class)
public abstract class FragmentBindingModule_InjectBookCommentListFragment2 {
  private FragmentBindingModule_InjectBookCommentListFragment2() {}

  /**
   * This key differs from BookCommentListFragment's, so both classes can hold entries in the same
   * map without a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(BookCommentListFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookCommentListFragment2Subcomponent.Factory builder);

  /**
   * Scoped bindings in BookCommentListModule2 are created once per fragment's subcomponent.
   */
  @Subcomponent(modules = BookCommentListModule2.class)
  @FragmentScoped
  public interface BookCommentListFragment2Subcomponent extends AndroidInjector<BookCommentListFragment2> {
    /**
     * The fragment passed to create becomes a binding that BookCommentListModule2 can use.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookCommentListFragment2> {}
  }
}
