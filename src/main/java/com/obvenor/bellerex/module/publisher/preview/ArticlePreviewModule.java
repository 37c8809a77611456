/*
 * Declares the Dagger bindings for the article preview screen: the PublishBody carried in the
 * preview activity's launch intent, plus one preview fragment each for text, image, audio and
 * video articles. Every provider first offers its call to the Robust patch hook (PatchProxy) and
 * runs its own body only when no patch claims the call. The companion factory classes in this
 * package call these static methods to produce their values.
 */
package com.obvenor.bellerex.module.publisher.preview;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.Provides;

@dagger.Module
public abstract class ArticlePreviewModule {
    /**
     * Robust patch hook shared by all five static providers here. While no patch is installed,
     * PatchProxy.isSupport reports false and each method falls through to its normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the Parcelable stored under the "data" key of the intent that started the activity.
     * If that extra is absent, getParcelableExtra returns null and the null is provided as is,
     * since neither this method nor its factory checks for it.
     */
    @ActivityScoped
    @Provides
    static PublishBody providePublishBody(ArticlePreviewActivity activity) {
        // When a patch claims this call, its result is returned in place of the intent lookup, and
        // the activity is never read.
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 5286, new Class[]{ArticlePreviewActivity.class}, PublishBody.class)) {
            return (PublishBody) PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 5286, new Class[]{ArticlePreviewActivity.class}, PublishBody.class);
        }
        return activity.getIntent().getParcelableExtra("data");
    }

    @ActivityScoped
    @Provides
    static TextArticlePreviewFragment provideTextArticlePreviewFragment() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5287, new Class[0], TextArticlePreviewFragment.class)) {
            return (TextArticlePreviewFragment) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5287, new Class[0], TextArticlePreviewFragment.class);
        }
        return new TextArticlePreviewFragment();
    }

    @ActivityScoped
    @Provides
    static ImageArticlePreviewFragment provideImageArticlePreviewFragment() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5288, new Class[0], ImageArticlePreviewFragment.class)) {
            return (ImageArticlePreviewFragment) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5288, new Class[0], ImageArticlePreviewFragment.class);
        }
        return new ImageArticlePreviewFragment();
    }

    @ActivityScoped
    @Provides
    static AudioArticlePreviewFragment provideAudioArticlePreviewFragment() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5289, new Class[0], AudioArticlePreviewFragment.class)) {
            return (AudioArticlePreviewFragment) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5289, new Class[0], AudioArticlePreviewFragment.class);
        }
        return new AudioArticlePreviewFragment();
    }

    @ActivityScoped
    @Provides
    static VideoArticlePreviewFragment provideVideoArticlePreviewFragment() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5290, new Class[0], VideoArticlePreviewFragment.class)) {
            return (VideoArticlePreviewFragment) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5290, new Class[0], VideoArticlePreviewFragment.class);
        }
        return new VideoArticlePreviewFragment();
    }
}
