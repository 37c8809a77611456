/*
 * Fills a CommentListFragment's injected fields from four providers. The base fragment's Android
 * injector and presenter are set through BaseFragment_MembersInjector, then this class sets the
 * adapter and the article id. Each injectMembers call asks every provider for a value in that
 * fixed order, so whether values are shared depends on how the providers were built. The static
 * inject methods let other injectors set a single field directly.
 */
package com.obvenor.bellerex.module.comment.list;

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
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CommentListContract.Presenter> mPresenterProvider;

  private final Provider<CommentListAdapter> mAdapterProvider;

  private final Provider<String> mArticleIdProvider;


  public CommentListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CommentListContract.Presenter> mPresenterProvider,
      Provider<CommentListAdapter> mAdapterProvider,
      Provider<String> mArticleIdProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mArticleIdProvider = mArticleIdProvider;
  }

  public static MembersInjector<CommentListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CommentListContract.Presenter> mPresenterProvider,
      Provider<CommentListAdapter> mAdapterProvider,
      Provider<String> mArticleIdProvider) {
    // Static entry points pass null as the receiver to the patch hook, since there is no instance.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mAdapterProvider, mArticleIdProvider}, null, changeQuickRedirect, true, 4042, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector) result.result;
    }
    return new CommentListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider, mArticleIdProvider);
  }

  @Override
  public void injectMembers(CommentListFragment instance) {
     if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4043, new Class[]{CommentListFragment.class}, Void.TYPE).isSupported) return;
    // Base-class fields are filled before the subclass's own, in the same order as the base
    // injector.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, mAdapterProvider.get());
    injectTargetId(instance, mArticleIdProvider.get());
  }

  public static void injectAdapter(CommentListFragment instance, CommentListAdapter mAdapter) {
    // Writes the field directly, so adapter has to stay non-private and visible in this package.
    instance.adapter = mAdapter;
  }

  /**
   * The qualifier on this setter records which String binding feeds targetId.
   */
  @Named("articleId")
  public static void injectTargetId(CommentListFragment instance, String mArticleId) {
    // Stored in targetId; a null article id never reaches this point, because the article-id
    // factory rejects it first.
    instance.targetId = mArticleId;
  }
}
