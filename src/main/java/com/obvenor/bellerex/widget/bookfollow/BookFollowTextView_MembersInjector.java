/*
 * Fills the presenter field of a BookFollowTextView after the view exists, taking the presenter
 * from a provider.
 */
package com.obvenor.bellerex.widget.bookfollow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookFollowTextView_MembersInjector implements MembersInjector<BookFollowTextView> {
  private final Provider<BookFollowContract.Presenter> presenterProvider;

  public BookFollowTextView_MembersInjector(Provider<BookFollowContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookFollowTextView> create(Provider<BookFollowContract.Presenter> presenterProvider) {
    return new BookFollowTextView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookFollowTextView instance) {
    // One provider call per injected view.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so BookFollowTextView.presenter must stay non-private and the view
   * must stay in this package.
   */
  public static void injectPresenter(BookFollowTextView instance, BookFollowContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
