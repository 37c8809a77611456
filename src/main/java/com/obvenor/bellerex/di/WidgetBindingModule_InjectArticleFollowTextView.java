/*
 * Makes ArticleFollowTextView injectable: this module attaches the subcomponent below to the
 * installing component and puts its factory into the injector map under the view's class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.articlefollow.ArticleFollowModule;
import com.obvenor.bellerex.widget.articlefollow.ArticleFollowTextView;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        WidgetBindingModule_InjectArticleFollowTextView.ArticleFollowTextViewSubcomponent.class,
})
public  abstract class WidgetBindingModule_InjectArticleFollowTextView {
     public static ChangeQuickRedirect changeQuickRedirect;

     private WidgetBindingModule_InjectArticleFollowTextView() {}

     // The map holds only the factory; a subcomponent is created when a view of exactly this class
     // is injected.
     @Binds
     @ClassKey(ArticleFollowTextView.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleFollowTextViewSubcomponent.Factory builder);

     @WidgetScoped
     @Subcomponent(modules = {
            ArticleFollowModule.class,
      })
     public interface ArticleFollowTextViewSubcomponent extends AndroidInjector<ArticleFollowTextView> {

         // create(instance) binds the view into the new subcomponent, so ArticleFollowModule
         // bindings may depend on it, and @WidgetScoped objects stay per view.
         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<ArticleFollowTextView> {}
     }
}
