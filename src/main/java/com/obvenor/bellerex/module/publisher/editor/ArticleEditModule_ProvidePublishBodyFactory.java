/*
 * Supplies the editor's PublishBody. Each get() asks the activity provider for the activity and
 * runs ArticleEditModule.providePublishBody on it. The static create and providePublishBody let a
 * caller build the factory, or call the method, without holding an instance.
 */
package com.obvenor.bellerex.module.publisher.editor;

import com.obvenor.bellerex.module.publisher.data.PublishBody;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleEditModule_ProvidePublishBodyFactory implements Factory<PublishBody> {
  private final Provider<ArticleEditActivity> activityProvider;

  public ArticleEditModule_ProvidePublishBodyFactory(Provider<ArticleEditActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PublishBody get() {
    return providePublishBody(activityProvider.get());
  }

  public static ArticleEditModule_ProvidePublishBodyFactory create(
      Provider<ArticleEditActivity> activityProvider) {
    return new ArticleEditModule_ProvidePublishBodyFactory(activityProvider);
  }

  public static PublishBody providePublishBody(ArticleEditActivity activity) {
    // checkNotNull throws a NullPointerException with this message when the result is null. The
    // module method cannot trigger it, because it returns either the parcelled body or a newly
    // built one.
    return Preconditions.checkNotNull(ArticleEditModule.providePublishBody(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
