/*
 * Registers an injector for UpgradeDialog: a subcomponent installing UpgradeModule under
 * @WidgetScoped is declared, and its Factory is bound into the injector map keyed by the dialog
 * class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.module.settings.upgrade.UpgradeDialog;
import com.obvenor.bellerex.module.settings.upgrade.UpgradeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WidgetBindingModule_InjectUpgradeDialog.UpgradeDialogSubcomponent.class)
public abstract class WidgetBindingModule_InjectUpgradeDialog {

    private WidgetBindingModule_InjectUpgradeDialog() {
    }

    @WidgetScoped
    @Subcomponent(modules = UpgradeModule.class)
    public interface UpgradeDialogSubcomponent extends AndroidInjector<UpgradeDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpgradeDialog> {}
    }

    /**
     * Keyed by UpgradeDialog.class; a second entry for that class fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(UpgradeDialog.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UpgradeDialogSubcomponent.Factory factory);

}
