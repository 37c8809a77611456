/*
 * Fills the presenter field of a BookPushTextView after the view exists, taking the presenter from
 * a provider.
 */
package com.obvenor.bellerex.widget.bookpush;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookPushTextView_MembersInjector implements MembersInjector<BookPushTextView> {
  private final Provider<BookPushContract.Presenter> presenterProvider;

  public BookPushTextView_MembersInjector(Provider<BookPushContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookPushTextView> create(Provider<BookPushContract.Presenter> presenterProvider) {
    return new BookPushTextView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookPushTextView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so BookPushTextView.presenter must stay non-private and the view
   * must stay in this package.
   */
  public static void injectPresenter(BookPushTextView instance, BookPushContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
