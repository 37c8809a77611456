/*
 * Makes ArticleDetailActivity injectable. The subcomponent below builds the activity's graph from
 * ArticleDetailModule, and the @Binds method publishes its factory under the activity's class so
 * the dispatching injector can find it.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class
 * to its sub-component via {@link ArticleDetailActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_InjectArticleDetailActivity.ArticleDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectArticleDetailActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityBindingModule_InjectArticleDetailActivity() {}

    @ActivityScoped
    @Subcomponent(modules = ArticleDetailModule.class)
    public interface ArticleDetailActivitySubcomponent extends AndroidInjector<ArticleDetailActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArticleDetailActivity> {}
    }

    /**
     * Dagger generates the body, which maps ArticleDetailActivity.class to this factory. A second
     * entry with the same key fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(ArticleDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleDetailActivitySubcomponent.Factory builderFactory);
}
