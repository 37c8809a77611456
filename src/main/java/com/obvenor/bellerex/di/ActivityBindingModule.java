/*
 * Registers, for each listed activity class, a Dagger subcomponent that can inject that activity's
 * members. Every abstract method is only a declaration. @ContributesAndroidInjector makes Dagger
 * derive a subcomponent that targets the method's return type, install the modules named in the
 * annotation, and add that subcomponent's factory to a map keyed by the activity class. At
 * runtime, dagger.android looks up the activity's class in that map when injection is requested.
 * It creates the subcomponent with the activity instance bound in it and fills the activity's
 * @Inject members. Bindings in the installed modules that carry the scope live as long as one
 * activity instance.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.accounts.LoginModule;
import com.obvenor.bellerex.module.accounts.areacode.SelectAreaCodeActivity;
import com.obvenor.bellerex.module.accounts.areacode.SelectAreaCodeModule;
import com.obvenor.bellerex.module.album.add.AddArticleActivity;
import com.obvenor.bellerex.module.album.add.AddArticleModule;
import com.obvenor.bellerex.module.album.choose.AddAlbumActivity;
import com.obvenor.bellerex.module.album.choose.AddAlbumModule;
import com.obvenor.bellerex.module.album.create.CreateAlbumActivity;
import com.obvenor.bellerex.module.album.create.CreateAlbumModule;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.album.detail.AlbumDetailModule;
import com.obvenor.bellerex.module.article.chapter.ChapterListActivity;
import com.obvenor.bellerex.module.article.chapter.ChapterListModule;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailModule;
import com.obvenor.bellerex.module.article.reward.ArticleRewardActivity;
import com.obvenor.bellerex.module.article.reward.ArticleRewardModule;
import com.obvenor.bellerex.module.author.create.CreateAuthorActivity;
import com.obvenor.bellerex.module.author.create.CreateAuthorModule;
import com.obvenor.bellerex.module.author.detail.AuthorCenterActivity;
import com.obvenor.bellerex.module.author.detail.AuthorCenterModule;
import com.obvenor.bellerex.module.author.detail.doners.DonerListActivity;
import com.obvenor.bellerex.module.author.detail.info.IncomeInfoActivity;
import com.obvenor.bellerex.module.author.guide.AuthorGuideActivity;
import com.obvenor.bellerex.module.author.withdrawal.WithdrawalActivity;
import com.obvenor.bellerex.module.author.withdrawal.WithdrawalModule;
import com.obvenor.bellerex.module.author.withdrawal.apply.ApplyWithdrawalActivity;
import com.obvenor.bellerex.module.author.withdrawal.apply.ApplyWithdrawalModule;
import com.obvenor.bellerex.module.author.withdrawal.cardedit.BankCardEditActivity;
import com.obvenor.bellerex.module.category.detail.CategoryDetailActivity;
import com.obvenor.bellerex.module.category.detail.CategoryDetailModule;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailModule;
import com.obvenor.bellerex.module.circle.detail.members.MemberListActivity;
import com.obvenor.bellerex.module.circle.manage.CircleManageActivity;
import com.obvenor.bellerex.module.circle.manage.CircleManageModule;
import com.obvenor.bellerex.module.circle.manage.manage.CircleManageSubActivity;
import com.obvenor.bellerex.module.circle.manage.manage.CircleManageSubModule;
import com.obvenor.bellerex.module.comment.edit.CommentEditActivity;
import com.obvenor.bellerex.module.comment.edit.CommentEditModule;
import com.obvenor.bellerex.module.comment.list.CommentListActivity;
import com.obvenor.bellerex.module.label.choose.AddLabelsActivity;
import com.obvenor.bellerex.module.label.choose.AddLabelsModule;
import com.obvenor.bellerex.module.launch.guide.SteppedGuideActivity;
import com.obvenor.bellerex.module.launch.guide.SteppedGuideModule;
import com.obvenor.bellerex.module.launch.interest.InterestActivity;
import com.obvenor.bellerex.module.launch.interest.InterestModule;
import com.obvenor.bellerex.module.launch.splash.SplashActivity;
import com.obvenor.bellerex.module.launch.splash.SplashModule;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.main.MainModule;
import com.obvenor.bellerex.module.message.chat.ChatActivity;
import com.obvenor.bellerex.module.message.chat.ChatModule;
import com.obvenor.bellerex.module.message.list.MsgTypeActivity;
import com.obvenor.bellerex.module.mine.decorate.PersonalDecorateActivity;
import com.obvenor.bellerex.module.mine.decorate.PersonalDecorateModule;
import com.obvenor.bellerex.module.mine.events.EventBaseActivity;
import com.obvenor.bellerex.module.mine.favorite.FavoriteListModule;
import com.obvenor.bellerex.module.mine.followers.FollowerListActivity;
import com.obvenor.bellerex.module.mine.share.ShareToFriendsActivity;
import com.obvenor.bellerex.module.mine.wallet.MyWalletActivity;
import com.obvenor.bellerex.module.mine.wallet.MyWalletModule;
import com.obvenor.bellerex.module.mine.wallet.record.WalletRecordActivity;
import com.obvenor.bellerex.module.publisher.PublisherActivity;
import com.obvenor.bellerex.module.publisher.PublisherModule;
import com.obvenor.bellerex.module.publisher.PublisherPayActivity;
import com.obvenor.bellerex.module.publisher.PublisherPayModule;
import com.obvenor.bellerex.module.publisher.draftbox.DraftBoxActivity;
import com.obvenor.bellerex.module.publisher.draftbox.DraftBoxModule;
import com.obvenor.bellerex.module.publisher.preview.ArticlePreviewActivity;
import com.obvenor.bellerex.module.publisher.preview.ArticlePreviewModule;
import com.obvenor.bellerex.module.search.SearchActivity;
import com.obvenor.bellerex.module.search.SearchModule;
import com.obvenor.bellerex.module.settings.SettingsActivity;
import com.obvenor.bellerex.module.settings.SettingsModule;
import com.obvenor.bellerex.module.settings.about.AboutUsActivity;
import com.obvenor.bellerex.module.settings.about.AboutUsModule;
import com.obvenor.bellerex.module.settings.blacklist.BlacklistActivity;
import com.obvenor.bellerex.module.settings.feedback.FeedbackActivity;
import com.obvenor.bellerex.module.settings.feedback.FeedbackModule;
import com.obvenor.bellerex.module.settings.help.HelpActivity;
import com.obvenor.bellerex.module.settings.migration.DataMigrationActivity;
import com.obvenor.bellerex.module.settings.migration.DataMigrationModule;
import com.obvenor.bellerex.module.share.ShareActivity;
import com.obvenor.bellerex.module.share.ShareModule;
import com.obvenor.bellerex.module.share.complain.ShareComplainActivity;
import com.obvenor.bellerex.module.square.following.labels.LabelCardListActivity;
import com.obvenor.bellerex.module.square.following.labels.LabelCardListModule;
import com.obvenor.bellerex.module.upgrade.UpgradeActivity;
import com.obvenor.bellerex.module.upgrade.UpgradeModule;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoModule;
import com.obvenor.bellerex.module.user.edit.ProfileEditActivity;
import com.obvenor.bellerex.module.user.edit.ProfileEditModule;
import com.obvenor.bellerex.module.web.WebActivity;
import com.obvenor.bellerex.module.launch.ad.SplashAdActivity;
import com.obvenor.bellerex.module.base.DefaultModule;
import com.obvenor.bellerex.module.teenmode.TeenModeOpenActivity;
import com.obvenor.bellerex.module.teenmode.TeenModePwdActivity;
import com.obvenor.bellerex.module.teenmode.TeenModeForgotPwdActivity;
import com.obvenor.bellerex.module.teenmode.article.TeenModeArticleListActivity;
import com.obvenor.bellerex.module.home.section.hotspot.HotspotActivity;
import com.obvenor.bellerex.module.home.section.hotspot.HotspotModule;
import com.obvenor.bellerex.module.home.section.ranking.SectionRankingActivity;
import com.obvenor.bellerex.module.home.section.ranking.SectionRankingModule;
import com.obvenor.bellerex.module.home.section.recommend.SectionRecommendActivity;
import com.obvenor.bellerex.module.home.section.recommend.SectionRecommendModule;
import com.obvenor.bellerex.module.home.section.push.SectionPushActivity;
import com.obvenor.bellerex.module.home.section.push.SectionPushModule;
import com.obvenor.bellerex.module.card.CardPushActivity;
import com.obvenor.bellerex.module.card.CardPushModule;
import com.obvenor.bellerex.module.home.section.event.ArticleEventListActivity;
import com.obvenor.bellerex.module.accounts.oauth.OAuthLoginActivity;
import com.obvenor.bellerex.module.accounts.oauth.OAuthModule;
import com.obvenor.bellerex.module.accounts.password.ResetPasswordActivity;
import com.obvenor.bellerex.module.accounts.close.CloseAccountActivity;
import com.obvenor.bellerex.module.accounts.close.CloseAccountModule;
import com.obvenor.bellerex.module.zxing.ZXingActivity;
import com.obvenor.bellerex.module.zxing.ZXingLoginActivity;
import com.obvenor.bellerex.module.zxing.ZXingResultActivity;
import com.obvenor.bellerex.module.album.detail2.AlbumDetailActivity2;
import com.obvenor.bellerex.module.album.detail2.AlbumDetailModule2;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.module.book.detail.BookDetailModule;
import com.obvenor.bellerex.module.comment2.edit.BookCommentEditActivity;
import com.obvenor.bellerex.module.comment2.edit.BookCommentEditModule;
import com.obvenor.bellerex.module.comment2.edit.BookReplyEditActivity;
import com.obvenor.bellerex.module.comment2.edit.BookReplyEditModule;
import com.obvenor.bellerex.module.library.LibraryActivity;
import com.obvenor.bellerex.module.library.LibraryModule;
import com.obvenor.bellerex.module.morelist.label.MoreLabelListActivity;
import com.obvenor.bellerex.module.morelist.author.MoreAuthorListActivity;
import com.obvenor.bellerex.module.morelist.topic.MoreTopicListActivity;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditActivity;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditModule;
import com.obvenor.bellerex.module.publisher.editor.select.SelectBookListActivity;
import com.obvenor.bellerex.module.publisher.result.PublishResultActivity;
import com.obvenor.bellerex.module.gallery.cover.CoverVideoActivity;
import com.obvenor.bellerex.module.gallery.cover.CoverImageActivity;
import com.obvenor.bellerex.module.gallery.cover.CoverImageSelectorActivity;
import com.obvenor.bellerex.module.gallery.preview.LongFigureEditActivity;
import com.obvenor.bellerex.module.mine.favorite.MyFavoriteListActivity;
import com.obvenor.bellerex.module.mine.history.MyHistoryListActivity;
import com.obvenor.bellerex.module.mine.history.MyHistoryListModule;
import com.obvenor.bellerex.module.mine.reward.MyRewardListActivity;
import com.obvenor.bellerex.module.mine.reward.MyRewardListModule;
import com.obvenor.bellerex.module.mine.level.MyLevelActivity;
import com.obvenor.bellerex.module.mine.level.LevelModule;
import com.obvenor.bellerex.module.mine.credit.CreditUserListActivity;
import com.obvenor.bellerex.module.user.detail.label.UserLabelEditActivity;
import com.obvenor.bellerex.module.user.detail.label.UserLabelEditModule;
import com.obvenor.bellerex.module.user.search.UserInfoSearchActivity;
import com.obvenor.bellerex.module.user.search.UserInfoSearchModule;
import com.obvenor.bellerex.module.author.auth.AuthorAuthActivity;
import com.obvenor.bellerex.module.author.withdrawal.exchange.ExchangeCoinActivity;
import com.obvenor.bellerex.module.author.withdrawal.exchange.ExchangeCoinModule;
import com.obvenor.bellerex.module.author.applysign.ApplySignActivity;
import com.obvenor.bellerex.module.author.applysign.ApplysignModule;
import com.obvenor.bellerex.module.share.list.ShareUserListActivity;
import com.obvenor.bellerex.module.share.ShareCardActivity;
import com.obvenor.bellerex.module.web.PlatformWebActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.android.ContributesAndroidInjector;

/**
 * 为各个 Activity 生成 AndroidInjector
 */
@dagger.Module
public abstract class ActivityBindingModule {
    /**
     * Static hook typed with the Robust library's ChangeQuickRedirect. It starts as null, and
     * Dagger reads only annotated methods of a module, so this field adds nothing to the binding
     * graph.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @ContributesAndroidInjector(modules = SplashModule.class)
    abstract SplashActivity injectSplashActivity();

    /**
     * InterestActivity sees InterestModule's bindings plus everything the enclosing component
     * provides. A type bound both in InterestModule and in the parent is a duplicate binding, and
     * Dagger rejects the graph at build time.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = InterestModule.class)
    abstract InterestActivity injectInterestActivity();

    /**
     * These methods are never called. Dagger only reads the return type, here
     * SteppedGuideActivity, and the annotation arguments, so the declaration order and the method
     * names carry no meaning.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = SteppedGuideModule.class)
    abstract SteppedGuideActivity injectSteppedGuideActivity();

    /**
     * LoginModule is installed only in LoginActivity's subcomponent. Its bindings are not visible
     * to any other activity unless another method lists the same module.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginActivity injectLoginActivity();

    /**
     * The map key comes from the return type, so this entry serves SelectAreaCodeActivity. The
     * method name injectCountryCodeListActivity plays no part in the lookup.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = SelectAreaCodeModule.class)
    abstract SelectAreaCodeActivity injectCountryCodeListActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MainModule.class)
    abstract MainActivity injectMainActivity();

    /**
     * No modules are listed, so MsgTypeActivity's subcomponent sees only the enclosing component's
     * bindings and the activity instance itself. AndroidInjector.Factory binds that instance when
     * it creates the subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract MsgTypeActivity injectMsgTypeActivity();

    /**
     * PublisherModule bindings that depend on PublisherActivity can receive the activity directly,
     * because the factory binds the instance before injection runs.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = PublisherModule.class)
    abstract PublisherActivity injectPublisherActivity();

    /**
     * CreateAlbumActivity is keyed by its exact class. Binding it a second time in another method
     * would put a duplicate key into the injector map and fail the build.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = CreateAlbumModule.class)
    abstract CreateAlbumActivity injectCreateAlbumActivity();

    /**
     * AddAlbumModule installed for AddAlbumActivity only.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = AddAlbumModule.class)
    abstract AddAlbumActivity injectAddAlbumActivity();

    /**
     * MyWalletModule serves MyWalletActivity. WalletRecordActivity below lists no module, so it
     * cannot reach bindings that exist only in MyWalletModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = MyWalletModule.class)
    abstract MyWalletActivity injectMyWalletActivity();

    /**
     * Module-less entry: injection of WalletRecordActivity works only for types the enclosing
     * component can already supply.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract WalletRecordActivity injectWalletRecordActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = WithdrawalModule.class)
    abstract WithdrawalActivity injectWithdrawalActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ApplyWithdrawalModule.class)
    abstract ApplyWithdrawalActivity injectApplyWithdrawalActivity();

    /**
     * Keyed by BankCardEditActivity, the return type. The name injectWithdrawalCardActivity does
     * not affect lookup.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract BankCardEditActivity injectWithdrawalCardActivity();

    /**
     * PublisherPayModule is separate from PublisherModule, so PublisherPayActivity does not get
     * PublisherModule's bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = PublisherPayModule.class)
    abstract PublisherPayActivity injectPublisherPayActivity();

    /**
     * ArticlePreviewModule installed for ArticlePreviewActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ArticlePreviewModule.class)
    abstract ArticlePreviewActivity injectArticlePreviewActivity();

    /**
     * AddArticleModule installed for AddArticleActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = AddArticleModule.class)
    abstract AddArticleActivity injectAddArticleActivity();

    /**
     * Keyed by AuthorGuideActivity, with no modules. Only parent bindings and the activity
     * instance are injectable.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract AuthorGuideActivity injectAuthorGuildActivity();

    /**
     * AuthorCenterModule is not installed for IncomeInfoActivity or DonerListActivity below, which
     * list no modules.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = AuthorCenterModule.class)
    abstract AuthorCenterActivity injectAuthorCenterActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract IncomeInfoActivity injectIncomeInfoActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract DonerListActivity injectDonerListActivity();

    /**
     * CreateAuthorModule installed for CreateAuthorActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = CreateAuthorModule.class)
    abstract CreateAuthorActivity injectCreateAuthorActivity();

    /**
     * CategoryDetailModule installed for CategoryDetailActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = CategoryDetailModule.class)
    abstract CategoryDetailActivity injectCategoryDetailActivity();

    /**
     * FollowerListActivity gets a module-less subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract FollowerListActivity injectFollowerListActivity();

    /**
     * CircleDetailModule is not shared with MemberListActivity below, which lists no modules.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = CircleDetailModule.class)
    abstract CircleDetailActivity injectCircleDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract MemberListActivity injectMemberListActivity();

    /**
     * AlbumDetailModule applies only to AlbumDetailActivity, not to AlbumDetailActivity2 further
     * down.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = AlbumDetailModule.class)
    abstract AlbumDetailActivity injectAlbumDetailActivity();

    /**
     * ArticleDetailModule installed for ArticleDetailActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ArticleDetailModule.class)
    abstract ArticleDetailActivity injectArticleDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract HelpActivity injectHelpActivity();

    /**
     * ChapterListModule installed for ChapterListActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ChapterListModule.class)
    abstract ChapterListActivity injectChapterListActivity();

    /**
     * Keyed by CommentListActivity, the return type, not by the method name
     * injectArticleCommentListActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract CommentListActivity injectArticleCommentListActivity();

    /**
     * CommentEditModule is unrelated to BookCommentEditModule further down. Each edit activity
     * gets only its own module.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = CommentEditModule.class)
    abstract CommentEditActivity injectCommentEditActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ArticleRewardModule.class)
    abstract ArticleRewardActivity injectArticleRewardActivity();

    /**
     * WebActivity and PlatformWebActivity at the end both list no modules and are separate keys,
     * so neither entry covers the other.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract WebActivity injectWebActivity();

    /**
     * SearchModule installed for SearchActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = SearchModule.class)
    abstract SearchActivity injectSearchActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = FeedbackModule.class)
    abstract FeedbackActivity injectFeedbackActivity();

    /**
     * LabelCardListModule installed for LabelCardListActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = LabelCardListModule.class)
    abstract LabelCardListActivity injectLabelCardListActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = AboutUsModule.class)
    abstract AboutUsActivity injectAboutUsActivity();

    /**
     * UserInfoModule is installed here. UserLabelEditActivity and UserInfoSearchActivity below get
     * their own modules instead.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = UserInfoModule.class)
    abstract UserInfoActivity injectUserInfoActivity();

    /**
     * Keyed by AddLabelsActivity, the return type, with AddLabelsModule installed.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = AddLabelsModule.class)
    abstract AddLabelsActivity injectAddTagsActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ShareToFriendsActivity injectShareToFriendsActivity();

    /**
     * Keyed by ShareComplainActivity. The method name injectShareReportActivity has no effect.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract ShareComplainActivity injectShareReportActivity();

    /**
     * ShareModule is installed only for ShareActivity. ShareUserListActivity and ShareCardActivity
     * below list no modules.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ShareModule.class)
    abstract ShareActivity injectShareActivity();

    /**
     * UpgradeModule installed for UpgradeActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = UpgradeModule.class)
    abstract UpgradeActivity injectUpgradeActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ProfileEditModule.class)
    abstract ProfileEditActivity injectProfileEditActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = PersonalDecorateModule.class)
    abstract PersonalDecorateActivity injectPersonalDecorateActivity();

    /**
     * SettingsModule is not inherited by BlacklistActivity or the other settings screens. Each of
     * them lists its own module or none.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = SettingsModule.class)
    abstract SettingsActivity injectSettingsActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract BlacklistActivity injectBlacklistActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DataMigrationModule.class)
    abstract DataMigrationActivity injectDataMigrationActivity();

    /**
     * Lookup uses the exact runtime class. An activity that extends EventBaseActivity is not
     * covered by this entry and needs its own method.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract EventBaseActivity injectEventBaseActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DraftBoxModule.class)
    abstract DraftBoxActivity injectDraftBoxActivity();

    /**
     * ChatModule installed for ChatActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ChatModule.class)
    abstract ChatActivity injectChatActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = CircleManageModule.class)
    abstract CircleManageActivity injectCircleManageActivity();

    /**
     * CircleManageSubModule is installed alone. CircleManageSubActivity does not receive
     * CircleManageModule's bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = CircleManageSubModule.class)
    abstract CircleManageSubActivity injectCircleManageSubActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract SplashAdActivity injectSplashAdActivity();

    /**
     * TeenModeOpenActivity gets its own copy of DefaultModule, as do the other teen-mode screens
     * that follow.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract TeenModeOpenActivity injectTeenModeOpenActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract TeenModePwdActivity injectTeenModePwdActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract TeenModeForgotPwdActivity injectTeenModeForgotPwdActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract TeenModeArticleListActivity injectTeenModeArticleListActivity();

    /**
     * HotspotModule installed for HotspotActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = HotspotModule.class)
    abstract HotspotActivity injectHotspotActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = SectionRankingModule.class)
    abstract SectionRankingActivity injectSectionRankingActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = SectionRecommendModule.class)
    abstract SectionRecommendActivity injectSectionRecommendActivity();

    /**
     * SectionPushModule and CardPushModule below are separate modules, each installed only in its
     * own activity's subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = SectionPushModule.class)
    abstract SectionPushActivity injectSectionPushActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = CardPushModule.class)
    abstract CardPushActivity injectCardPushActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract ArticleEventListActivity injectArticleEventListActivity();

    /**
     * OAuthModule installed for OAuthLoginActivity. LoginActivity's LoginModule is not available
     * here.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = OAuthModule.class)
    abstract OAuthLoginActivity injectOAuthLoginActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract ResetPasswordActivity injectResetPasswordActivity();

    /**
     * CloseAccountModule installed for CloseAccountActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = CloseAccountModule.class)
    abstract CloseAccountActivity injectCloseAccountActivity();

    /**
     * All three ZXing activities install DefaultModule independently, and each is keyed by its own
     * exact class.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract ZXingActivity injectZXingActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract ZXingLoginActivity injectZXingLoginActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract ZXingResultActivity injectZXingResultActivity();

    /**
     * AlbumDetailActivity2 is a different class from AlbumDetailActivity, so the two keys do not
     * clash. Each gets its own module and subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = AlbumDetailModule2.class)
    abstract AlbumDetailActivity2 injectAlbumDetailActivity2();

    @ActivityScoped
    @ContributesAndroidInjector(modules = BookDetailModule.class)
    abstract BookDetailActivity injectBookDetailActivity();

    /**
     * BookCommentEditModule and BookReplyEditModule below are installed in separate subcomponents.
     * Objects scoped in one are not seen by the other activity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = BookCommentEditModule.class)
    abstract BookCommentEditActivity injectBookCommentEditActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = BookReplyEditModule.class)
    abstract BookReplyEditActivity injectBookReplyEditActivity();

    /**
     * LibraryModule installed for LibraryActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = LibraryModule.class)
    abstract LibraryActivity injectLibraryActivity();

    /**
     * The three "more list" activities each install DefaultModule on their own.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract MoreLabelListActivity injectMoreLabelListActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract MoreAuthorListActivity injectMoreAuthorListActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract MoreTopicListActivity injectMoreTopicListActivity();

    /**
     * ArticleEditModule is not visible to SelectBookListActivity below, which lists no modules.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ArticleEditModule.class)
    abstract ArticleEditActivity injectArticleEditActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract SelectBookListActivity injectSelectBookListActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract PublishResultActivity injectPublishResultActivity();

    /**
     * The cover and long-figure screens from here down each use DefaultModule with a scope of
     * their own.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract CoverVideoActivity injectCoverVideoActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract CoverImageActivity injectCoverImageActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract CoverImageSelectorActivity injectCoverImageSelectorActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract LongFigureEditActivity injectLongFigureEditActivity();

    /**
     * FavoriteListModule installed for MyFavoriteListActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = FavoriteListModule.class)
    abstract MyFavoriteListActivity injectMyFavoriteListActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MyHistoryListModule.class)
    abstract MyHistoryListActivity injectMyHistoryListActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MyRewardListModule.class)
    abstract MyRewardListActivity injectMyRewardListActivity();

    /**
     * LevelModule installed for MyLevelActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = LevelModule.class)
    abstract MyLevelActivity injectMyLevelActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract CreditUserListActivity injectCreditUserListActivity();

    /**
     * UserLabelEditModule installed for UserLabelEditActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = UserLabelEditModule.class)
    abstract UserLabelEditActivity injectUserLabelEditActivity();

    /**
     * UserInfoSearchModule installed for UserInfoSearchActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = UserInfoSearchModule.class)
    abstract UserInfoSearchActivity injectUserInfoSearchActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract AuthorAuthActivity injectAuthorAuthActivity();

    /**
     * ExchangeCoinModule installed for ExchangeCoinActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ExchangeCoinModule.class)
    abstract ExchangeCoinActivity injectExchangeCoinActivity();

    /**
     * ApplysignModule installed for ApplySignActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ApplysignModule.class)
    abstract ApplySignActivity injectApplySignActivity();

    /**
     * ShareUserListActivity has no modules, so it can only use parent bindings and its own
     * instance.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract ShareUserListActivity injectShareUserListActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ShareCardActivity injectShareCardActivity();

    /**
     * An activity class with no method in this module has no map entry. Requesting injection for
     * it makes dagger.android's dispatching injector throw IllegalArgumentException.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract PlatformWebActivity injectPlatformWebActivity();
}
