package com.obvenor.bellerex.widget.bookpush;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookPushTextView_MembersInjector implements MembersInjector<BookPushTextView> {
  private final Provider<BookPushContract.Presenter> managerProvider;

  public BookPushTextView_MembersInjector(Provider<BookPushContract.Presenter> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<BookPushTextView> create(Provider<BookPushContract.Presenter> managerProvider) {
    return new BookPushTextView_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(BookPushTextView instance) {
    injectManager(instance, managerProvider.get());
  }

  public static void injectManager(BookPushTextView instance, BookPushContract.Presenter manager) {
    instance.manager = manager;
  }
}
