/*
 * Registers CommentLikeTextView with dagger.android by placing its subcomponent factory in the
 * injector-factory map keyed by class. Injecting a CommentLikeTextView through the dispatching
 * injector looks up that key and builds a new subcomponent for the view. The view's members are
 * then supplied from CommentLikeModule and the enclosing graph.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.commentlike.CommentLikeModule;
import com.obvenor.bellerex.widget.commentlike.CommentLikeTextView;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetBindingModule_InjectCommentLikeTextView.CommentLikeTextViewSubcomponent.class)
public abstract class WidgetBindingModule_InjectCommentLikeTextView {
    public static ChangeQuickRedirect changeQuickRedirect;

    private WidgetBindingModule_InjectCommentLikeTextView() {
    }

    /**
     * The key is the exact view class, so the lookup matches on the injected object's own class.
     */
    @Binds
    @IntoMap
    @ClassKey(CommentLikeTextView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentLikeTextViewSubcomponent.Factory builder);

    @WidgetScoped
    @Subcomponent(modules = {
            CommentLikeModule.class
    })
    public interface CommentLikeTextViewSubcomponent extends AndroidInjector<CommentLikeTextView> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommentLikeTextView> {
        }
    }
}
