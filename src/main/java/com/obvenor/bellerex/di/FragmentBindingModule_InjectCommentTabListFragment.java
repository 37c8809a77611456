/*
 * Registers CommentTabListFragment for dagger.android injection. The fragment class maps to a
 * factory for a FragmentScoped subcomponent that includes CommentTabListModule.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.comment.list.CommentTabListFragment;
import com.obvenor.bellerex.module.comment.list.CommentTabListModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * CommentTabListFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectCommentTabListFragment.CommentTabListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCommentTabListFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectCommentTabListFragment() {}

  /**
   * Injection finds this factory by the fragment's runtime class. Without the entry, injecting the
   * fragment fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(CommentTabListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentTabListFragmentSubcomponent.Factory builder);

  /**
   * CommentTabListModule, together with the parent component, must supply every type the fragment
   * injects, or compilation reports a missing binding.
   */
  @FragmentScoped
  @Subcomponent(modules = CommentTabListModule.class)
  public interface CommentTabListFragmentSubcomponent extends AndroidInjector<CommentTabListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentTabListFragment> {
    }
  }
}
