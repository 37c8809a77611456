/*
 * Fills a RecommendFragment's injected fields from five providers. The Android injector and the
 * presenter are set through BaseFragment_MembersInjector; the header view, adapter and item
 * decoration are assigned by the static inject methods here. create() builds the injector, and the
 * Object overload of injectMembers casts its argument and forwards to the typed one. Each
 * provider's get() is called once per injectMembers call. Injection must finish before the
 * fragment's onViewCreated, which uses the adapter and the decoration.
 */
package com.obvenor.bellerex.module.square.recommend;

import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.article.list.mix.MixArticleListAdapter;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.square.recommend.header.RecommendHeaderView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecommendFragment_MembersInjector implements MembersInjector {
  /**
   * Patch hook consulted by PatchProxy in create and in both injectMembers overloads; the static
   * field setters skip it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MixArticleListAdapter> mAdapterProvider;

  private final Provider<RecyclerView.ItemDecoration> mItemDecorationProvider;

  private final Provider<RecommendHeaderView> mHeaderViewProvider;

  private final Provider<RecommendContract.Presenter> mPresenterProvider;

  /**
   * The constructor's parameter order differs from the field declaration order; create passes
   * arguments in this constructor order. It stores the providers without calling them.
   */
  public RecommendFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RecommendContract.Presenter> mPresenterProvider,
      Provider<RecommendHeaderView> mHeaderViewProvider,
      Provider<MixArticleListAdapter> mAdapterProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mHeaderViewProvider = mHeaderViewProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mItemDecorationProvider = mItemDecorationProvider;
  }

  /**
   * Sets the base-class members first, then this fragment's own fields. Whether each get() returns
   * a new or a shared instance depends on that provider.
   */
  public void injectMembers(RecommendFragment instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 6226, new Class[]{RecommendFragment.class}, Void.TYPE).isSupported) {
      return;
    }
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMHeaderView(instance, mHeaderViewProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMItemDecoration(instance, mItemDecorationProvider.get());
  }

  /**
   * Static construction path; without a patch it matches calling the constructor with the same
   * argument order.
   */
  public static MembersInjector<RecommendFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecommendContract.Presenter> mPresenterProvider,
      Provider<RecommendHeaderView> mHeaderViewProvider,
      Provider<MixArticleListAdapter> mAdapterProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mHeaderViewProvider, mAdapterProvider, mItemDecorationProvider}, null, changeQuickRedirect, true, 6225, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (patchProxyResult.isSupported) {
      return (MembersInjector) patchProxyResult.result;
    } else {
      return new RecommendFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mHeaderViewProvider, mAdapterProvider, mItemDecorationProvider
      );
    }
  }

  /**
   * Assigns the field directly, so the fragment's field must stay visible within this package.
   */
  public static void injectMHeaderView(RecommendFragment instance, RecommendHeaderView mHeaderView) {
    instance.mHeaderView = mHeaderView;
  }

  /**
   * Replaces whatever adapter the fragment held; called from injectMembers before the view exists.
   */
  public static void injectMAdapter(RecommendFragment instance, MixArticleListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMItemDecoration(RecommendFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  /**
   * Untyped MembersInjector entry. An argument that is not a RecommendFragment fails with a
   * ClassCastException at the cast.
   */
  @Override
  public void injectMembers(Object obj) {
    if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 6227, new Class[]{Object.class}, Void.TYPE).isSupported) {
      return;
    }
    injectMembers((RecommendFragment) obj);
  }
}
