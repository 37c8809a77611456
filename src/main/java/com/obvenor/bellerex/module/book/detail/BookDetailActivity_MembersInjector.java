/*
 * Fills every injected field of a BookDetailActivity for Dagger. The android injector, preferences
 * and presenter are set through BaseActivity_MembersInjector's static setters. The article
 * adapter, comment fragment, status session and book id use this class's own setters.
 * injectMembers reads each provider once per call, in a fixed order: the base setters first, then
 * the activity's own.
 */
package com.obvenor.bellerex.module.book.detail;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.book.detail.comment.BookCommentListFragment2;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class BookDetailActivity_MembersInjector implements MembersInjector<BookDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<BookDetailContract.Presenter> presenterProvider;

  private final Provider<ObjectAdapter<Article>> articleAdapterProvider;

  /**
   * Only this provider is wrapped, in DoubleCheck.lazy, during injection. The comment fragment is
   * therefore not obtained until the activity first calls get() on the Lazy.
   */
  private final Provider<BookCommentListFragment2> commentListRefProvider;

  private final Provider<StatusSession> statusSessionProvider;

  private final Provider<String> bookIdProvider;

  public BookDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<BookDetailContract.Presenter> presenterProvider,
      Provider<ObjectAdapter<Article>> articleAdapterProvider,
      Provider<BookCommentListFragment2> commentListRefProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<String> bookIdProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.articleAdapterProvider = articleAdapterProvider;
    this.commentListRefProvider = commentListRefProvider;
    this.statusSessionProvider = statusSessionProvider;
    this.bookIdProvider = bookIdProvider;
  }

  public static MembersInjector<BookDetailActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<BookDetailContract.Presenter> presenterProvider,
      Provider<ObjectAdapter<Article>> articleAdapterProvider,
      Provider<BookCommentListFragment2> commentListRefProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<String> bookIdProvider) {
    return new BookDetailActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, articleAdapterProvider, commentListRefProvider, statusSessionProvider, bookIdProvider);
  }

  @Override
  public void injectMembers(BookDetailActivity instance) {
    // Each provider's get() runs now, during injectMembers, so every value except the lazy
    // fragment is fixed when injection ends.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectArticleAdapter(instance, articleAdapterProvider.get());
    // DoubleCheck.lazy caches the first value get() returns. Later get() calls on commentListRef
    // therefore yield the same fragment, whatever the provider itself does.
    injectCommentListRef(instance, DoubleCheck.lazy(commentListRefProvider));
    injectStatusSession(instance, statusSessionProvider.get());
    // The id is stored as a String value. A later change to the activity's intent does not reach
    // this field.
    injectBookId(instance, bookIdProvider.get());
  }

  /**
   * The static setters write package-visible fields directly and do no null checks. injectMembers
   * is their only caller in this class.
   */
  public static void injectArticleAdapter(BookDetailActivity instance, ObjectAdapter<Article> articleAdapter) {
    instance.articleAdapter = articleAdapter;
  }

  public static void injectCommentListRef(BookDetailActivity instance, Lazy<BookCommentListFragment2> commentListRef) {
    instance.commentListRef = commentListRef;
  }

  public static void injectStatusSession(BookDetailActivity instance, StatusSession statusSession) {
    instance.statusSession = statusSession;
  }

  public static void injectBookId(BookDetailActivity instance, String bookId) {
    instance.bookId = bookId;
  }
}
