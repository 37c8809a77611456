/*
 * Makes VideoPreviewActivity injectable through Dagger's Android support by declaring a
 * subcomponent that installs VideoPreviewModule and adding its Factory to the class-keyed injector
 * map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.article.fullscreen.VideoPreviewActivity;
import com.obvenor.bellerex.module.article.fullscreen.VideoPreviewModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_InjectVideoPreviewActivity.VideoPreviewActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectVideoPreviewActivity {

    private ActivityBindingModule_InjectVideoPreviewActivity() {
    }

    @ActivityScoped
    @Subcomponent(modules = VideoPreviewModule.class)
    public interface VideoPreviewActivitySubcomponent extends AndroidInjector<VideoPreviewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoPreviewActivity> {}
    }

    /**
     * Keyed by VideoPreviewActivity.class; a duplicate key for that class fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoPreviewActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(VideoPreviewActivitySubcomponent.Factory factory);

}
