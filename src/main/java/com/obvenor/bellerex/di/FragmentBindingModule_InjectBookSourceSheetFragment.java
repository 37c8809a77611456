/*
 * Adds BookSourceSheetFragment to the class-keyed injector map by binding its subcomponent
 * factory. With no modules listed, the subcomponent injects the fragment only from the including
 * parent component's bindings and the fragment instance itself.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.book.source.BookSourceSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectBookSourceSheetFragment.BookSourceSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectBookSourceSheetFragment {
  private FragmentBindingModule_InjectBookSourceSheetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BookSourceSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookSourceSheetFragmentSubcomponent.Factory builder);

  /**
   * Fragment-scoped bindings reachable here are held once per subcomponent, that is, once per
   * injected fragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface BookSourceSheetFragmentSubcomponent extends AndroidInjector<BookSourceSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookSourceSheetFragment> {}
  }
}
