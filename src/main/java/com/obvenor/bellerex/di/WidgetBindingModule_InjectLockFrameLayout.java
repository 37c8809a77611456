/*
 * Adds LockFrameLayout to dagger.android's injector map, pairing its class key with a subcomponent
 * factory. When such a layout is injected, the dispatcher finds this factory and creates a
 * WidgetScoped subcomponent from LockFrameLayoutModule plus the parent graph. It then uses that
 * subcomponent to fill the layout's injected members.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.locklayout.LockFrameLayout;
import com.obvenor.bellerex.widget.locklayout.LockFrameLayoutModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetBindingModule_InjectLockFrameLayout.LockFrameLayoutSubcomponent.class)
public abstract class WidgetBindingModule_InjectLockFrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private WidgetBindingModule_InjectLockFrameLayout() {
    }

    @Binds
    @IntoMap
    @ClassKey(LockFrameLayout.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LockFrameLayoutSubcomponent.Factory builder);

    /**
     * One subcomponent per injection call makes WidgetScoped bindings unique to that layout.
     */
    @WidgetScoped
    @Subcomponent(modules = {
            LockFrameLayoutModule.class
    })
    public interface LockFrameLayoutSubcomponent extends AndroidInjector<LockFrameLayout> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LockFrameLayout> {
        }
    }
}
