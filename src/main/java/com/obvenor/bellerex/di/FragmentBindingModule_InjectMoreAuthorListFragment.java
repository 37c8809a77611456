/*
 * Contributes MoreAuthorListFragment to the class-keyed injector map. On injection, the bound
 * factory wraps the fragment in a new subcomponent whose dependencies come from
 * MoreAuthorListModule and the parent graph.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.morelist.author.MoreAuthorListFragment;
import com.obvenor.bellerex.module.morelist.author.MoreAuthorListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectMoreAuthorListFragment.MoreAuthorListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectMoreAuthorListFragment {
  private FragmentBindingModule_InjectMoreAuthorListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MoreAuthorListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreAuthorListFragmentSubcomponent.Factory builder);

  /**
   * MoreAuthorListModule is installed only here, so its bindings are invisible to the parent or
   * sibling subcomponents.
   */
  @Subcomponent(modules = MoreAuthorListModule.class)
  @FragmentScoped
  public interface MoreAuthorListFragmentSubcomponent extends AndroidInjector<MoreAuthorListFragment> {
    /**
     * The fragment passed to create is bound into the graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreAuthorListFragment> {}
  }
}
