/*
 * Fills every injected field of a BookCommentListFragment2 for Dagger. The android injector and
 * presenter are set through BaseFragment_MembersInjector's static setters. The comment adapter,
 * status session, preferences and book id use this class's own setters. injectMembers reads each
 * of the six providers once per call, with the base setters first.
 */
package com.obvenor.bellerex.module.book.detail.comment;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.comment2.list.BookCommentListAdapter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class BookCommentListFragment2_MembersInjector implements MembersInjector<BookCommentListFragment2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CommentPresenter> presenterProvider;

  private final Provider<BookCommentListAdapter> commentAdapterProvider;

  /**
   * The m prefix follows the fragment fields that injectMStatusSession and injectMPreferences
   * assign.
   */
  private final Provider<StatusSession> mStatusSessionProvider;

  private final Provider<Preferences> mPreferencesProvider;

  /**
   * In BookCommentListModule2, the "bookId" binding reads the fragment's arguments. It returns ""
   * when there are no arguments or the key is absent.
   */
  private final Provider<String> bookIdProvider;

  public BookCommentListFragment2_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CommentPresenter> presenterProvider,
      Provider<BookCommentListAdapter> commentAdapterProvider,
      Provider<StatusSession> mStatusSessionProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<String> bookIdProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.commentAdapterProvider = commentAdapterProvider;
    this.mStatusSessionProvider = mStatusSessionProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.bookIdProvider = bookIdProvider;
  }

  public static MembersInjector<BookCommentListFragment2> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CommentPresenter> presenterProvider,
      Provider<BookCommentListAdapter> commentAdapterProvider,
      Provider<StatusSession> mStatusSessionProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<String> bookIdProvider) {
    return new BookCommentListFragment2_MembersInjector(androidInjectorProvider, presenterProvider, commentAdapterProvider, mStatusSessionProvider, mPreferencesProvider, bookIdProvider);
  }

  @Override
  public void injectMembers(BookCommentListFragment2 instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // BaseFragment injects in onAttach and calls presenter.takeView in onCreate. A null presenter
    // from this provider would therefore fail at onCreate.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each get() runs now, during injection. Whether an instance is shared depends on the binding;
    // this class adds no caching of its own.
    injectCommentAdapter(instance, commentAdapterProvider.get());
    injectMStatusSession(instance, mStatusSessionProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectBookId(instance, bookIdProvider.get());
  }

  /**
   * The static setters assign package-visible fields directly, with no null checks, and can be
   * called without an injector instance.
   */
  public static void injectCommentAdapter(BookCommentListFragment2 instance, BookCommentListAdapter commentAdapter) {
    instance.commentAdapter = commentAdapter;
  }

  public static void injectMStatusSession(BookCommentListFragment2 instance, StatusSession mStatusSession) {
    instance.mStatusSession = mStatusSession;
  }

  public static void injectMPreferences(BookCommentListFragment2 instance, Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectBookId(BookCommentListFragment2 instance, String bookId) {
    instance.bookId = bookId;
  }
}
