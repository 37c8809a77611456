/*
 * Registers injection for TelTextDetailFragment: declares a subcomponent that installs
 * TelTextDetailModule with fragment scope and adds its Factory to the class-keyed map of injector
 * factories.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.teltext.TelTextDetailFragment;
import com.obvenor.bellerex.module.article.teltext.TelTextDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_InjectTelTextDetailFragment.TelTextDetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectTelTextDetailFragment {

    private FragmentBindingModule_InjectTelTextDetailFragment() {
    }

    @FragmentScoped
    @Subcomponent(modules = TelTextDetailModule.class)
    public interface TelTextDetailFragmentSubcomponent extends AndroidInjector<TelTextDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TelTextDetailFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(TelTextDetailFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TelTextDetailFragmentSubcomponent.Factory factory);

}
