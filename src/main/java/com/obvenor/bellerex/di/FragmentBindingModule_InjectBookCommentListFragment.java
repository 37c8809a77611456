/*
 * Registers BookCommentListFragment for injection. Its subcomponent factory is stored under the
 * fragment class. Injecting the fragment builds the subcomponent, which fills @Inject fields from
 * BookCommentListModule and the parent graph.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.comment2.list.BookCommentListFragment;
import com.obvenor.bellerex.module.comment2.list.BookCommentListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectBookCommentListFragment.BookCommentListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectBookCommentListFragment {
  private FragmentBindingModule_InjectBookCommentListFragment() {}

  /**
   * The exact runtime class must match this key, so subclasses need their own entries. Duplicate
   * keys are rejected at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(BookCommentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookCommentListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = BookCommentListModule.class)
  @FragmentScoped
  public interface BookCommentListFragmentSubcomponent extends AndroidInjector<BookCommentListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookCommentListFragment> {}
  }
}
