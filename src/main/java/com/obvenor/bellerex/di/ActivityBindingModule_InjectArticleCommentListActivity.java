/*
 * Wires CommentListActivity into Dagger's Android injection by binding its subcomponent factory
 * into a map keyed by the activity class. The entry exists only when a parent component installs
 * this module.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.comment.list.CommentListActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectArticleCommentListActivity.CommentListActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectArticleCommentListActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityBindingModule_InjectArticleCommentListActivity() {}

    @ActivityScoped
    @Subcomponent
    public interface CommentListActivitySubcomponent extends AndroidInjector<CommentListActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommentListActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(CommentListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentListActivitySubcomponent.Factory builderFactory);
}
