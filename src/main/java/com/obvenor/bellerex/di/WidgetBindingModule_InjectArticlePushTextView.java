/*
 * Lets ArticlePushTextView be injected through the same class-keyed factory map used for
 * fragments. Its subcomponent carries ArticlePushModule and is WidgetScoped.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.articlepush.ArticlePushModule;
import com.obvenor.bellerex.widget.articlepush.ArticlePushTextView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        WidgetBindingModule_InjectArticlePushTextView.ArticlePushTextViewSubcomponent.class,
})
public  abstract class WidgetBindingModule_InjectArticlePushTextView {

     private WidgetBindingModule_InjectArticlePushTextView() {}

     @Binds
     @ClassKey(ArticlePushTextView.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticlePushTextViewSubcomponent.Factory builder);

     // WidgetScoped bindings are single per subcomponent, so each injected ArticlePushTextView
     // holds its own instances. This scope must differ from the scope of every ancestor component.
     @WidgetScoped
     @Subcomponent(modules = {
            ArticlePushModule.class,
      })
     public interface ArticlePushTextViewSubcomponent extends AndroidInjector<ArticlePushTextView> {

         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<ArticlePushTextView> {}
     }
}
