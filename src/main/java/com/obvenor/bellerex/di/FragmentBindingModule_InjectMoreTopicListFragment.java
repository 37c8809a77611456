/*
 * Maps MoreTopicListFragment.class to its subcomponent factory. Injecting that fragment builds a
 * new child graph over MoreTopicListModule and the parent component, then fills the fragment's
 * members from it.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.morelist.topic.MoreTopicListFragment;
import com.obvenor.bellerex.module.morelist.topic.MoreTopicListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectMoreTopicListFragment.MoreTopicListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectMoreTopicListFragment {
  /**
   * Exists only to block instantiation.
   */
  private FragmentBindingModule_InjectMoreTopicListFragment() {}

  /**
   * A second entry with this key elsewhere in the graph fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(MoreTopicListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreTopicListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MoreTopicListModule.class)
  @FragmentScoped
  public interface MoreTopicListFragmentSubcomponent extends AndroidInjector<MoreTopicListFragment> {
    /**
     * create takes the fragment and binds it into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreTopicListFragment> {}
  }
}
