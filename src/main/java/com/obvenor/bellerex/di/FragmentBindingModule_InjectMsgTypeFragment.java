/*
 * Registers MsgTypeFragment for class-keyed injection. Its subcomponent factory enters the
 * parent's injector map, and each injected fragment gets a new subcomponent providing
 * MsgTypeModule bindings plus all those of the parent component.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.message.list.MsgTypeFragment;
import com.obvenor.bellerex.module.message.list.MsgTypeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectMsgTypeFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectMsgTypeFragment.MsgTypeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectMsgTypeFragment {
    private FragmentBindingModule_InjectMsgTypeFragment() {}

    /**
     * The dispatching injector looks up this entry by the fragment's class and calls create on the
     * factory it provides.
     */
    @Binds
    @IntoMap
    @ClassKey(MsgTypeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsgTypeFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {MsgTypeModule.class})
    public interface MsgTypeFragmentSubcomponent extends AndroidInjector<MsgTypeFragment> {
        // The fragment given to create becomes a binding in the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MsgTypeFragment> {}
    }
}
