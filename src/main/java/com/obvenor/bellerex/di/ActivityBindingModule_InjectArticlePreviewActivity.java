/*
 * Binds ArticlePreviewActivity to its own Dagger subcomponent through the class-keyed injector
 * map. Injecting that activity builds a graph from ArticlePreviewModule on top of the bindings of
 * the parent component that installs this module.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.publisher.preview.ArticlePreviewActivity;
import com.obvenor.bellerex.module.publisher.preview.ArticlePreviewModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class
 * to its sub-component via {@link ArticlePreviewActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_InjectArticlePreviewActivity.ArticlePreviewActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectArticlePreviewActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private because Dagger uses the abstract bindings directly and never creates this class.
     */
    private ActivityBindingModule_InjectArticlePreviewActivity() {}

    @ActivityScoped
    @Subcomponent(modules = ArticlePreviewModule.class)
    public interface ArticlePreviewActivitySubcomponent extends AndroidInjector<ArticlePreviewActivity> {

        /**
         * create receives the activity instance and binds it into the new graph, so
         * ArticlePreviewModule's bindings can depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArticlePreviewActivity> {}
    }

    /**
     * Without this entry, injecting ArticlePreviewActivity finds no factory and fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(ArticlePreviewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticlePreviewActivitySubcomponent.Factory builderFactory);
}
