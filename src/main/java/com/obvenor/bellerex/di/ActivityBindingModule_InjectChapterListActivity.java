/*
 * Makes ChapterListActivity injectable through the class-keyed map of subcomponent factories. When
 * the activity is injected, its factory builds a subcomponent from ChapterListModule that fills
 * the activity's @Inject fields.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.article.chapter.ChapterListActivity;
import com.obvenor.bellerex.module.article.chapter.ChapterListModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class
 * to its sub-component via {@link ChapterListActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_InjectChapterListActivity.ChapterListActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectChapterListActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The constructor is private because only the annotations matter and Dagger never creates this
     * module.
     */
    private ActivityBindingModule_InjectChapterListActivity() {}

    @ActivityScoped
    @Subcomponent(modules = ChapterListModule.class)
    public interface ChapterListActivitySubcomponent extends AndroidInjector<ChapterListActivity> {

        /**
         * create binds the given ChapterListActivity into the new graph so ChapterListModule's
         * bindings can depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChapterListActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ChapterListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChapterListActivitySubcomponent.Factory builderFactory);
}
