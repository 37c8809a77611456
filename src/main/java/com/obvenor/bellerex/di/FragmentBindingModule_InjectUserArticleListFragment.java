/*
 * Registers UserArticleListFragment with the injector map: this module adds the subcomponent below
 * as a child of the installing component, and its factory creates one subcomponent per fragment
 * instance, filled from UserArticleListModule.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.user.detail.articles.UserArticleListFragment;
import com.obvenor.bellerex.module.user.detail.articles.UserArticleListModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectUserArticleListFragment.UserArticleListFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectUserArticleListFragment {
     public static ChangeQuickRedirect changeQuickRedirect;

     private FragmentBindingModule_InjectUserArticleListFragment() {}

     // The map value is the factory, not an injector; the injector is created only when a fragment
     // of this exact class is injected.
     @Binds
     @ClassKey(UserArticleListFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserArticleListFragmentSubcomponent.Factory builder);

     @FragmentScoped
     @Subcomponent(modules = {
            UserArticleListModule.class,
      })
     public interface UserArticleListFragmentSubcomponent extends AndroidInjector<UserArticleListFragment> {

         // Dagger supplies the implementation; its create method takes the fragment and binds it
         // into the new subcomponent before injection.
         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<UserArticleListFragment> {}
     }
}
