/*
 * Sets the injectable fields of a CircleArticleListFragment from five providers that are held from
 * construction onward. The create method builds the injector. Each injectMembers call then pulls
 * one value from every provider and passes it to a static setter: two setters on
 * BaseFragment_MembersInjector, one on MixArticleListFragment_MembersInjector and the two local
 * ones. Every method that checks PatchProxy does so through the shared changeQuickRedirect hook,
 * and a result reporting isSupported replaces the normal body.
 */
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
 * Fills the fields CircleArticleListFragment inherits from its base classes, then its own listType
 * and feedType, taking one value from each provider.
 */
public final class CircleArticleListFragment_MembersInjector implements MembersInjector<CircleArticleListFragment> {
  /**
   * Static, so one hook value serves every instance and the static create method alike; each
   * PatchProxy.proxy call in this class reads it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MixArticleListContract.Presenter> mPresenterProvider;

  private final Provider<ObjectAdapter<MixArticle>> mAdapterProvider;

  private final Provider<Integer> mLayoutProvider;

  private final Provider<Integer> mOrderProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public CircleArticleListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MixArticleListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<MixArticle>> mAdapterProvider,
      Provider<Integer> mLayoutProvider,
      Provider<Integer> mOrderProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.mPresenterProvider = mPresenterProvider;
      this.mAdapterProvider = mAdapterProvider;
      this.mLayoutProvider = mLayoutProvider;
      this.mOrderProvider = mOrderProvider;
  }

  public static MembersInjector<CircleArticleListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MixArticleListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<MixArticle>> mAdapterProvider,
      Provider<Integer> mLayoutProvider,
      Provider<Integer> mOrderProvider) {
    // The arguments are packed into an Object array, with a matching Class array describing them,
    // so PatchProxy can see the call; a supported result is cast and returned instead of a new
    // injector.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mAdapterProvider, mLayoutProvider, mOrderProvider}, null, changeQuickRedirect, true, 3672, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<CircleArticleListFragment>) result.result;
    }
    return new CircleArticleListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider, mLayoutProvider, mOrderProvider);
  }

  @Override
  public void injectMembers(CircleArticleListFragment instance) {
    // A supported patch result ends the call here, so this method then sets none of the five
    // fields.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3673, new Class[]{CircleArticleListFragment.class}, Void.TYPE).isSupported) {
      return;
    }
    // Base-class fields are set first, then the MixArticleListFragment field, then the subclass's
    // own layout and order fields.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    MixArticleListFragment_MembersInjector.injectAdapter(instance, mAdapterProvider.get());
    // Names cross over here: mLayoutProvider fills listType and mOrderProvider fills feedType.
    // Swapping these two lines would put each int into the other field, and since both are plain
    // ints nothing would catch it.
    injectListType(instance, mLayoutProvider.get());
    injectFeedType(instance, mOrderProvider.get());
  }

  /**
   * Public static, so it can set the layout value alone without touching the other fields.
   */
  @Named("layout")
  public static void injectListType(CircleArticleListFragment instance, int listType) {
    instance.listType = listType;
  }

  @Named("order")
  public static void injectFeedType(CircleArticleListFragment instance, int feedType) {
    instance.feedType = feedType;
  }
}
