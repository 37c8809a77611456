/*
 * Registers AddArticleActivity with dagger.android by declaring an @ActivityScoped subcomponent
 * that installs AddArticleModule. It binds the subcomponent's factory into the injector map under
 * AddArticleActivity.class, which the dispatching injector reads at injection time.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.album.add.AddArticleActivity;
import com.obvenor.bellerex.module.album.add.AddArticleModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_InjectAddArticleActivity.AddArticleActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectAddArticleActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private constructor: the class only holds Dagger declarations and is never instantiated.
     */
    private ActivityBindingModule_InjectAddArticleActivity() {}

    @Binds
    @IntoMap
    @ClassKey(AddArticleActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddArticleActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(modules = {AddArticleModule.class})
    public interface AddArticleActivitySubcomponent extends AndroidInjector<AddArticleActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddArticleActivity> {}
    }
}
