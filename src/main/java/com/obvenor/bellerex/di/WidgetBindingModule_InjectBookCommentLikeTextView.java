/*
 * Registers BookCommentLikeTextView for injection. The factory bound under its class key creates a
 * WidgetScoped subcomponent with BookCommentLikeModule, and the component holding this module
 * dispatches injection through it.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.bookcommentlike.BookCommentLikeModule;
import com.obvenor.bellerex.widget.bookcommentlike.BookCommentLikeTextView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetBindingModule_InjectBookCommentLikeTextView.BookCommentLikeTextViewSubcomponent.class)
public abstract class WidgetBindingModule_InjectBookCommentLikeTextView {
  private WidgetBindingModule_InjectBookCommentLikeTextView() {}

  @Binds
  @IntoMap
  @ClassKey(BookCommentLikeTextView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookCommentLikeTextViewSubcomponent.Factory builder);

  /**
   * Without WidgetScoped here, any module binding marked WidgetScoped would fail to compile, since
   * an unscoped subcomponent cannot hold scoped bindings.
   */
  @Subcomponent(modules = BookCommentLikeModule.class)
  @WidgetScoped
  public interface BookCommentLikeTextViewSubcomponent extends AndroidInjector<BookCommentLikeTextView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookCommentLikeTextView> {}
  }
}
