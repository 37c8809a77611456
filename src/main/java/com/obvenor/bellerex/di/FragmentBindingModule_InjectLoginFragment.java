package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.accounts.login.LoginFragment;
import com.obvenor.bellerex.module.accounts.login.LoginModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps a Fragment to an injector subcomponent.
 * Whenever the component is asked to inject a supported type instance, it has access to the injector subcomponents within this module.
 * If the passed object matches one of the subcomponent's factories in the multibinding map (bindAndroidInjectorFactory),
 * then the instance is passed to a new injector instance of the subcomponent.
 */
@Module(subcomponents = FragmentBindingModule_InjectLoginFragment.LoginFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectLoginFragment {
    /**
     * Robust patch hook; keep it public, static and named changeQuickRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private FragmentBindingModule_InjectLoginFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);


    /**
     * Each LoginFragment instance gets its own subcomponent, so scoped objects from LoginModule
     * live once per fragment.
     */
    @FragmentScoped
    @Subcomponent(modules = {LoginModule.class})
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

        // create(fragment) binds the fragment as an instance available to LoginModule.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginFragment> {
        }
    }

}
