/*
 * Declares in one module an injector for each of sixteen widget classes, so each can be injected
 * through the class-keyed injector map. Each abstract method stands for a @WidgetScoped child
 * subcomponent plus a map entry keyed by its return type, the same shape spelled out in
 * WidgetBindingModule_InjectAlbumFollowButton and WidgetBindingModule_InjectArticleFollowTextView.
 * Dagger never calls these methods; it only reads their annotations and return types.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.albumfollow.AlbumFollowButton;
import com.obvenor.bellerex.widget.albumfollow.AlbumFollowButtonModule;
import com.obvenor.bellerex.widget.articlefollow.ArticleFollowModule;
import com.obvenor.bellerex.widget.articlefollow.ArticleFollowTextView;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeImageView;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeModule;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeTextView;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.commentlike.CommentLikeModule;
import com.obvenor.bellerex.widget.commentlike.CommentLikeTextView;
import com.obvenor.bellerex.widget.labelfollow.LabelFollowButton;
import com.obvenor.bellerex.widget.labelfollow.LabelFollowButtonModule;
import com.obvenor.bellerex.widget.locklayout.LockContentLayout;
import com.obvenor.bellerex.widget.locklayout.LockFrameLayout;
import com.obvenor.bellerex.widget.locklayout.LockFrameLayoutModule;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;
import com.obvenor.bellerex.widget.userfollow.UserFollowButtonModule;
import com.obvenor.bellerex.widget.userfollow.UserFollowSheetFragment;
import com.obvenor.bellerex.widget.articlepush.ArticlePushTextView;
import com.obvenor.bellerex.widget.articlepush.ArticlePushModule;
import com.obvenor.bellerex.widget.username.UserNameLayout;
import com.obvenor.bellerex.widget.bookfollow.BookFollowTextView;
import com.obvenor.bellerex.widget.bookfollow.BookFollowModule;
import com.obvenor.bellerex.widget.bookpush.BookPushTextView;
import com.obvenor.bellerex.widget.bookpush.BookPushModule;
import com.obvenor.bellerex.widget.bookcommentlike.BookCommentLikeTextView;
import com.obvenor.bellerex.widget.bookcommentlike.BookCommentLikeModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public  abstract class WidgetBindingModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No modules are listed, so AvatarView gets only bindings visible from the parent component.
     */
    @WidgetScoped
    @ContributesAndroidInjector
    abstract AvatarView injectAvatarView();

    /**
     * The return type, not the method name, picks the key: injectFollowButton registers
     * UserFollowButton.
     */
    @WidgetScoped
    @ContributesAndroidInjector(modules = UserFollowButtonModule.class)
    abstract UserFollowButton injectFollowButton();

    @WidgetScoped
    @ContributesAndroidInjector(modules = UserFollowButtonModule.class)
    abstract UserFollowSheetFragment injectUserFollowSheetFragment();

    /**
     * ArticleLikeModule is also used by ArticleLikeImageView below; each widget still gets
     * separate scoped instances.
     */
    @WidgetScoped
    @ContributesAndroidInjector(modules = ArticleLikeModule.class)
    abstract ArticleLikeTextView injectArticleLikeTextView();

    @WidgetScoped
    @ContributesAndroidInjector(modules = ArticleLikeModule.class)
    abstract ArticleLikeImageView injectArticleLikeImageView();

    @WidgetScoped
    @ContributesAndroidInjector(modules = ArticleFollowModule.class)
    abstract ArticleFollowTextView injectArticleFollowTextView();

    @WidgetScoped
    @ContributesAndroidInjector(modules = AlbumFollowButtonModule.class)
    abstract AlbumFollowButton injectAlbumFollowButton();

    /**
     * LockFrameLayoutModule serves both lock layouts; a change to its bindings affects
     * LockFrameLayout and LockContentLayout alike.
     */
    @WidgetScoped
    @ContributesAndroidInjector(modules = LockFrameLayoutModule.class)
    abstract LockFrameLayout injectLockFrameLayout();

    @WidgetScoped
    @ContributesAndroidInjector(modules = LockFrameLayoutModule.class)
    abstract LockContentLayout injectLockContentLayout();

    /**
     * Despite the method name, the key is LabelFollowButton, the declared return type.
     */
    @WidgetScoped
    @ContributesAndroidInjector(modules = LabelFollowButtonModule.class)
    abstract LabelFollowButton injectLabelFollowFloatButton();

    @WidgetScoped
    @ContributesAndroidInjector(modules = CommentLikeModule.class)
    abstract CommentLikeTextView injectCommentLikeTextView();

    @WidgetScoped
    @ContributesAndroidInjector(modules = ArticlePushModule.class)
    abstract ArticlePushTextView injectArticlePushTextView();

    /**
     * Like AvatarView, UserNameLayout lists no modules and relies on parent bindings only.
     */
    @WidgetScoped
    @ContributesAndroidInjector
    abstract UserNameLayout injectUserNameLayout();

    /**
     * Each return type may appear once; adding a method for a widget type already listed makes
     * Dagger reject the graph as a duplicate map key.
     */
    @WidgetScoped
    @ContributesAndroidInjector(modules = BookFollowModule.class)
    abstract BookFollowTextView injectBookFollowTextView();

    @WidgetScoped
    @ContributesAndroidInjector(modules = BookPushModule.class)
    abstract BookPushTextView injectBookPushTextView();

    @WidgetScoped
    @ContributesAndroidInjector(modules = BookCommentLikeModule.class)
    abstract BookCommentLikeTextView injectBookCommentLikeTextView();
}
