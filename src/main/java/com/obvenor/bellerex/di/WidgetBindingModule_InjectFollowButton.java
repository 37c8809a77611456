/*
 * Maps UserFollowButton to the factory of its own subcomponent in dagger.android's injector map.
 * Each injected button gets a fresh subcomponent built by that factory. Bindings scoped with
 * WidgetScoped in UserFollowButtonModule are therefore created once per button rather than shared
 * across buttons.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;
import com.obvenor.bellerex.widget.userfollow.UserFollowButtonModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetBindingModule_InjectFollowButton.UserFollowButtonSubcomponent.class)
public abstract class WidgetBindingModule_InjectFollowButton {
    public static ChangeQuickRedirect changeQuickRedirect;

    private WidgetBindingModule_InjectFollowButton() {
    }

    /**
     * Binds exposes the generated Factory as AndroidInjector.Factory so it fits the map's value
     * type.
     */
    @Binds
    @IntoMap
    @ClassKey(UserFollowButton.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserFollowButtonSubcomponent.Factory builder);

    @WidgetScoped
    @Subcomponent(modules = {
            UserFollowButtonModule.class
    })
    public interface UserFollowButtonSubcomponent extends AndroidInjector<UserFollowButton> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserFollowButton> {
        }
    }
}
