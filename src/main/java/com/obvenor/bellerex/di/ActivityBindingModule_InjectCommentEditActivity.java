/*
 * Registers CommentEditActivity with Dagger's class-keyed injector map. Injecting the activity
 * looks up this factory, creates a subcomponent from CommentEditModule, and fills the activity's
 * @Inject members through it.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.comment.edit.CommentEditActivity;
import com.obvenor.bellerex.module.comment.edit.CommentEditModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class
 * to its sub-component via {@link CommentEditActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_InjectCommentEditActivity.CommentEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectCommentEditActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Dagger never instantiates a module made only of abstract bindings, so the constructor stays
     * private.
     */
    private ActivityBindingModule_InjectCommentEditActivity() {}

    @ActivityScoped
    @Subcomponent(modules = CommentEditModule.class)
    public interface CommentEditActivitySubcomponent extends AndroidInjector<CommentEditActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommentEditActivity> {}
    }

    /**
     * Implemented by Dagger, the factory becomes the value for CommentEditActivity.class. Without
     * it, injection of that activity fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(CommentEditActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentEditActivitySubcomponent.Factory builderFactory);
}
