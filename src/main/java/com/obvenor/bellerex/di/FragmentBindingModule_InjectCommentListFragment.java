/*
 * Wires CommentListFragment into dagger.android. A scoped subcomponent built from
 * CommentListModule performs the injection, and its factory is placed in the parent component's
 * class-keyed map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.comment.list.CommentListFragment;
import com.obvenor.bellerex.module.comment.list.CommentListModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * CommentListFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectCommentListFragment.CommentListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCommentListFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectCommentListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentListFragmentSubcomponent.Factory builder);

  /**
   * CommentTabListFragment in the same package has its own subcomponent, so the two fragments do
   * not share FragmentScoped objects.
   */
  @FragmentScoped
  @Subcomponent(modules = CommentListModule.class)
  public interface CommentListFragmentSubcomponent extends AndroidInjector<CommentListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentListFragment> {
    }
  }
}
