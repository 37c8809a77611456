package com.obvenor.bellerex.module.circle.detail;

import androidx.fragment.app.FragmentManager;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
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
public final class CircleDetailModule_ProvideFragmentPagerAdapterFactory implements Factory<FragmentPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  public CircleDetailModule_ProvideFragmentPagerAdapterFactory(
      Provider<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    return provideFragmentPagerAdapter(fmProvider.get());
  }

  public static CircleDetailModule_ProvideFragmentPagerAdapterFactory create(
      Provider<FragmentManager> fmProvider) {
    return new CircleDetailModule_ProvideFragmentPagerAdapterFactory(fmProvider);
  }

  public static FragmentPagerAdapter provideFragmentPagerAdapter(FragmentManager fm) {
    return Preconditions.checkNotNull(CircleDetailModule.provideFragmentPagerAdapter(fm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
