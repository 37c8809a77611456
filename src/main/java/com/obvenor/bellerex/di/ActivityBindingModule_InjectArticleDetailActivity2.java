/*
 * Wires injection for ArticleDetailActivity2 through Dagger's Android support by declaring a
 * subcomponent built with ArticleDetailModule2 and binding its Factory into the class-keyed
 * injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.article.detail2.ArticleDetailActivity2;
import com.obvenor.bellerex.module.article.detail2.ArticleDetailModule2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_InjectArticleDetailActivity2.ArticleDetailActivity2Subcomponent.class)
public abstract class ActivityBindingModule_InjectArticleDetailActivity2 {

    private ActivityBindingModule_InjectArticleDetailActivity2() {
    }

    @ActivityScoped
    @Subcomponent(modules = ArticleDetailModule2.class)
    public interface ArticleDetailActivity2Subcomponent extends AndroidInjector<ArticleDetailActivity2> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArticleDetailActivity2> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ArticleDetailActivity2.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ArticleDetailActivity2Subcomponent.Factory factory);

}
