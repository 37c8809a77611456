/*
 * Makes BookCommentTabListFragment injectable through dagger.android. The factory is stored under
 * the fragment class. On injection it builds a subcomponent that populates @Inject members from
 * BookCommentTabListModule and the parent graph.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.comment2.list.BookCommentTabListFragment;
import com.obvenor.bellerex.module.comment2.list.BookCommentTabListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectBookCommentTabListFragment.BookCommentTabListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectBookCommentTabListFragment {
  private FragmentBindingModule_InjectBookCommentTabListFragment() {}

  /**
   * Lookup matches the exact class. Removing this entry makes injection of the fragment fail at
   * runtime for lack of a factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BookCommentTabListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookCommentTabListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = BookCommentTabListModule.class)
  @FragmentScoped
  public interface BookCommentTabListFragmentSubcomponent extends AndroidInjector<BookCommentTabListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookCommentTabListFragment> {}
  }
}
