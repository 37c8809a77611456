/*
 * Fills the presenter field of a BookCommentLikeTextView. injectMembers asks the provider for a
 * presenter on each call and writes it through injectPresenter.
 */
package com.obvenor.bellerex.widget.bookcommentlike;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookCommentLikeTextView_MembersInjector implements MembersInjector<BookCommentLikeTextView> {
  private final Provider<BookCommentLikeContract.Presenter> presenterProvider;

  public BookCommentLikeTextView_MembersInjector(Provider<BookCommentLikeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookCommentLikeTextView> create(Provider<BookCommentLikeContract.Presenter> presenterProvider) {
    return new BookCommentLikeTextView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookCommentLikeTextView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BookCommentLikeTextView instance, BookCommentLikeContract.Presenter presenter) {
    // A direct field write, so the field must stay non-private and visible within this package.
    instance.presenter = presenter;
  }
}
