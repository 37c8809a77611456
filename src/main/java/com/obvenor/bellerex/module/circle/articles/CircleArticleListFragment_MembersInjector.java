package com.obvenor.bellerex.module.circle.articles;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListContract;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListFragment_MembersInjector;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Fills the fields CircleArticleListFragment inherits from its base classes, then its own mLayout,
 * taking one value from each provider.
 */
public final class CircleArticleListFragment_MembersInjector implements MembersInjector<CircleArticleListFragment> {
  /**
   * Read by every PatchProxy.proxy call in this class. When a patch answers a call, its result is
   * returned and the method body below is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MixArticleListContract.Presenter> mPresenterProvider;

  private final Provider<ObjectAdapter<MixArticle>> mAdapterProvider;

  private final Provider<Integer> mLayoutProvider;

  public CircleArticleListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MixArticleListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<MixArticle>> mAdapterProvider,
      Provider<Integer> mLayoutProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.mPresenterProvider = mPresenterProvider;
      this.mAdapterProvider = mAdapterProvider;
      this.mLayoutProvider = mLayoutProvider;
  }

  public static MembersInjector<CircleArticleListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MixArticleListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<MixArticle>> mAdapterProvider,
      Provider<Integer> mLayoutProvider) {
    // This is a static method, so the receiver is null and the flag is true. injectMembers passes
    // this and false instead.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mAdapterProvider, mLayoutProvider}, null, changeQuickRedirect, true, 3672, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<CircleArticleListFragment>) result.result;
    }
    return new CircleArticleListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider, mLayoutProvider);
  }

  @Override
  public void injectMembers(CircleArticleListFragment instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3673, new Class[]{CircleArticleListFragment.class}, Void.TYPE).isSupported) {
      return;
    }
    // Base-class fields are set first, then the MixArticleListFragment field, then the subclass's
    // own layout field.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    MixArticleListFragment_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    // The provider's Integer is unboxed at this call, so a null from it would throw
    // NullPointerException.
    injectMLayout(instance, mLayoutProvider.get());
  }

  /**
   * Public static, so it can set the layout value alone without touching the other three fields.
   */
  @Named("layout")
  public static void injectMLayout(CircleArticleListFragment instance, int mLayout) {
    instance.mLayout = mLayout;
  }
}
