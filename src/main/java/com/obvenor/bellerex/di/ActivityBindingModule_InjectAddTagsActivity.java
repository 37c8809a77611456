/*
 * Registers AddLabelsActivity with dagger.android through an @ActivityScoped subcomponent that
 * installs AddLabelsModule. Its factory goes into the injector map keyed by
 * AddLabelsActivity.class, the class in @ClassKey.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.label.choose.AddLabelsActivity;
import com.obvenor.bellerex.module.label.choose.AddLabelsModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_InjectAddTagsActivity.AddLabelsActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectAddTagsActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityBindingModule_InjectAddTagsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(AddLabelsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddLabelsActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(modules = {AddLabelsModule.class})
    public interface AddLabelsActivitySubcomponent extends AndroidInjector<AddLabelsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddLabelsActivity> {}
    }
}
