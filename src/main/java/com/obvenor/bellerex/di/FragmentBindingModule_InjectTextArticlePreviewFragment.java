/*
 * Makes TextArticlePreviewFragment injectable through the class-keyed injector map, building it
 * from the same TextArticleDetailModule that the text detail fragment uses. The subcomponent is
 * separate, so the two fragments share the module's bindings by definition but never share scoped
 * instances.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.text.TextArticleDetailModule;
import com.obvenor.bellerex.module.publisher.preview.TextArticlePreviewFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectTextArticlePreviewFragment.TextArticlePreviewFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectTextArticlePreviewFragment {
     public static ChangeQuickRedirect changeQuickRedirect;

     private FragmentBindingModule_InjectTextArticlePreviewFragment() {}

     // The key is TextArticlePreviewFragment, so only an instance of exactly that class is routed
     // to this factory.
     @Binds
     @ClassKey(TextArticlePreviewFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TextArticlePreviewFragmentSubcomponent.Factory builder);

     @FragmentScoped
     @Subcomponent(modules = {
            TextArticleDetailModule.class,
      })
     public interface TextArticlePreviewFragmentSubcomponent extends AndroidInjector<TextArticlePreviewFragment> {

         // create(instance), inherited from AndroidInjector.Factory, binds the fragment itself
         // into the subcomponent, so TextArticleDetailModule bindings may depend on it.
         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<TextArticlePreviewFragment> {}
     }
}
