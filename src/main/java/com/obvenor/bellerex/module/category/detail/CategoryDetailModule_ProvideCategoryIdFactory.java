/*
 * Supplies the category id string. get() takes the activity from its provider and reads the id
 * through the module, and the static provideCategoryId refuses a null result. create wraps an
 * activity provider in a new factory, and each method first defers to PatchProxy.
 */
package com.obvenor.bellerex.module.category.detail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryDetailModule_ProvideCategoryIdFactory implements Factory<String> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<CategoryDetailActivity> activityProvider;

    public CategoryDetailModule_ProvideCategoryIdFactory(Provider<CategoryDetailActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3511, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The activity must be available from the provider and must already carry its intent,
        // because the id is read from its extras.
        return provideCategoryId(activityProvider.get());
    }

    public static CategoryDetailModule_ProvideCategoryIdFactory create(Provider<CategoryDetailActivity> activityProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 3512, new Class[]{Provider.class}, CategoryDetailModule_ProvideCategoryIdFactory.class);
        if (proxy.isSupported) {
            return (CategoryDetailModule_ProvideCategoryIdFactory) proxy.result;
        }
        return new CategoryDetailModule_ProvideCategoryIdFactory(activityProvider);
    }

    public static String provideCategoryId(CategoryDetailActivity activity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 3513, new Class[]{CategoryDetailActivity.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // An intent without the "categoryId" extra ends here with a NullPointerException, so an id
        // that comes through this factory is never null.
        return Preconditions.checkNotNull(CategoryDetailModule.provideCategoryId(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
