/*
 * Builds CommentListPresenter instances for the dependency graph from three providers: the API
 * service, the article id and the list order. get() calls getPresenter(), which reads each
 * provider once and passes the values to newInstance, so every call yields a new presenter and
 * nothing is cached at this level. create() is the static way to build the factory itself. Each
 * method first returns the patched result when PatchProxy reports the call as supported.
 */
package com.obvenor.bellerex.module.comment.list;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListPresenter_Factory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;
  private final Provider<String> articleIdProvider;
  private final Provider<Integer> orderProvider;

  public CommentListPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<String> articleIdProvider, Provider<Integer> orderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.articleIdProvider = articleIdProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public Object get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4076, new Class[0], Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return getPresenter();
  }

  public CommentListPresenter getPresenter() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4073, new Class[0], CommentListPresenter.class);
    if (result.isSupported) {
      return (CommentListPresenter) result.result;
    }
    // The order provider yields an Integer that is unboxed into newInstance's int parameter, so a
    // null from that provider throws a NullPointerException here.
    return newInstance(apiServiceProvider.get(), articleIdProvider.get(), orderProvider.get());
  }

  public static CommentListPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<String> articleIdProvider, Provider<Integer> orderProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider,articleIdProvider,orderProvider}, null, changeQuickRedirect, true, 4074, new Class[]{Provider.class,Provider.class,Provider.class}, CommentListPresenter_Factory.class);
    if (result.isSupported) {
      return (CommentListPresenter_Factory) result.result;
    }
    return new CommentListPresenter_Factory(apiServiceProvider, articleIdProvider, orderProvider);
  }

  public static CommentListPresenter newInstance(ApiService apiService, String articleId, int order) {
    // The int order is boxed so it can sit in the Object argument array, while int.class in the
    // type array keeps its primitive signature.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService,articleId,new Integer(order)}, null, changeQuickRedirect, true, 4075, new Class[]{ApiService.class,String.class,int.class}, CommentListPresenter.class);
    if (result.isSupported) {
      return (CommentListPresenter) result.result;
    }
    return new CommentListPresenter(apiService, articleId, order);
  }
}
