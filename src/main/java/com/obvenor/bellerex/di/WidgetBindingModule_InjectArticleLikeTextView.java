/*
 * Adds the ArticleLikeTextView injector to the class-keyed factory map used by dagger.android. The
 * binding method exposes the subcomponent's Factory under the view's class key. Each injection
 * call builds a separate subcomponent whose graph combines ArticleLikeModule with the parent
 * component's bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeModule;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeTextView;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetBindingModule_InjectArticleLikeTextView.ArticleLikeTextViewSubcomponent.class)
public abstract class WidgetBindingModule_InjectArticleLikeTextView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Never instantiated, since Dagger uses only the abstract binding declarations.
     */
    private WidgetBindingModule_InjectArticleLikeTextView() {
    }

    @Binds
    @IntoMap
    @ClassKey(ArticleLikeTextView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleLikeTextViewSubcomponent.Factory builder);

    @WidgetScoped
    @Subcomponent(modules = {
            ArticleLikeModule.class
    })
    public interface ArticleLikeTextViewSubcomponent extends AndroidInjector<ArticleLikeTextView> {
        // create receives the text view itself and binds it into the subcomponent, so
        // ArticleLikeModule can depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArticleLikeTextView> {
        }
    }
}
