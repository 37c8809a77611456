/*
 * Binds LabelFollowButton's subcomponent factory into the class-keyed injector map that
 * dagger.android consults during member injection. The map key is LabelFollowButton, so that
 * class's instances resolve here. Each instance gets a subcomponent whose graph adds
 * LabelFollowButtonModule to the parent component.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.labelfollow.LabelFollowButton;
import com.obvenor.bellerex.widget.labelfollow.LabelFollowButtonModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetBindingModule_InjectLabelFollowFloatButton.LabelFollowButtonSubcomponent.class)
public abstract class WidgetBindingModule_InjectLabelFollowFloatButton {
    public static ChangeQuickRedirect changeQuickRedirect;

    private WidgetBindingModule_InjectLabelFollowFloatButton() {
    }

    @Binds
    @IntoMap
    @ClassKey(LabelFollowButton.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LabelFollowButtonSubcomponent.Factory builder);

    @WidgetScoped
    @Subcomponent(modules = {
            LabelFollowButtonModule.class
    })
    public interface LabelFollowButtonSubcomponent extends AndroidInjector<LabelFollowButton> {
        // create takes the button instance and binds it into the subcomponent, so
        // LabelFollowButtonModule can depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LabelFollowButton> {
        }
    }
}
