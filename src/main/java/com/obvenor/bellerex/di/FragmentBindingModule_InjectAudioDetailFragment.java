/*
 * Makes AudioDetailFragment injectable: declares a subcomponent with AudioDetailModule under
 * @FragmentScoped and binds its Factory into the injector map keyed by the fragment class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.audio.AudioDetailFragment;
import com.obvenor.bellerex.module.article.audio.AudioDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_InjectAudioDetailFragment.AudioDetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectAudioDetailFragment {

    private FragmentBindingModule_InjectAudioDetailFragment() {
    }

    @FragmentScoped
    @Subcomponent(modules = AudioDetailModule.class)
    public interface AudioDetailFragmentSubcomponent extends AndroidInjector<AudioDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AudioDetailFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(AudioDetailFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AudioDetailFragmentSubcomponent.Factory factory);

}
