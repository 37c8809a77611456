/*
 * Makes VideoDetailFragment injectable through Dagger's Android support: a fragment-scoped
 * subcomponent installing VideoDetailModule is declared, and its Factory is bound into the
 * class-keyed injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.video.VideoDetailFragment;
import com.obvenor.bellerex.module.article.video.VideoDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_InjectVideoDetailFragment.VideoDetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectVideoDetailFragment {

    private FragmentBindingModule_InjectVideoDetailFragment() {
    }

    @FragmentScoped
    @Subcomponent(modules = VideoDetailModule.class)
    public interface VideoDetailFragmentSubcomponent extends AndroidInjector<VideoDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoDetailFragment> {}
    }

    /**
     * The Factory is stored under VideoDetailFragment.class, which selects it when that fragment
     * is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoDetailFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(VideoDetailFragmentSubcomponent.Factory factory);

}
