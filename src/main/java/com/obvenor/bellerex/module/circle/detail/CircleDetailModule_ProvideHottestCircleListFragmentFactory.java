package com.obvenor.bellerex.module.circle.detail;

import androidx.fragment.app.FragmentManager;
import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleDetailModule_ProvideHottestCircleListFragmentFactory implements Factory<CircleArticleListFragment> {
  private final Provider<FragmentManager> fmProvider;

  private final Provider<String> circleIdProvider;

  private final Provider<String> circleNameProvider;

  public CircleDetailModule_ProvideHottestCircleListFragmentFactory(
      Provider<FragmentManager> fmProvider, Provider<String> circleIdProvider,
      Provider<String> circleNameProvider) {
    this.fmProvider = fmProvider;
    this.circleIdProvider = circleIdProvider;
    this.circleNameProvider = circleNameProvider;
  }

  @Override
  public CircleArticleListFragment get() {
    return provideHottestCircleListFragment(fmProvider.get(), circleIdProvider.get(), circleNameProvider.get());
  }

  public static CircleDetailModule_ProvideHottestCircleListFragmentFactory create(
      Provider<FragmentManager> fmProvider, Provider<String> circleIdProvider,
      Provider<String> circleNameProvider) {
    return new CircleDetailModule_ProvideHottestCircleListFragmentFactory(fmProvider, circleIdProvider, circleNameProvider);
  }

  public static CircleArticleListFragment provideHottestCircleListFragment(FragmentManager fm,
      String circleId, String circleName) {
    return Preconditions.checkNotNull(CircleDetailModule.provideHottestCircleListFragment(fm, circleId, circleName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
