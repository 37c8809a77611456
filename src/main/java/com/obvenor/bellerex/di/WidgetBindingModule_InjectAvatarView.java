/*
 * Wires AvatarView into dagger.android injection by mapping its class to a subcomponent factory.
 * The subcomponent lists no modules, so its graph holds only the view instance passed to create
 * and whatever the parent component provides.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetBindingModule_InjectAvatarView.AvatarViewSubcomponent.class)
public abstract class WidgetBindingModule_InjectAvatarView {
    public static ChangeQuickRedirect changeQuickRedirect;

    private WidgetBindingModule_InjectAvatarView() {
    }

    @Binds
    @IntoMap
    @ClassKey(AvatarView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvatarViewSubcomponent.Factory builder);

    /**
     * Classes built by constructor injection and marked WidgetScoped are created once per
     * AvatarView subcomponent.
     */
    @WidgetScoped
    @Subcomponent()
    public interface AvatarViewSubcomponent extends AndroidInjector<AvatarView> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AvatarView> {
        }
    }
}
