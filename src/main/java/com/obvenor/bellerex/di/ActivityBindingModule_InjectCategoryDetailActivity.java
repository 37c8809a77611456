/*
 * Registers CategoryDetailActivity with Dagger's Android injection. Its subcomponent draws
 * bindings from CategoryDetailModule, and the subcomponent's factory is stored in a map keyed by
 * the activity class for the dispatching injector to look up.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.category.detail.CategoryDetailActivity;
import com.obvenor.bellerex.module.category.detail.CategoryDetailModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class
 * to its sub-component via {@link CategoryDetailActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_InjectCategoryDetailActivity.CategoryDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectCategoryDetailActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityBindingModule_InjectCategoryDetailActivity() {}

    @ActivityScoped
    @Subcomponent(modules = CategoryDetailModule.class)
    public interface CategoryDetailActivitySubcomponent extends AndroidInjector<CategoryDetailActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CategoryDetailActivity> {}
    }

    /**
     * Dagger supplies the implementation, and two map entries with the same class key are a
     * compile-time error.
     */
    @Binds
    @IntoMap
    @ClassKey(CategoryDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryDetailActivitySubcomponent.Factory builderFactory);
}
