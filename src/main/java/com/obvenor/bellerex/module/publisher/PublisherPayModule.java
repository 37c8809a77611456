/*
 * Tells Dagger how the pay screen gets its publish body and its presenter, both held once per
 * activity scope.
 */
package com.obvenor.bellerex.module.publisher;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

/**
 * Provides the publish body and the publisher presenter for the pay screen.
 */
@dagger.Module
public abstract class PublisherPayModule {
  public static ChangeQuickRedirect changeQuickRedirect;

  @ActivityScoped
  @Provides
  static PublishBody providePublishBody(PublisherPayActivity activity) {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 5098, new Class[]{PublisherPayActivity.class}, PublishBody.class);
    if (localPatchProxyResult.isSupported) {
      return (PublishBody) localPatchProxyResult.result;
    }
    // Reads the parcelable under the intent extra key "data"; an activity started without it gets
    // an empty PublishBody, so this never returns null.
    PublishBody body =
        activity.getIntent().getParcelableExtra("data");
    if (body == null) {
      body = new PublishBody();
    }
    return body;
  }

  /**
   * No body: every request for PublisherContract.Presenter in this scope is met by the
   * PublisherPresenter binding.
   */
  @ActivityScoped @Binds
  abstract PublisherContract.Presenter bindPublisherPresenter(PublisherPresenter presenter);
}
