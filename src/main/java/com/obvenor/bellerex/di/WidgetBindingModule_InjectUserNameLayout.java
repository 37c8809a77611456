/*
 * Gives UserNameLayout its own WidgetScoped injector subcomponent, found by class key in the
 * parent's factory map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.username.UserNameLayout;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetBindingModule_InjectUserNameLayout.UserNameLayoutSubcomponent.class)
public abstract class WidgetBindingModule_InjectUserNameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private WidgetBindingModule_InjectUserNameLayout() {
    }

    @Binds
    @IntoMap
    @ClassKey(UserNameLayout.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserNameLayoutSubcomponent.Factory builder);

    @WidgetScoped
    @Subcomponent()
    public interface UserNameLayoutSubcomponent extends AndroidInjector<UserNameLayout> {
        /**
         * Dagger generates this factory. Create binds the layout instance, so the layout itself is
         * available for injection inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserNameLayout> {
        }
    }
}
