/*
 * Dagger Factory for LauncherFragment, which depends on the CategoryDetailActivity. Each get()
 * pulls the activity from activityProvider and passes it to
 * CategoryDetailModule.provideLauncherFragment. A null result is rejected with
 * NullPointerException.
 */
package com.obvenor.bellerex.module.category.detail;

import com.obvenor.bellerex.module.main.launch.LauncherFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryDetailModule_ProvideLauncherFragmentFactory implements Factory<LauncherFragment> {
    /**
     * The activity is resolved lazily through this provider, on each get(), not at construction.
     */
    private final Provider<CategoryDetailActivity> activityProvider;

    public CategoryDetailModule_ProvideLauncherFragmentFactory(Provider<CategoryDetailActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public LauncherFragment get() {
        return provideLauncherFragment(activityProvider.get());
    }

    /**
     * Does the same as the constructor.
     */
    public static CategoryDetailModule_ProvideLauncherFragmentFactory create(
            Provider<CategoryDetailActivity> activityProvider) {
        return new CategoryDetailModule_ProvideLauncherFragmentFactory(activityProvider);
    }

    /**
     * Static entry for callers that already hold the activity, bypassing the provider while
     * keeping the same non-null check.
     */
    public static LauncherFragment provideLauncherFragment(CategoryDetailActivity activity) {
        return Preconditions.checkNotNull(
                CategoryDetailModule.provideLauncherFragment(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
