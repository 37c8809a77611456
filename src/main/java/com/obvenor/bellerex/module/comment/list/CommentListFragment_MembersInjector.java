package com.obvenor.bellerex.module.comment.list;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * 评论列表
 */
public final class CommentListFragment_MembersInjector implements MembersInjector<CommentListFragment> {
  /**
   * Fills a CommentListFragment's injected fields. The first two belong to the base fragment and
   * go through its injector.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CommentListContract.Presenter> mPresenterProvider;

  private final Provider<CommentListAdapter> mAdapterProvider;

  private final Provider<String> mArticleIdProvider;

  private final Provider<Preferences> mPreferencesProvider;

  /**
   * Only the providers are kept. Values are resolved on each injectMembers call.
   */
  public CommentListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CommentListContract.Presenter> mPresenterProvider,
      Provider<CommentListAdapter> mAdapterProvider,
      Provider<String> mArticleIdProvider,
      Provider<Preferences> mPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mArticleIdProvider = mArticleIdProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<CommentListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CommentListContract.Presenter> mPresenterProvider,
      Provider<CommentListAdapter> mAdapterProvider,
      Provider<String> mArticleIdProvider,
      Provider<Preferences> mPreferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mAdapterProvider, mArticleIdProvider, mPreferencesProvider}, null, changeQuickRedirect, true, 4042, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector) result.result;
    }
    return new CommentListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider, mArticleIdProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(CommentListFragment instance) {
     if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4043, new Class[]{CommentListFragment.class}, Void.TYPE).isSupported) return;
    // Base-class fields are filled first, then this fragment's own fields.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    // The String comes from the @Named("articleId") binding. Changing the qualifier on either side
    // would pick a different String binding.
    injectMArticleId(instance, mArticleIdProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private.
   */
  public static void injectMAdapter(CommentListFragment instance, CommentListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The qualifier on this setter records which String binding feeds mArticleId.
   */
  @Named("articleId")
  public static void injectMArticleId(CommentListFragment instance, String mArticleId) {
    instance.mArticleId = mArticleId;
  }

  public static void injectMPreferences(CommentListFragment instance, Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
