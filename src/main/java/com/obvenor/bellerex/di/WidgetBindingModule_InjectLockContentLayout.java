/*
 * Registers LockContentLayout for dagger.android injection, with a subcomponent factory stored
 * under its class key. The subcomponent reuses LockFrameLayoutModule, the same module used for
 * LockFrameLayout. Each injected layout still gets its own subcomponent, so WidgetScoped instances
 * are not shared between the two layout types or between layouts of one type.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.locklayout.LockContentLayout;
import com.obvenor.bellerex.widget.locklayout.LockFrameLayoutModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetBindingModule_InjectLockContentLayout.LockContentLayoutSubcomponent.class)
public abstract class WidgetBindingModule_InjectLockContentLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only the annotations are read, and no instance is made.
     */
    private WidgetBindingModule_InjectLockContentLayout() {
    }

    @Binds
    @IntoMap
    @ClassKey(LockContentLayout.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LockContentLayoutSubcomponent.Factory builder);

    @WidgetScoped
    @Subcomponent(modules = {
            LockFrameLayoutModule.class
    })
    public interface LockContentLayoutSubcomponent extends AndroidInjector<LockContentLayout> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LockContentLayout> {
        }
    }
}
