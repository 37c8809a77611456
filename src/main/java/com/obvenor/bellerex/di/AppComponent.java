/*
 * Root Dagger component holding all app-wide bindings from the listed modules. It injects
 * AppContext, and through the activity, fragment and widget binding modules it becomes the parent
 * of their subcomponents. @Singleton bindings live once per built AppComponent.
 */
package com.obvenor.bellerex.di;

import android.app.Application;

import com.obvenor.bellerex.data.local.DbModule;
import com.obvenor.bellerex.data.local.PreferencesModule;
import com.obvenor.bellerex.data.remote.HttpModule;
import com.obvenor.bellerex.data.remote.aliyun.OSSModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
        DbModule.class,
        PreferencesModule.class,
        HttpModule.class,
        OSSModule.class,
        AppModule.class,
        ActivityBindingModule.class,
        FragmentBindingModule.class,
        WidgetBindingModule.class,
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class
    })
public interface AppComponent extends AndroidInjector<AppContext> {
    // The Application must be supplied through application() before build(). Dagger's build()
    // fails if a @BindsInstance value was never set.
    @Component.Builder
    interface Builder {
        /**
         * Makes this Application instance injectable anywhere in the graph. The parameter is not
         * marked nullable, so Dagger rejects null here.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
