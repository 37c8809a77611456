/*
 * Dagger factory that supplies the pay screen's PublishBody by passing the activity from its
 * provider to PublisherPayModule.providePublishBody. get and getPublishBody query the activity
 * provider and the module afresh on each call, with no caching here. The static providePublishBody
 * can be called without a factory instance and rejects a null result. Each method first lets the
 * patch hook answer for it.
 */
package com.obvenor.bellerex.module.publisher;

import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublisherPayModule_ProvidePublishBodyFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<PublisherPayActivity> activityProvider;

  @Override
  public Object get() {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5102, new Class[0], Object.class);
    if (localPatchProxyResult.isSupported) {
      return localPatchProxyResult.result;
    }
    return getPublishBody();
  }

  public PublisherPayModule_ProvidePublishBodyFactory(
      Provider<PublisherPayActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public PublishBody getPublishBody() {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5099, new Class[0], PublishBody.class);
    if (localPatchProxyResult.isSupported) {
      return (PublishBody) localPatchProxyResult.result;
    }
    // Each call fetches the activity again, so the body comes from the activity's current intent.
    return providePublishBody(activityProvider.get());
  }

  public static PublisherPayModule_ProvidePublishBodyFactory create(
      Provider<PublisherPayActivity> activityProvider) {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 5100, new Class[]{Provider.class}, PublisherPayModule_ProvidePublishBodyFactory.class);
    if (localPatchProxyResult.isSupported) {
      return (PublisherPayModule_ProvidePublishBodyFactory) localPatchProxyResult.result;
    }
    return new PublisherPayModule_ProvidePublishBodyFactory(activityProvider);
  }

  public static PublishBody providePublishBody(PublisherPayActivity activity) {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 5101, new Class[]{PublisherPayActivity.class}, PublishBody.class);
    if (localPatchProxyResult.isSupported) {
      return (PublishBody) localPatchProxyResult.result;
    }
    // The module falls back to an empty body, so this check only fails if its hook returns null;
    // checkNotNull then throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        PublisherPayModule.providePublishBody(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
