/*
 * Registers ArticleRewardActivity for member injection. A lookup by the activity class returns
 * this subcomponent's factory, which creates a graph scoped to that activity and filled from
 * ArticleRewardModule.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.article.reward.ArticleRewardActivity;
import com.obvenor.bellerex.module.article.reward.ArticleRewardModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class
 * to its sub-component via {@link ArticleRewardActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_InjectArticleRewardActivity.ArticleRewardActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectArticleRewardActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityBindingModule_InjectArticleRewardActivity() {}

    @ActivityScoped
    @Subcomponent(modules = ArticleRewardModule.class)
    public interface ArticleRewardActivitySubcomponent extends AndroidInjector<ArticleRewardActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArticleRewardActivity> {}
    }

    /**
     * Dagger implements this method, adding the factory to the map multibinding under
     * ArticleRewardActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(ArticleRewardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleRewardActivitySubcomponent.Factory builderFactory);
}
