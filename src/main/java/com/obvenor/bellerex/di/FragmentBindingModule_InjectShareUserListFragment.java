/*
 * Registers a Dagger subcomponent for ShareUserListFragment, built with ShareUserListModule, and
 * maps the fragment's class to its factory in the parent component so dagger-android can inject
 * it.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.share.list.ShareUserListFragment;
import com.obvenor.bellerex.module.share.list.ShareUserListModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ShareUserListFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectShareUserListFragment.ShareUserListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectShareUserListFragment {
/**
 * Static and unannotated, so Dagger ignores it; its value is null unless assigned from outside
 * this class.
 */
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectShareUserListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ShareUserListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareUserListFragmentSubcomponent.Factory builder);

  /**
   * A single module class without braces is the same as a one-element array here.
   */
  @FragmentScoped
  @Subcomponent(modules = ShareUserListModule.class)
  public interface ShareUserListFragmentSubcomponent extends AndroidInjector<ShareUserListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareUserListFragment> {
    }
  }
}
