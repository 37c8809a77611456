package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.circle.detail.members.MemberListFragment;
import com.obvenor.bellerex.module.circle.detail.members.MemberListModule;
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
@Module(subcomponents = FragmentBindingModule_InjectMemberListFragment.MemberListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectMemberListFragment {
    /**
     * Robust patch hook; its name, type and modifiers must stay as they are.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Dagger never creates this module, because all of its methods are abstract.
     */
    private FragmentBindingModule_InjectMemberListFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MemberListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MemberListFragmentSubcomponent.Factory builder);


    @FragmentScoped
    @Subcomponent(modules = {MemberListModule.class})
    public interface MemberListFragmentSubcomponent extends AndroidInjector<MemberListFragment> {

        // The fragment passed to create becomes an injectable binding in the new graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MemberListFragment> {
        }
    }

}
