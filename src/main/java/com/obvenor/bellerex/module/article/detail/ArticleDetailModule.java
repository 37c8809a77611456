/*
 * Supplies the objects the article detail activity's graph needs: the article id read from the
 * launching Intent, the presenter binding, one fragment per article kind, and the comment list.
 * Every binding is @ActivityScoped, so within one activity component each value is built once and
 * then reused. The comment list provider is the only one here that depends on another binding: it
 * takes the named article id and puts it in the fragment's arguments. Most provider methods first
 * offer the call to PatchProxy.
 */
package com.obvenor.bellerex.module.article.detail;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.article.detail.audio.AudioArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.image.ImageArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.text.TextArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.topic.TopicArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.video.VideoArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.video.VideoStreamDetailFragment;
import com.obvenor.bellerex.module.comment.list.CommentTabListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class ArticleDetailModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @Provides
    @Named("articleId")
    static String provideArticleId(ArticleDetailActivity activity) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 2774, new Class[]{ArticleDetailActivity.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        String articleId = activity.getIntent().getStringExtra("articleId");
        if (articleId == null) {
            articleId = "";
        }
        return articleId;
    }

    @ActivityScoped
    @Binds
    abstract ArticleDetailContract.Presenter bindArticleDetailPresenter(
            ArticleDetailPresenter presenter);

    @ActivityScoped
    @Provides
    static TextArticleDetailFragment provideTextArticleDetailFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2775, new Class[0], TextArticleDetailFragment.class);
        if (result.isSupported) {
            return (TextArticleDetailFragment) result.result;
        }
        return new TextArticleDetailFragment();
    }

    @ActivityScoped
    @Provides
    static ImageArticleDetailFragment provideImageArticleDetailFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2776, new Class[0], ImageArticleDetailFragment.class);
        if (result.isSupported) {
            return (ImageArticleDetailFragment) result.result;
        }
        return new ImageArticleDetailFragment();
    }

    @ActivityScoped
    @Provides
    static AudioArticleDetailFragment provideAudioArticleDetailFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2777, new Class[0], AudioArticleDetailFragment.class);
        if (result.isSupported) {
            return (AudioArticleDetailFragment) result.result;
        }
        return new AudioArticleDetailFragment();
    }

    @ActivityScoped
    @Provides
    static VideoArticleDetailFragment provideVideoArticleDetailFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2778, new Class[0], VideoArticleDetailFragment.class);
        if (result.isSupported) {
            return (VideoArticleDetailFragment) result.result;
        }
        return new VideoArticleDetailFragment();
    }

    @ActivityScoped
    @Provides
    static VideoStreamDetailFragment provideVideoStreamDetailFragment() {
        // This provider and the topic provider below construct the fragment directly, without
        // consulting PatchProxy first.
        return new VideoStreamDetailFragment();
    }

    @ActivityScoped
    @Provides
    static TopicArticleDetailFragment provideTopicArticleDetailFragment() {
        return new TopicArticleDetailFragment();
    }

    @ActivityScoped
    @Provides
    static CommentTabListFragment provideCommentTabListFragment(
            @Named("articleId") String articleId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{articleId}, null, changeQuickRedirect, true, 2779, new Class[]{String.class}, CommentTabListFragment.class);
        if (result.isSupported) {
            return (CommentTabListFragment) result.result;
        }

        CommentTabListFragment fragment = new CommentTabListFragment();
        Bundle args = new Bundle();
        args.putString("articleId", articleId);
        fragment.setArguments(args);
        return fragment;
    }
}
