/*
 * Registers UserFollowSheetFragment under its class key, so dispatching injection creates its
 * subcomponent. Unlike the fragment modules, this subcomponent uses WidgetScoped, so bindings from
 * UserFollowButtonModule with that scope can be kept.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.userfollow.UserFollowButtonModule;
import com.obvenor.bellerex.widget.userfollow.UserFollowSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The follow sheet gets its own presenter from the follow button's module, so it follows or
 * unfollows the user in its arguments.
 */
@Module(subcomponents = WidgetBindingModule_InjectUserFollowSheetFragment.UserFollowSheetFragmentSubcomponent.class)
public abstract class WidgetBindingModule_InjectUserFollowSheetFragment {

    private WidgetBindingModule_InjectUserFollowSheetFragment() {
    }

    /**
     * A new subcomponent, with its own scoped instances, is created each time a sheet is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(UserFollowSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserFollowSheetFragmentSubcomponent.Factory builder);

    /**
     * A binding in UserFollowButtonModule scoped with FragmentScoped would not compile here,
     * because its scoped bindings must use WidgetScoped.
     */
    @WidgetScoped
    @Subcomponent(modules = {
            UserFollowButtonModule.class
    })
    public interface UserFollowSheetFragmentSubcomponent extends AndroidInjector<UserFollowSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserFollowSheetFragment> {
        }
    }
}
