/*
 * Contributes the injector for ArticleLikeImageView to dagger.android's class-keyed map of
 * injector factories. When a dispatching injector receives an ArticleLikeImageView, it looks up
 * this factory by the view's class and creates a new subcomponent. That subcomponent fills the
 * view's injected members from ArticleLikeModule and the parent graph.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeImageView;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetBindingModule_InjectArticleLikeImageView.ArticleLikeImageViewSubcomponent.class)
public abstract class WidgetBindingModule_InjectArticleLikeImageView {
    public static ChangeQuickRedirect changeQuickRedirect;

    private WidgetBindingModule_InjectArticleLikeImageView() {
    }

    @Binds
    @IntoMap
    @ClassKey(ArticleLikeImageView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleLikeImageViewSubcomponent.Factory builder);

    /**
     * Scoped bindings from ArticleLikeModule are kept once per subcomponent, that is, once per
     * injected view.
     */
    @WidgetScoped
    @Subcomponent(modules = {
            ArticleLikeModule.class
    })
    public interface ArticleLikeImageViewSubcomponent extends AndroidInjector<ArticleLikeImageView> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArticleLikeImageView> {
        }
    }
}
