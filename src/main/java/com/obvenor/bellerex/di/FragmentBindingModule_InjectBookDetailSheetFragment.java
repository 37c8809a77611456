/*
 * Wires BookDetailSheetFragment into class-keyed Android injection. The factory below is added to
 * the parent component's injector map. Injecting a fragment of that class creates a fresh child
 * subcomponent that sees BookDetailSheetModule and the parent's bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.book.detail.BookDetailSheetFragment;
import com.obvenor.bellerex.module.book.detail.BookDetailSheetModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectBookDetailSheetFragment.BookDetailSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectBookDetailSheetFragment {
  private FragmentBindingModule_InjectBookDetailSheetFragment() {}

  /**
   * The map key is the exact class, so a subclass of the fragment gets no injector from this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BookDetailSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookDetailSheetFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = BookDetailSheetModule.class)
  @FragmentScoped
  public interface BookDetailSheetFragmentSubcomponent extends AndroidInjector<BookDetailSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookDetailSheetFragment> {}
  }
}
