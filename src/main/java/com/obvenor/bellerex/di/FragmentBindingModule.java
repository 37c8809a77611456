/*
 * Declares, for each fragment and sheet type it names, an injector that Dagger generates from a
 * ContributesAndroidInjector method. The generated code puts a factory for each type into a map
 * keyed by its class. When an instance of that type asks to be injected, the matching factory
 * builds a fresh subcomponent that holds the listed modules plus whatever the parent component
 * binds, and fills the instance's injected members. Because every method carries FragmentScoped,
 * that scope belongs to each generated subcomponent, so scoped bindings are created once per
 * injected instance.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.accounts.login.LoginFragment;
import com.obvenor.bellerex.module.accounts.login.LoginModule;
import com.obvenor.bellerex.module.accounts.register.RegisterPasswordFragment;
import com.obvenor.bellerex.module.accounts.register.RegisterPasswordModule;
import com.obvenor.bellerex.module.accounts.register.RegisterPhoneFragment;
import com.obvenor.bellerex.module.accounts.register.RegisterPhoneModule;
import com.obvenor.bellerex.module.article.detail.audio.AudioArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.audio.AudioArticleDetailModule;
import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListFragment;
import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListModule;
import com.obvenor.bellerex.module.article.detail.image.ImageArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.image.ImageArticleDetailModule;
import com.obvenor.bellerex.module.article.detail.text.TextArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.text.TextArticleDetailModule;
import com.obvenor.bellerex.module.article.detail.video.VideoArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.video.VideoArticleDetailModule;
import com.obvenor.bellerex.module.author.detail.doners.DonerListFragment;
import com.obvenor.bellerex.module.author.detail.doners.DonerListModule;
import com.obvenor.bellerex.module.author.detail.info.IncomeInfoFragment;
import com.obvenor.bellerex.module.author.detail.info.IncomeInfoModule;
import com.obvenor.bellerex.module.author.withdrawal.card.BankCardFragment;
import com.obvenor.bellerex.module.author.withdrawal.card.BankCardModule;
import com.obvenor.bellerex.module.author.withdrawal.cardedit.BankCardEditFragment;
import com.obvenor.bellerex.module.author.withdrawal.cardedit.BankCardEditModule;
import com.obvenor.bellerex.module.author.withdrawal.record.WithdrawalRecordFragment;
import com.obvenor.bellerex.module.author.withdrawal.record.WithdrawalRecordModule;
import com.obvenor.bellerex.module.author.withdrawal.wallet.MyWithdrawalFragment;
import com.obvenor.bellerex.module.author.withdrawal.wallet.MyWithdrawalModule;
import com.obvenor.bellerex.module.category.detail.fragment.CategoryDetailFragment;
import com.obvenor.bellerex.module.category.detail.fragment.CategoryDetailModule;
import com.obvenor.bellerex.module.category.detail.fragment.common.CategoryCommonListFragment;
import com.obvenor.bellerex.module.category.detail.fragment.common.CategoryCommonListModule;
import com.obvenor.bellerex.module.category.detail.fragment.custom.CategoryCustomListFragment;
import com.obvenor.bellerex.module.category.detail.fragment.custom.CategoryCustomListModule;
import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;
import com.obvenor.bellerex.module.circle.articles.CircleArticleListModule;
import com.obvenor.bellerex.module.circle.detail.common.CircleCommonFragment;
import com.obvenor.bellerex.module.circle.detail.common.CircleCommonModule;
import com.obvenor.bellerex.module.circle.detail.custom.CircleCustomFragment;
import com.obvenor.bellerex.module.circle.detail.custom.CircleCustomModule;
import com.obvenor.bellerex.module.circle.detail.members.MemberListFragment;
import com.obvenor.bellerex.module.circle.detail.members.MemberListModule;
import com.obvenor.bellerex.module.comment.list.CommentListFragment;
import com.obvenor.bellerex.module.comment.list.CommentListModule;
import com.obvenor.bellerex.module.comment.list.CommentTabListFragment;
import com.obvenor.bellerex.module.comment.list.CommentTabListModule;
import com.obvenor.bellerex.module.home.HomeFragment;
import com.obvenor.bellerex.module.home.HomeModule;
import com.obvenor.bellerex.module.message.MessageFragment;
import com.obvenor.bellerex.module.message.MessageModule;
import com.obvenor.bellerex.module.message.list.MsgTypeFragment;
import com.obvenor.bellerex.module.message.list.MsgTypeModule;
import com.obvenor.bellerex.module.mine.MineFragment;
import com.obvenor.bellerex.module.mine.MineModule;
import com.obvenor.bellerex.module.mine.events.EventBaseFragment;
import com.obvenor.bellerex.module.mine.events.EventBaseModule;
import com.obvenor.bellerex.module.mine.favorite.album.FavoriteAlbumListFragment;
import com.obvenor.bellerex.module.mine.favorite.album.FavoriteAlbumListModule;
import com.obvenor.bellerex.module.mine.favorite.article.FavoriteArticleListFragment;
import com.obvenor.bellerex.module.mine.favorite.article.FavoriteArticleListModule;
import com.obvenor.bellerex.module.mine.followers.FollowerListFragment;
import com.obvenor.bellerex.module.mine.followers.FollowerListModule;
import com.obvenor.bellerex.module.mine.wallet.record.WalletRecordListFragment;
import com.obvenor.bellerex.module.mine.wallet.record.WalletRecordListModule;
import com.obvenor.bellerex.module.publisher.audio.AudioPublisherFragment;
import com.obvenor.bellerex.module.publisher.audio.AudioPublisherModule;
import com.obvenor.bellerex.module.publisher.guide.PublishGuideFragment;
import com.obvenor.bellerex.module.publisher.image.ImagePublisherFragment;
import com.obvenor.bellerex.module.publisher.image.ImagePublisherModule;
import com.obvenor.bellerex.module.publisher.preview.AudioArticlePreviewFragment;
import com.obvenor.bellerex.module.publisher.preview.ImageArticlePreviewFragment;
import com.obvenor.bellerex.module.publisher.preview.TextArticlePreviewFragment;
import com.obvenor.bellerex.module.publisher.preview.VideoArticlePreviewFragment;
import com.obvenor.bellerex.module.publisher.video.VideoPublisherFragment;
import com.obvenor.bellerex.module.publisher.video.VideoPublisherModule;
import com.obvenor.bellerex.module.search.home.SearchHomeFragment;
import com.obvenor.bellerex.module.search.home.SearchHomeModule;
import com.obvenor.bellerex.module.search.log.SearchLogFragment;
import com.obvenor.bellerex.module.search.log.SearchLogModule;
import com.obvenor.bellerex.module.search.result.SearchResultFragment;
import com.obvenor.bellerex.module.search.result.SearchResultModule;
import com.obvenor.bellerex.module.search.result.albums.SearchAlbumListFragment;
import com.obvenor.bellerex.module.search.result.albums.SearchAlbumListModule;
import com.obvenor.bellerex.module.search.result.all.SearchAllListFragment;
import com.obvenor.bellerex.module.search.result.all.SearchAllListModule;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleListFragment;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleListModule;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleResultFragment;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleResultModule;
import com.obvenor.bellerex.module.search.result.labels.SearchLabelListFragment;
import com.obvenor.bellerex.module.search.result.labels.SearchLabelListModule;
import com.obvenor.bellerex.module.search.result.users.SearchUserListFragment;
import com.obvenor.bellerex.module.search.result.users.SearchUserListModule;
import com.obvenor.bellerex.module.settings.blacklist.BlacklistFragment;
import com.obvenor.bellerex.module.settings.blacklist.BlacklistModule;
import com.obvenor.bellerex.module.share.ArticleActionSheet;
import com.obvenor.bellerex.module.share.ShareBottomSheet;
import com.obvenor.bellerex.module.square.SquareFragment;
import com.obvenor.bellerex.module.square.SquareModule;
import com.obvenor.bellerex.module.square.following.FollowingFragment;
import com.obvenor.bellerex.module.square.following.FollowingModule;
import com.obvenor.bellerex.module.square.label.LabelCommonFragment;
import com.obvenor.bellerex.module.square.label.LabelCommonModule;
import com.obvenor.bellerex.module.square.recommend.RecommendFragment;
import com.obvenor.bellerex.module.square.recommend.RecommendModule;
import com.obvenor.bellerex.module.square.unfollowing.UnFollowingFragment;
import com.obvenor.bellerex.module.square.unfollowing.UnFollowingModule;
import com.obvenor.bellerex.module.user.detail.albums.UserAlbumListFragment;
import com.obvenor.bellerex.module.user.detail.albums.UserAlbumListModule;
import com.obvenor.bellerex.module.user.detail.articles.UserArticleListFragment;
import com.obvenor.bellerex.module.user.detail.articles.UserArticleListModule;
import com.obvenor.bellerex.module.user.detail.ranking.RankingListFragment;
import com.obvenor.bellerex.module.user.detail.ranking.RankingListModule;
import com.obvenor.bellerex.module.launch.interest.label.InterestLabelFragment;
import com.obvenor.bellerex.module.launch.interest.label.InterestLabelModule;
import com.obvenor.bellerex.module.launch.interest.author.InterestAuthorFragment;
import com.obvenor.bellerex.module.launch.interest.author.InterestAuthorModule;
import com.obvenor.bellerex.module.home.section.SectionTabFragment;
import com.obvenor.bellerex.module.home.section.SectionTabModule;
import com.obvenor.bellerex.module.home.section.SectionDragFragment;
import com.obvenor.bellerex.module.home.section.card.CardGalleryFragment;
import com.obvenor.bellerex.module.home.section.card.CardGalleryModule;
import com.obvenor.bellerex.module.home.section.event.ArticleEventListFragment;
import com.obvenor.bellerex.module.home.section.event.ArticleEventListModule;
import com.obvenor.bellerex.module.card.CardPushCompleteFragment;
import com.obvenor.bellerex.module.teenmode.TeenModeGuideFragment;
import com.obvenor.bellerex.module.home.section.push.SelectPushDateSheet;
import com.obvenor.bellerex.module.home.quote.DailyQuoteFragment;
import com.obvenor.bellerex.module.home.quote.share.DailyQuoteShareFragment;
import com.obvenor.bellerex.module.home.section.SectionListFragment;
import com.obvenor.bellerex.module.home.section.SectionListModule;
import com.obvenor.bellerex.module.home.section.recommend.list.SectionRecommendListFragment;
import com.obvenor.bellerex.module.home.section.recommend.list.SectionRecommendListModule;
import com.obvenor.bellerex.module.home.section.ranking.list.SectionRankingListFragment;
import com.obvenor.bellerex.module.home.section.ranking.list.SectionRankingListModule;
import com.obvenor.bellerex.module.teenmode.article.TeenModeArticleListFragment;
import com.obvenor.bellerex.module.teenmode.article.TeenModeArticleListModule;
import com.obvenor.bellerex.module.accounts.register.RegisterFragment;
import com.obvenor.bellerex.module.accounts.register.RegisterModule;
import com.obvenor.bellerex.module.accounts.oauth.OAuthBindFragment;
import com.obvenor.bellerex.module.accounts.oauth.OAuthBindModule;
import com.obvenor.bellerex.module.accounts.password.ResetPasswordFragment;
import com.obvenor.bellerex.module.accounts.password.ResetPasswordModule;
import com.obvenor.bellerex.module.accounts.close.CloseAccountStep1Fragment;
import com.obvenor.bellerex.module.accounts.close.CloseAccountStep2Fragment;
import com.obvenor.bellerex.module.accounts.close.CloseAccountStep3Fragment;
import com.obvenor.bellerex.module.article.detail.video.VideoStreamDetailFragment;
import com.obvenor.bellerex.module.article.detail.topic.TopicArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.topic.TopicArticleDetailModule;
import com.obvenor.bellerex.module.article.detail.comment.ArticleDetailCommentFragment;
import com.obvenor.bellerex.module.base.DefaultModule;
import com.obvenor.bellerex.module.article.detail.topic.TopicDetailCommentFragment;
import com.obvenor.bellerex.module.article.detail.similarity.SimilarityArticleListFragment;
import com.obvenor.bellerex.module.article.reward.ArticleRewardFragment;
import com.obvenor.bellerex.module.article.reward.ArticleRewardSheetModule;
import com.obvenor.bellerex.module.article.unlock.ArticleUnlockFragment;
import com.obvenor.bellerex.module.search.result.books.SearchBookListFragment;
import com.obvenor.bellerex.module.search.result.books.SearchBookListModule;
import com.obvenor.bellerex.module.search.home.album.PopularAlbumGridFragment;
import com.obvenor.bellerex.module.search.home.album.PopularAlbumGridModule;
import com.obvenor.bellerex.module.search.home.book.PopularBookGridFragment;
import com.obvenor.bellerex.module.search.home.book.PopularBookGridModule;
import com.obvenor.bellerex.module.search.home.label.PopularLabelListFragment;
import com.obvenor.bellerex.module.search.home.label.PopularLabelListModule;
import com.obvenor.bellerex.module.square.article.SquareArticleListFragment;
import com.obvenor.bellerex.module.square.article.SquareArticleListModule;
import com.obvenor.bellerex.module.square.album.SquareAlbumListFragment;
import com.obvenor.bellerex.module.square.album.SquareAlbumListModule;
import com.obvenor.bellerex.module.square.label.SquareLabelListFragment;
import com.obvenor.bellerex.module.square.label.SquareLabelListModule;
import com.obvenor.bellerex.module.square.dialog.FollowResultFragment;
import com.obvenor.bellerex.module.book.detail.comment.BookCommentListFragment2;
import com.obvenor.bellerex.module.book.detail.comment.BookCommentListModule2;
import com.obvenor.bellerex.module.comment2.list.BookCommentListFragment;
import com.obvenor.bellerex.module.comment2.list.BookCommentListModule;
import com.obvenor.bellerex.module.comment2.list.BookCommentTabListFragment;
import com.obvenor.bellerex.module.comment2.list.BookCommentTabListModule;
import com.obvenor.bellerex.module.book.detail.BookDetailSheetFragment;
import com.obvenor.bellerex.module.book.detail.BookDetailSheetModule;
import com.obvenor.bellerex.module.book.source.BookSourceSheetFragment;
import com.obvenor.bellerex.module.book.detail.PlatformAlertFragment;
import com.obvenor.bellerex.module.library.list.LibraryListFragment;
import com.obvenor.bellerex.module.library.list.LibraryListModule;
import com.obvenor.bellerex.module.morelist.album.MoreAlbumListFragment;
import com.obvenor.bellerex.module.morelist.album.MoreAlbumListModule;
import com.obvenor.bellerex.module.morelist.label.MoreLabelListFragment;
import com.obvenor.bellerex.module.morelist.label.MoreLabelListModule;
import com.obvenor.bellerex.module.morelist.author.MoreAuthorListFragment;
import com.obvenor.bellerex.module.morelist.author.MoreAuthorListModule;
import com.obvenor.bellerex.module.morelist.topic.MoreTopicListFragment;
import com.obvenor.bellerex.module.morelist.topic.MoreTopicListModule;
import com.obvenor.bellerex.module.publisher.editor.edit.ArticleEditFragment;
import com.obvenor.bellerex.module.publisher.editor.edit.ArticleOptsFragment;
import com.obvenor.bellerex.module.publisher.editor.edit.ArticleOptsMoreFragment;
import com.obvenor.bellerex.module.publisher.policy.PublishPolicyFragment;
import com.obvenor.bellerex.module.publisher.sheet.album.SelectAlbumSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.label.SelectLabelsSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.payment.SelectPaymentSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.copyright.SelectCopyrightSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.scope.SelectScopeSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.time.SelectTimeSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.time.PickTimeSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.href.InsertLinkSheetFragment;
import com.obvenor.bellerex.module.mine.decorate.PersonalDecorateFragment;
import com.obvenor.bellerex.module.mine.punch.PunchFragment;
import com.obvenor.bellerex.module.mine.history.article.MyHistoryArticleListFragment;
import com.obvenor.bellerex.module.mine.history.article.MyHistoryArticleListModule;
import com.obvenor.bellerex.module.mine.reward.article.MyRewardArticleListFragment;
import com.obvenor.bellerex.module.mine.reward.article.MyRewardArticleListModule;
import com.obvenor.bellerex.module.mine.favorite.book.MyFavoriteBookListFragment;
import com.obvenor.bellerex.module.mine.favorite.book.MyFavoriteBookListModule;
import com.obvenor.bellerex.module.mine.credit.CreditUserListFragment;
import com.obvenor.bellerex.module.mine.credit.CreditUserListModule;
import com.obvenor.bellerex.module.mine.followers.FollowerTabFragment;
import com.obvenor.bellerex.module.mine.followers.user.FollowUserListFragment;
import com.obvenor.bellerex.module.mine.followers.user.FollowUserListModule;
import com.obvenor.bellerex.module.mine.followers.album.FollowAlbumListFragment;
import com.obvenor.bellerex.module.mine.followers.album.FollowAlbumListModule;
import com.obvenor.bellerex.module.mine.followers.label.FollowLabelListFragment;
import com.obvenor.bellerex.module.mine.followers.label.FollowLabelListModule;
import com.obvenor.bellerex.module.user.detail.push.UserPushListFragment;
import com.obvenor.bellerex.module.user.detail.push.UserPushListModule;
import com.obvenor.bellerex.module.user.search.article.UserSearchArticleListFragment;
import com.obvenor.bellerex.module.user.search.article.UserSearchArticleListModule;
import com.obvenor.bellerex.module.user.search.album.UserSearchAlbumListFragment;
import com.obvenor.bellerex.module.user.search.album.UserSearchAlbumListModule;
import com.obvenor.bellerex.module.author.applysign.ApplysignStep1Fragment;
import com.obvenor.bellerex.module.author.applysign.ApplysignStep2Fragment;
import com.obvenor.bellerex.module.author.applysign.ApplysignStep3Fragment;
import com.obvenor.bellerex.module.share.ArticleActionSheetFragment;
import com.obvenor.bellerex.module.share.AlbumActionSheetFragment;
import com.obvenor.bellerex.module.share.BookActionSheetFragment;
import com.obvenor.bellerex.module.share.LabelActionSheetFragment;
import com.obvenor.bellerex.module.share.UserActionSheetFragment;
import com.obvenor.bellerex.module.share.ShareActionSheetFragment;
import com.obvenor.bellerex.module.share.list.ShareUserListFragment;
import com.obvenor.bellerex.module.share.list.ShareUserListModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.android.ContributesAndroidInjector;

/**
 * Abstract and made only of abstract methods: it is never instantiated and none of its methods is
 * ever called. They exist only for annotation processing, which keys each injector by the method's
 * return type.
 */
@dagger.Module
public abstract class FragmentBindingModule {
  public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * HomeModule is installed only in the subcomponent generated for HomeFragment, so its bindings
     * are visible to that fragment's graph and not to the parent or to any sibling fragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = HomeModule.class)
    abstract HomeFragment injectHomeFragment();

    /**
     * A new subcomponent is built for each SquareFragment instance that is injected, so anything
     * SquareModule scopes with FragmentScoped is shared only within that one instance.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = SquareModule.class)
    abstract SquareFragment injectSquareFragment();

    /**
     * MessageFragment can inject bindings from MessageModule and from the component that installs
     * this module, but that parent cannot reach what MessageModule declares.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = MessageModule.class)
    abstract MessageFragment injectMessageFragment();

    /**
     * Removing MineModule from this list hides its bindings from MineFragment and fails the build
     * if the fragment still requests them.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = MineModule.class)
    abstract MineFragment injectMineFragment();

    /**
     * The map is keyed by the exact class, so an instance of a LoginFragment subclass is looked up
     * under its own class and does not match this entry.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginFragment injectLoginFragment();

    /**
     * RegisterPhoneFragment and RegisterPasswordFragment each get their own module, so the two
     * steps share nothing through Dagger except what the parent graph binds.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = RegisterPhoneModule.class)
    abstract RegisterPhoneFragment injectRegisterPhoneFragment();

    /**
     * RegisterPasswordModule lives only in this subcomponent, separate from RegisterPhoneModule
     * above.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = RegisterPasswordModule.class)
    abstract RegisterPasswordFragment injectRegisterPasswordFragment();

    /**
     * RecommendFragment, FollowingFragment and LabelCommonFragment come from the square package
     * like SquareFragment, but they are siblings under the same parent rather than children of it,
     * so SquareModule's bindings are out of their reach.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = RecommendModule.class)
    abstract RecommendFragment injectRecommendFragment();

    /**
     * FollowingModule belongs to this graph alone; UnFollowingFragment further down does not
     * install it.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = FollowingModule.class)
    abstract FollowingFragment injectFollowingFragment();

    /**
     * LabelCommonModule is separate from SquareLabelListModule, which backs
     * SquareLabelListFragment from the same package.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = LabelCommonModule.class)
    abstract LabelCommonFragment injectLabelCommonFragment();

    /**
     * CircleCommonModule and CircleCustomModule back two separate subcomponents, so a binding
     * added to one is not seen by the other fragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = CircleCommonModule.class)
    abstract CircleCommonFragment injectCircleCommonFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = CircleCustomModule.class)
    abstract CircleCustomFragment injectCircleCustomFragment();

    /**
     * CategoryDetailFragment and the two category list fragments after it are siblings, not
     * nested, so the lists cannot inject what CategoryDetailModule provides.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = CategoryDetailModule.class)
    abstract CategoryDetailFragment injectCategoryDetailFragment();

    /**
     * CategoryCommonListModule and CategoryCustomListModule below stay confined to their own list
     * fragments.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = CategoryCommonListModule.class)
    abstract CategoryCommonListFragment injectCategoryCommonListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = CategoryCustomListModule.class)
    abstract CategoryCustomListFragment injectCategoryCustomListFragment();

    /**
     * TextArticleDetailModule is also installed for TextArticlePreviewFragment further down; each
     * fragment gets its own subcomponent, so any change to this module reaches both graphs.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = TextArticleDetailModule.class)
    abstract TextArticleDetailFragment injectTextArticleDetailFragment();

    /**
     * ImageArticleDetailModule is shared with ImageArticlePreviewFragment in the same way, and
     * both fragments have to work with whatever it binds.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = ImageArticleDetailModule.class)
    abstract ImageArticleDetailFragment injectImageArticleDetailFragment();

    /**
     * AudioArticleDetailModule is reused by AudioArticlePreviewFragment, so an edit here affects
     * the preview as well.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = AudioArticleDetailModule.class)
    abstract AudioArticleDetailFragment injectAudioArticleDetailFragment();

    /**
     * VideoArticleDetailModule backs three subcomponents: this one, VideoArticlePreviewFragment
     * and VideoStreamDetailFragment, and an edit here changes all three graphs.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = VideoArticleDetailModule.class)
    abstract VideoArticleDetailFragment injectVideoArticleDetailFragment();

    /**
     * CommentListFragment and CommentTabListFragment share a package but use different modules, so
     * each resolves its own bindings.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = CommentListModule.class)
    abstract CommentListFragment injectCommentListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = CommentTabListModule.class)
    abstract CommentTabListFragment injectCommentTabListFragment();

    /**
     * No modules are listed, so ShareBottomSheet can inject only bindings reachable from the
     * parent component; anything it needs must be bound there.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ShareBottomSheet injectShareBottomSheet();

    /**
     * Like ShareBottomSheet, ArticleActionSheet has no module of its own; it is a different key
     * from ArticleActionSheetFragment near the end, so the two entries do not collide.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ArticleActionSheet injectArticleActionSheet();

    /**
     * ArticleCommentListFragment has its own module, unlike ArticleDetailCommentFragment below,
     * which uses DefaultModule.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = ArticleCommentListModule.class)
    abstract ArticleCommentListFragment injectArticleCommentListFragment();

    /**
     * CircleArticleListFragment and MemberListFragment each get a subcomponent separate from the
     * circle detail fragments above.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = CircleArticleListModule.class)
    abstract CircleArticleListFragment injectCircleArticleListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = MemberListModule.class)
    abstract MemberListFragment injectMemberListFragment();

    /**
     * BlacklistModule applies only to BlacklistFragment's graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = BlacklistModule.class)
    abstract BlacklistFragment injectBlacklistFragment();

    /**
     * SearchHomeFragment and SearchResultFragment get separate subcomponents, and the result lists
     * that follow are their siblings, so those lists see neither module.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = SearchHomeModule.class)
    abstract SearchHomeFragment injectSearchHomeFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = SearchResultModule.class)
    abstract SearchResultFragment injectSearchResultFragment();

    /**
     * SearchArticleResultFragment and SearchArticleListFragment share a package but not a module,
     * and each is keyed by its own class.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = SearchArticleResultModule.class)
    abstract SearchArticleResultFragment injectSearchArticleResultFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = SearchAllListModule.class)
    abstract SearchAllListFragment injectSearchAllListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = SearchArticleListModule.class)
    abstract SearchArticleListFragment injectSearchArticleListFragment();

    /**
     * The album, label and user result lists each install the module named after them, and none
     * inherits SearchResultModule.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = SearchAlbumListModule.class)
    abstract SearchAlbumListFragment injectSearchAlbumListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = SearchLabelListModule.class)
    abstract SearchLabelListFragment injectSearchLabelListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = SearchUserListModule.class)
    abstract SearchUserListFragment injectSearchUserListFragment();

    /**
     * SearchLogModule is available to SearchLogFragment only.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = SearchLogModule.class)
    abstract SearchLogFragment injectSearchLogFragment();

    /**
     * The text preview borrows the text detail module instead of having one of its own, so its
     * graph holds the same bindings as TextArticleDetailFragment's, built anew for each instance.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = TextArticleDetailModule.class)
    abstract TextArticlePreviewFragment injectTextArticlePreviewFragment();

    /**
     * The image preview reuses ImageArticleDetailModule on the same terms as the text preview
     * above.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = ImageArticleDetailModule.class)
    abstract ImageArticlePreviewFragment injectImageArticlePreviewFragment();

    /**
     * The method name says launch, but the return type is PublishGuideFragment; Dagger keys the
     * injector by the return type, so renaming the method does not change which fragment is
     * injected.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract PublishGuideFragment injectLaunchFragment();

    /**
     * FollowerListFragment has its own module, while FollowerTabFragment, declared much later, has
     * none, so the tab cannot inject what FollowerListModule binds.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = FollowerListModule.class)
    abstract FollowerListFragment injectFollowerListFragment();

    /**
     * UserArticleListFragment and UserAlbumListFragment use separate modules, so any dependency
     * they share must come from the parent graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = UserArticleListModule.class)
    abstract UserArticleListFragment injectUserArticleListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = UserAlbumListModule.class)
    abstract UserAlbumListFragment injectUserAlbumListFragment();

    /**
     * The article and album favorite lists follow the one-module-per-fragment pattern;
     * MyFavoriteBookListFragment further down belongs to another package and module.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = FavoriteArticleListModule.class)
    abstract FavoriteArticleListFragment injectFavoriteArticleListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = FavoriteAlbumListModule.class)
    abstract FavoriteAlbumListFragment injectFavoriteAlbumListFragment();

    /**
     * EventBaseModule serves EventBaseFragment only; since lookup is by exact class, any subclass
     * would need its own entry here.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = EventBaseModule.class)
    abstract EventBaseFragment injectEventBaseFragment();

    /**
     * The image, audio and video publisher fragments each install their own publisher module,
     * whereas the article editor fragments near the end install none.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = ImagePublisherModule.class)
    abstract ImagePublisherFragment injectImagePublisherFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = AudioPublisherModule.class)
    abstract AudioPublisherFragment injectAudioPublisherFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = VideoPublisherModule.class)
    abstract VideoPublisherFragment injectVideoPublisherFragment();

    /**
     * The audio preview shares the module definition with AudioArticleDetailFragment but gets its
     * own instance of the graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = AudioArticleDetailModule.class)
    abstract AudioArticlePreviewFragment injectAudioArticlePreviewFragment();

    /**
     * Second of the three users of VideoArticleDetailModule, with objects scoped separately from
     * the detail fragment's.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = VideoArticleDetailModule.class)
    abstract VideoArticlePreviewFragment injectVideoArticlePreviewFragment();

    /**
     * WalletRecordListModule is limited to this subcomponent; the withdrawal record screen below
     * uses a different module.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = WalletRecordListModule.class)
    abstract WalletRecordListFragment injectWalletRecordListFragment();

    /**
     * IncomeInfoFragment and DonerListFragment come from the same author detail package yet are
     * declared apart; order here has no effect, since the entries go into a map keyed by class.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = IncomeInfoModule.class)
    abstract IncomeInfoFragment injectIncomeInfoFragment();

    /**
     * MyWithdrawalFragment, WithdrawalRecordFragment, BankCardFragment and BankCardEditFragment
     * each get a separate graph, so state shared across these screens cannot be fragment-scoped.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = MyWithdrawalModule.class)
    abstract MyWithdrawalFragment injectMyWithdrawalFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = WithdrawalRecordModule.class)
    abstract WithdrawalRecordFragment injectWithdrawalRecordFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = BankCardModule.class)
    abstract BankCardFragment injectBankCardFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = BankCardEditModule.class)
    abstract BankCardEditFragment injectBankCardEditFragment();

    /**
     * UnFollowingFragment installs UnFollowingModule and does not receive FollowingModule's
     * bindings, despite the related name.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = UnFollowingModule.class)
    abstract UnFollowingFragment injectUnFollowingFragment();

    /**
     * MsgTypeFragment is a sibling of MessageFragment, not its child, so MessageModule's bindings
     * are out of reach here.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = MsgTypeModule.class)
    abstract MsgTypeFragment injectMsgTypeFragment();

    /**
     * DonerListModule is confined to DonerListFragment's graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = DonerListModule.class)
    abstract DonerListFragment injectDonerListFragment();

    /**
     * RankingListFragment is distinct from SectionRankingListFragment below, with a different
     * module and a different key.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = RankingListModule.class)
    abstract RankingListFragment injectRankingListFragment();

    /**
     * The label and author interest pickers use separate modules, so anything both need has to be
     * bound in the parent graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = InterestLabelModule.class)
    abstract InterestLabelFragment injectInterestLabelFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = InterestAuthorModule.class)
    abstract InterestAuthorFragment injectInterestAuthorFragment();

    /**
     * SectionTabFragment has SectionTabModule, while SectionDragFragment next to it has no module
     * and sees parent bindings only.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = SectionTabModule.class)
    abstract SectionTabFragment injectSectionTabFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SectionDragFragment injectSectionDragFragment();

    /**
     * CardGalleryModule is scoped to CardGalleryFragment; CardPushCompleteFragment, also
     * card-related, installs no module.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = CardGalleryModule.class)
    abstract CardGalleryFragment injectCardGalleryFragment();

    /**
     * ArticleEventListModule is visible only inside ArticleEventListFragment's subcomponent.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = ArticleEventListModule.class)
    abstract ArticleEventListFragment injectArticleEventListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract CardPushCompleteFragment injectCardPushCompleteFragment();

    /**
     * TeenModeGuideFragment has no module, unlike TeenModeArticleListFragment further down.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract TeenModeGuideFragment injectTeenModeGuideFragment();

    /**
     * SelectPushDateSheet still needs this entry to be injected through the class-keyed map, even
     * with no module of its own.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract SelectPushDateSheet injectSelectPushDateSheet();

    /**
     * DailyQuoteFragment and DailyQuoteShareFragment rely on parent bindings alone, so asking
     * either for something that only a fragment module provides would fail the build.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract DailyQuoteFragment injectDailyQuoteFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract DailyQuoteShareFragment injectDailyQuoteShareFragment();

    /**
     * SectionListFragment, SectionRecommendListFragment and SectionRankingListFragment each
     * install a matching module, and none of them inherits SectionTabModule.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = SectionListModule.class)
    abstract SectionListFragment injectSectionListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = SectionRecommendListModule.class)
    abstract SectionRecommendListFragment injectSectionRecommendListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = SectionRankingListModule.class)
    abstract SectionRankingListFragment injectSectionRankingListFragment();

    /**
     * TeenModeArticleListModule covers only this list fragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = TeenModeArticleListModule.class)
    abstract TeenModeArticleListFragment injectTeenModeArticleListFragment();

    /**
     * RegisterFragment adds a third registration subcomponent beside the phone and password steps,
     * and none of the three shares a module.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = RegisterModule.class)
    abstract RegisterFragment injectRegisterFragment();

    /**
     * OAuthBindModule and ResetPasswordModule below are each confined to their own fragment's
     * graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = OAuthBindModule.class)
    abstract OAuthBindFragment injectOAuthBindFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = ResetPasswordModule.class)
    abstract ResetPasswordFragment injectResetPasswordFragment();

    /**
     * The three account-closing steps install no modules, so anything they share must be bound in
     * the parent graph; each step still gets its own subcomponent for each instance.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract CloseAccountStep1Fragment injectCloseAccountStep1Fragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract CloseAccountStep2Fragment injectCloseAccountStep2Fragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract CloseAccountStep3Fragment injectCloseAccountStep3Fragment();

    /**
     * Third user of VideoArticleDetailModule; VideoStreamDetailFragment shares the definitions of
     * its bindings, not the scoped instances, with the detail and preview fragments.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = VideoArticleDetailModule.class)
    abstract VideoStreamDetailFragment injectVideoStreamDetailFragment();

    /**
     * TopicArticleDetailModule serves only the topic detail, while TopicDetailCommentFragment
     * below uses DefaultModule instead.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = TopicArticleDetailModule.class)
    abstract TopicArticleDetailFragment injectTopicArticleDetailFragment();

    /**
     * DefaultModule is installed here and for the topic comment, similar-article and unlock
     * fragments, so a binding added to it appears in all four graphs.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract ArticleDetailCommentFragment injectArticleDetailCommentFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract TopicDetailCommentFragment injectTopicDetailCommentFragment();

    /**
     * Another DefaultModule user; its scoped objects are not shared with the comment fragments
     * above.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract SimilarityArticleListFragment injectSimilarityArticleListFragment();

    /**
     * The module is named as a sheet while the fragment is not; which module pairs with which
     * fragment is set only by this line, not by the names.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = ArticleRewardSheetModule.class)
    abstract ArticleRewardFragment injectArticleRewardFragment();

    /**
     * Fourth user of DefaultModule.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = DefaultModule.class)
    abstract ArticleUnlockFragment injectArticleUnlockFragment();

    /**
     * SearchBookListFragment joins the other search result lists as a sibling subcomponent with
     * its own module.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = SearchBookListModule.class)
    abstract SearchBookListFragment injectSearchBookListFragment();

    /**
     * The popular album, book and label fragments each have a module and are not children of
     * SearchHomeFragment's graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = PopularAlbumGridModule.class)
    abstract PopularAlbumGridFragment injectPopularAlbumGridFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = PopularBookGridModule.class)
    abstract PopularBookGridFragment injectPopularBookGridFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = PopularLabelListModule.class)
    abstract PopularLabelListFragment injectPopularLabelListFragment();

    /**
     * SquareArticleListFragment, SquareAlbumListFragment and SquareLabelListFragment are siblings
     * of SquareFragment, so SquareModule does not reach them.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = SquareArticleListModule.class)
    abstract SquareArticleListFragment injectSquareArticleListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = SquareAlbumListModule.class)
    abstract SquareAlbumListFragment injectSquareAlbumListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = SquareLabelListModule.class)
    abstract SquareLabelListFragment injectSquareLabelListFragment();

    /**
     * FollowResultFragment needs nothing beyond parent bindings, since no module is listed.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract FollowResultFragment injectFollowResultFragment();

    /**
     * BookCommentListFragment2 and BookCommentListFragment are different classes in different
     * packages, each paired with its own module.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = BookCommentListModule2.class)
    abstract BookCommentListFragment2 injectBookCommentListFragment2();

    @FragmentScoped
    @ContributesAndroidInjector(modules = BookCommentListModule.class)
    abstract BookCommentListFragment injectBookCommentListFragment();

    /**
     * BookCommentTabListModule is separate from the list modules above, so the tab and its lists
     * share nothing through Dagger.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = BookCommentTabListModule.class)
    abstract BookCommentTabListFragment injectBookCommentTabListFragment();

    /**
     * BookDetailSheetFragment installs a module, while BookSourceSheetFragment and
     * PlatformAlertFragment after it rely on parent bindings.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = BookDetailSheetModule.class)
    abstract BookDetailSheetFragment injectBookDetailSheetFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract BookSourceSheetFragment injectBookSourceSheetFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract PlatformAlertFragment injectPlatformAlertFragment();

    /**
     * LibraryListModule applies only to LibraryListFragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = LibraryListModule.class)
    abstract LibraryListFragment injectLibraryListFragment();

    /**
     * The four more-list fragments each pair with a same-named module from their own package, and
     * they share bindings only through the parent.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = MoreAlbumListModule.class)
    abstract MoreAlbumListFragment injectMoreAlbumListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = MoreLabelListModule.class)
    abstract MoreLabelListFragment injectMoreLabelListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = MoreAuthorListModule.class)
    abstract MoreAuthorListFragment injectMoreAuthorListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = MoreTopicListModule.class)
    abstract MoreTopicListFragment injectMoreTopicListFragment();

    /**
     * The editor fragments and the publisher selection sheets from here to InsertLinkSheetFragment
     * install no modules; each is injected only from parent bindings, in a fresh subcomponent.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ArticleEditFragment injectArticleEditFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ArticleOptsFragment injectArticleOptsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ArticleOptsMoreFragment injectArticleOptsMoreFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract PublishPolicyFragment injectPublishPolicyFragment();

    /**
     * Each selection sheet is its own map key, so a new sheet type needs its own method here
     * before it can be injected.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract SelectAlbumSheetFragment injectSelectAlbumSheetFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SelectLabelsSheetFragment injectSelectLabelsSheetFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SelectPaymentSheetFragment injectSelectPaymentSheetFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SelectCopyrightSheetFragment injectSelectCopyrightSheetFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SelectScopeSheetFragment injectSelectScopeSheetFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SelectTimeSheetFragment injectSelectTimeSheetFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract PickTimeSheetFragment injectPickTimeSheetFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract InsertLinkSheetFragment injectInsertLinkSheetFragment();

    /**
     * PersonalDecorateFragment, like PunchFragment at the end, comes from the mine package and has
     * no module.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract PersonalDecorateFragment injectPersonalDecorateFragment();

    /**
     * The history, reward and favorite-book lists each install a module, and their graphs are
     * independent of MineModule.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = MyHistoryArticleListModule.class)
    abstract MyHistoryArticleListFragment injectMyHistoryArticleListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = MyRewardArticleListModule.class)
    abstract MyRewardArticleListFragment injectMyRewardArticleListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = MyFavoriteBookListModule.class)
    abstract MyFavoriteBookListFragment injectMyFavoriteBookListFragment();

    /**
     * CreditUserListModule covers CreditUserListFragment alone.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = CreditUserListModule.class)
    abstract CreditUserListFragment injectCreditUserListFragment();

    /**
     * FollowerTabFragment has no module, and the user, album and label follow lists after it are
     * siblings rather than children, so the tab gives them nothing through Dagger.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract FollowerTabFragment injectFollowerTabFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = FollowUserListModule.class)
    abstract FollowUserListFragment injectFollowUserListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = FollowAlbumListModule.class)
    abstract FollowAlbumListFragment injectFollowAlbumListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = FollowLabelListModule.class)
    abstract FollowLabelListFragment injectFollowLabelListFragment();

    /**
     * UserPushListFragment and the two user search lists after it each have their own module.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = UserPushListModule.class)
    abstract UserPushListFragment injectUserPushListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = UserSearchArticleListModule.class)
    abstract UserSearchArticleListFragment injectUserSearchArticleListFragment();

    @FragmentScoped
    @ContributesAndroidInjector(modules = UserSearchAlbumListModule.class)
    abstract UserSearchAlbumListFragment injectUserSearchAlbumListFragment();

    /**
     * The three sign-up application steps mirror the account-closing steps: no modules, and a
     * separate subcomponent for each.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ApplysignStep1Fragment injectApplysignStep1Fragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ApplysignStep2Fragment injectApplysignStep2Fragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ApplysignStep3Fragment injectApplysignStep3Fragment();

    /**
     * The action sheets for article, album, book, label, user and share install no modules;
     * ArticleActionSheetFragment is a different key from ArticleActionSheet near the top.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ArticleActionSheetFragment injectArticleActionSheetFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract AlbumActionSheetFragment injectAlbumActionSheetFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract BookActionSheetFragment injectBookActionSheetFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract LabelActionSheetFragment injectLabelActionSheetFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract UserActionSheetFragment injectUserActionSheetFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ShareActionSheetFragment injectShareActionSheetFragment();

    /**
     * ShareUserListFragment is the only type from the share packages here that has a module of its
     * own.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = ShareUserListModule.class)
    abstract ShareUserListFragment injectShareUserListFragment();

    /**
     * PunchFragment is declared last, but position does not matter; like the others, it is looked
     * up by its class.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract PunchFragment injectPunchFragment();
}
