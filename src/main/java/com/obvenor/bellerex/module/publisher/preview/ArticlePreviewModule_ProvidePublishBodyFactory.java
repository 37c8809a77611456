/*
 * Wraps ArticlePreviewModule.providePublishBody as a Dagger Factory that fetches the activity from
 * an injected Provider whenever a PublishBody is requested. Unlike the fragment factories, it
 * keeps state, namely the activity provider, so create() builds a new factory on each call instead
 * of sharing one instance. The static providePublishBody passes the module's result through
 * without any null check.
 */
package com.obvenor.bellerex.module.publisher.preview;

import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePreviewModule_ProvidePublishBodyFactory implements Factory<PublishBody> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Queried on every get() rather than at construction, so the activity is resolved only when a
   * body is actually requested.
   */
  private final Provider<ArticlePreviewActivity> activityProvider;

  public ArticlePreviewModule_ProvidePublishBodyFactory(Provider<ArticlePreviewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PublishBody get() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5299, new Class[0], PublishBody.class)) {
      return (PublishBody)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5299, new Class[0], PublishBody.class);
    }
    // Nothing is cached: each call fetches the activity and reads its intent extra again,
    // returning null when the "data" extra is missing.
    return providePublishBody(activityProvider.get());
  }

  public static ArticlePreviewModule_ProvidePublishBodyFactory create(Provider<ArticlePreviewActivity> activityProvider) {
    if (PatchProxy.isSupport(new Object[]{activityProvider}, null, changeQuickRedirect, true, 5300, new Class[]{Provider.class}, ArticlePreviewModule_ProvidePublishBodyFactory.class)) {
      return (ArticlePreviewModule_ProvidePublishBodyFactory)PatchProxy.accessDispatch(new Object[]{activityProvider}, null, changeQuickRedirect, true, 5300, new Class[]{Provider.class}, ArticlePreviewModule_ProvidePublishBodyFactory.class);
    }
    return new ArticlePreviewModule_ProvidePublishBodyFactory(activityProvider);
  }

  public static PublishBody providePublishBody(ArticlePreviewActivity activity) {
    if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 5301, new Class[]{ArticlePreviewActivity.class}, PublishBody.class)) {
      return (PublishBody)PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 5301, new Class[]{ArticlePreviewActivity.class}, PublishBody.class);
    }
    // No Preconditions check is applied here, unlike in the fragment factories, so a null from the
    // module reaches the caller.
    return ArticlePreviewModule.providePublishBody(activity);
  }
}
