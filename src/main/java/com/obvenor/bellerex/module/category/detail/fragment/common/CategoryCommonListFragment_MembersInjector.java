/*
 * Fills a CategoryCommonListFragment's injected fields from four providers: the Android injector
 * and the presenter through BaseFragment's injector, the adapter through MixArticleListFragment's,
 * and last the named layout int through injectMLayout. Each provider's get() is called once per
 * injectMembers call, so whether values are shared across calls depends on the providers.
 * Instances come from create() or the constructor, which take the providers in the same order.
 */
package com.obvenor.bellerex.module.category.detail.fragment.common;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListContract;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListFragment_MembersInjector;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CategoryCommonListFragment_MembersInjector implements MembersInjector<CategoryCommonListFragment> {
  /**
   * Providers are stored unchanged and read only when injectMembers runs, never at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MixArticleListContract.Presenter> mPresenterProvider;

  private final Provider<ObjectAdapter<MixArticle>> mAdapterProvider;

  /**
   * Supplies the "layout" value; it is unboxed to int when passed to injectMLayout, so a null from
   * it would throw NullPointerException.
   */
  private final Provider<Integer> mLayoutProvider;

  public CategoryCommonListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MixArticleListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<MixArticle>> mAdapterProvider,
      Provider<Integer> mLayoutProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutProvider = mLayoutProvider;
  }

  public static MembersInjector<CategoryCommonListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MixArticleListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<MixArticle>> mAdapterProvider,
      Provider<Integer> mLayoutProvider) {
      // Returns a new injector on every call unless a Robust patch takes the call over; nothing is
      // cached between calls.
      return PatchProxy.isSupport(new Object[]{androidInjectorProvider, mPresenterProvider, mAdapterProvider, mLayoutProvider}, null, changeQuickRedirect, true, 3601, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector) PatchProxy.accessDispatch(new Object[]{androidInjectorProvider, mPresenterProvider, mAdapterProvider, mLayoutProvider}, null, changeQuickRedirect, true, 3601, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new CategoryCommonListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider, mLayoutProvider);
  }

  @Override
  public void injectMembers(CategoryCommonListFragment instance) {
      if (PatchProxy.isSupport(new Object[]{instance}, this, changeQuickRedirect, false, 3602, new Class[]{CategoryCommonListFragment.class}, Void.TYPE)) {
          PatchProxy.accessDispatchVoid(new Object[]{instance}, this, changeQuickRedirect, false, 3602, new Class[]{CategoryCommonListFragment.class}, Void.TYPE);
          return;
      }
    // Base-class fields go first, BaseFragment's before MixArticleListFragment's, and the
    // subclass's own mLayout comes last.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    MixArticleListFragment_MembersInjector.injectAdapter(instance, mAdapterProvider.get());
    injectMLayout(instance, mLayoutProvider.get());
  }

  @Named("layout")
  public static void injectMLayout(CategoryCommonListFragment instance, int mLayout) {
    // Writes the package-private field directly, which only works because this class shares the
    // fragment's package.
    instance.mLayout = mLayout;
  }

  /**
   * Robust hook checked by create and injectMembers; the constructor and injectMLayout run without
   * a check.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
