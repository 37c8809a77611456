/*
 * Builds the bottom sheet for one article and carries out the action the user picks.
 * populateActions chooses items and panels from actionType, isAuthor and the stored follow state.
 * Action-row clicks go to handleActionItem and share-grid clicks go to handleShareItem. Actions
 * that call the server (sticky, delete, favorite, blacklist) observe on the main thread and report
 * through toasts, mStatusSession, EventBus or the optional listeners. Chat, complain and edit
 * start other activities. Share and dislike open inline expandable panels and leave the sheet
 * open, while most other actions close it at once.
 */
package com.obvenor.bellerex.module.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.DummyFragment;
import com.obvenor.bellerex.module.message.chat.ChatActivity;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyUtils;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditActivity;
import com.obvenor.bellerex.module.share.complain.ShareComplainActivity;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.widget.loading.LoadingDialog;
import com.obvenor.bellerex.widget.articlefollow.ArticleFollowEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet of actions for a single article. What it shows depends on actionType, on whether
 * the current user wrote the article, and on the simple share mode. The public collaborators
 * (context, apiService, mStatusSession, mPreferences, mDaoSession) are never assigned in this
 * class. They must be set before populateActions or any action runs.
 */
public class ArticleActionSheetFragment extends ActionSheetFragment {

    /**
     * Used for the toasts in network callbacks. Those callbacks usually run after handleActionItem
     * has already dismissed the sheet, so they do not call the fragment's own getContext.
     */
    @Inject
    public Context context;

    @Inject
    public ApiService apiService;

    @Inject
    public StatusSession mStatusSession;

    @Inject
    public Preferences mPreferences;

    @Inject
    public DaoSession mDaoSession;

    /**
     * These views are null until populateActions runs, and some stay null. shareExpandLayout and
     * dislikeExpandLayout exist only in the LIST branch outside teen mode. shareMenu is not
     * created in INFO when status is not 1.
     */
    public ActionMenuLinearLayout actionMenu;
    public ExpandableLayout shareExpandLayout;
    public ShareMenuLinearLayout shareMenu;
    public ExpandableLayout dislikeExpandLayout;
    public DislikeActionLayout dislikeLayout;

    public Article article;

    public ArticleActionType actionType;

    /**
     * Optional callbacks. Every result path checks for null first, so leaving one unset only drops
     * that notification.
     */
    public DeleteListener deleteListener;
    public EditListener editListener;
    public StickyListener stickyListener;


    /**
     * The framework recreates fragments through this constructor. article and actionType are not
     * kept in arguments, so they are null afterwards and populateActions shows nothing.
     */
    public ArticleActionSheetFragment() {
    }

    public ArticleActionSheetFragment(Article article, ArticleActionType actionType) {
        this.article = article;
        this.actionType = actionType;
    }

    /**
     * Builds the sheet once per call and returns at once when article is null. The favorite label
     * comes from mStatusSession's state at build time, so it is not refreshed while the sheet stays
     * open.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void populateActions(LinearLayout actionContainer) {
        // Returns before any view is created, so a sheet with no article stays empty.
        if (article == null) {
            return;
        }
        // actionMenu is created in every branch, including ones that return before adding it. Its
        // callback sends every item click to handleActionItem.
        actionMenu = new ActionMenuLinearLayout(getContext());
        actionMenu.getMenu().setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
                return handleActionItem(menu, item);
            }

            @Override
            public void onMenuModeChange(@NonNull MenuBuilder menu) {
            }
        });
        switch (actionType) {
            case LIST:
                // In teen mode the LIST sheet is only the share grid, added directly. It has no
                // action items and no expandable panels.
                if (mPreferences.isTeenMode()) {
                    shareMenu = new ShareMenuLinearLayout(getContext());
                    shareMenu.setShareParameterProvider(new ArticleShareInfo(requireContext(), article));
                    shareMenu.setOnMenuItemClickListener(this::handleShareItem);
                    shareMenu.inflateShareMenu();
                    actionContainer.addView(shareMenu);
                    return;
                }
                // action
                actionMenu.addMenuItem(R.id.action_share, R.string.share)
                        .setIcon(R.drawable.action_share);
                if (!mStatusSession.isArticleFollowed(article.getId())) {
                    // 没有收藏
                    actionMenu.addMenuItem(R.id.action_favorite, R.string.favorite)
                            .setIcon(R.drawable.action_favorite);
                } else {
                    // 取消收藏
                    actionMenu.addMenuItem(R.id.action_favorite, R.string.favorited)
                            .setIcon(R.drawable.action_favorited);

                }
                actionMenu.addMenuItem(R.id.action_chat, R.string.chat)
                        .setIcon(R.drawable.action_chat);
                actionMenu.addMenuItem(R.id.action_dislike, R.string.no_interest)
                        .setIcon(R.drawable.action_dislike);
                actionMenu.addMenuItem(R.id.action_complain, R.string.complain)
                        .setIcon(R.drawable.action_complain);
                actionMenu.updateItemViews();

                actionContainer.addView(actionMenu);

                // shares
                shareMenu = new ShareMenuLinearLayout(getContext());
                shareMenu.setShareParameterProvider(new ArticleShareInfo(requireContext(), article));
                shareMenu.setOnMenuItemClickListener(this::handleShareItem);
                shareMenu.inflateShareMenu();
                shareExpandLayout = wrapInExpandableLayout(shareMenu);
                actionContainer.addView(shareExpandLayout);

                dislikeLayout = new DislikeActionLayout(getContext());
                // Either dislike button closes the sheet after showing its own feedback toast.
                dislikeLayout.setBtnClickListener(v -> dismissAllowingStateLoss());
                dislikeExpandLayout = wrapInExpandableLayout(dislikeLayout);
                actionContainer.addView(dislikeExpandLayout);
                break;
            // DETAIL shows the share grid directly, with an extra card item. The card item is
            // added before inflateShareMenu, and its badge is set after it.
            case DETAIL:
                // shares
                shareMenu = new ShareMenuLinearLayout(getContext());
                shareMenu.addMenuItem(R.id.share_card, R.string.share_card, 0)
                        .setIcon(R.drawable.share_card);
                shareMenu.inflateShareMenu();
                shareMenu.setItemBadge(R.id.share_card, ContextCompat.getDrawable(requireContext(), R.drawable.tag_new));
                shareMenu.setShareParameterProvider(new ArticleShareInfo(requireContext(), article));
                shareMenu.setOnMenuItemClickListener(this::handleShareItem);
                actionContainer.addView(shareMenu);

                // Teen mode stops after the share grid. Otherwise the author gets a sticky item
                // only for status 1, labelled sticky when weight is 0 and unsticky otherwise. The
                // author also gets edit and delete unless status is 1 with a non-zero unlockCoins.
                // Example: status 1, weight 3, unlockCoins 0 gives unsticky, reedit and delete;
                // status 1 with unlockCoins 10 gives only the sticky item.
                if (mPreferences.isTeenMode()) {
                    return;
                }
                // actions
                if (isAuthor()) {
                    // post已发布
                    if (article.getStatus() == 1) {
                        // 尚未置顶
                        if (article.getWeight() == 0) {
                            actionMenu.addMenuItem(R.id.action_sticky, R.string.sticky)
                                    .setIcon(R.drawable.action_sticky);
                        }
                        // 已经置顶
                        else {
                            actionMenu.addMenuItem(R.id.action_sticky, R.string.unsticky)
                                    .setIcon(R.drawable.action_unsticky);
                        }
                    }
                    // 存在付费内容 不允许编辑 不允许删除
                    if (article.getStatus() != 1 || article.getUnlockCoins() == 0) {
                        actionMenu.addMenuItem(R.id.action_edit, R.string.reedit)
                                .setIcon(R.drawable.action_edit);
                        actionMenu.addMenuItem(R.id.action_delete, R.string.delete)
                                .setIcon(R.drawable.action_delete);
                    }
                } else {
                    // Other readers get favorite, chat and complain. There is no share or dislike
                    // item here, so toggleShare and toggleDislike, which need the LIST panels,
                    // cannot be reached from this sheet.
                    if (!mStatusSession.isArticleFollowed(article.getId())) {
                        // 没有收藏
                        actionMenu.addMenuItem(R.id.action_favorite, R.string.favorite)
                                .setIcon(R.drawable.action_favorite);
                    } else {
                        // 是否收藏
                        actionMenu.addMenuItem(R.id.action_favorite, R.string.favorited)
                                .setIcon(R.drawable.action_favorited);
                    }
                    actionMenu.addMenuItem(R.id.action_chat, R.string.chat)
                            .setIcon(R.drawable.action_chat);
                    actionMenu.addMenuItem(R.id.action_complain, R.string.complain)
                            .setIcon(R.drawable.action_complain);
                }
                actionMenu.updateItemViews();
                actionContainer.addView(actionMenu);
                break;
            // INFO shows the share grid only for status 1. Outside teen mode it then adds the same
            // author items as DETAIL, or only complain for other readers.
            case INFO:
                // shares
                if (article.getStatus() == 1) {
                    shareMenu = new ShareMenuLinearLayout(getContext());
                    shareMenu.setShareParameterProvider(new ArticleShareInfo(requireContext(), article));
                    shareMenu.setOnMenuItemClickListener(this::handleShareItem);
                    shareMenu.inflateShareMenu();
                    actionContainer.addView(shareMenu);
                }

                if (mPreferences.isTeenMode()) {
                    return;
                }

                if (isAuthor()) {
                    // post已发布
                    if (article.getStatus() == 1) {
                        // 尚未置顶
                        if (article.getWeight() == 0) {
                            actionMenu.addMenuItem(R.id.action_sticky, R.string.sticky)
                                    .setIcon(R.drawable.action_sticky);
                        }
                        // 已经置顶
                        else {
                            actionMenu.addMenuItem(R.id.action_sticky, R.string.unsticky)
                                    .setIcon(R.drawable.action_unsticky);
                        }
                    }
                    // 存在付费内容 不允许编辑 不允许删除
                    if (article.getStatus() != 1 || article.getUnlockCoins() == 0) {
                        actionMenu.addMenuItem(R.id.action_edit, R.string.reedit)
                                .setIcon(R.drawable.action_edit);
                        actionMenu.addMenuItem(R.id.action_delete, R.string.delete)
                                .setIcon(R.drawable.action_delete);
                    }
                } else {
                    actionMenu.addMenuItem(R.id.action_complain, R.string.complain)
                            .setIcon(R.drawable.action_complain);
                }
                actionMenu.updateItemViews();
                actionContainer.addView(actionMenu);
                break;
        }
    }

    /**
     * Wraps a view in a vertical ExpandableLayout that starts GONE. The layout turns GONE again
     * whenever a collapse finishes, so a closed panel takes no space. Callers must set it VISIBLE
     * before expanding.
     */
    @SuppressLint("RestrictedApi")
    public ExpandableLayout wrapInExpandableLayout(View v) {
        ExpandableLayout expandLayout = new ExpandableLayout(getContext());
        expandLayout.setOrientation(ExpandableLayout.VERTICAL);
        expandLayout.setParallax(0.5f);
        expandLayout.addView(v);
        expandLayout.setVisibility(View.GONE);
        expandLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
            if (state == ExpandableLayout.State.COLLAPSED) {
                expandLayout.setVisibility(View.GONE);
            }
        });
        return expandLayout;
    }

    /**
     * 举报文章
     */
    public final void reportArticle() {
        // Only the article id is passed, under the extra key articleId.
        Intent intent = new Intent(getContext(), ShareComplainActivity.class);
        intent.putExtra("articleId", article.getId());
        startActivity(intent);
    }

    public void setDeleteListener(DeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * 是否为作者
     *
     * @return true:自己的文章
     */
    public final boolean isAuthor() {
        // A missing author or an empty user id counts as not the author. In that case the sheet
        // never offers sticky, edit or delete.
        final String authorId = article.getAuthor() != null ? article.getAuthor().getUserId() : null;
        if (TextUtils.isEmpty(authorId))
            return false;
        return authorId.equals(mPreferences.getAccountId());
    }

    /**
     * 切换置顶状态
     */
    public final void toggleSticky() {
        // The current weight is sent unchanged, and the listener gets the opposite value. Weight 0
        // succeeds as onStickyChanged(true, 1), and any other weight as (true, 0). A failure
        // reports (false, weight) with the old value. The article's own weight is not updated
        // here.
        int weight = article.getWeight(); // current weight
        apiService.stickyArticle(article.getId(), weight)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ToastUtils.show(context, weight == 0 ? "置顶成功" : "取消置顶成功");
                    if (stickyListener != null) {
                        stickyListener.onStickyChanged(true, weight == 0 ? 1 : 0);
                    }
                }, err -> {
                    ThrowableHandler.handle(err);
                    ToastUtils.show(context, weight == 0 ? "置顶失败" : "取消置顶失败");
                    if (stickyListener != null) {
                        stickyListener.onStickyChanged(false, weight);
                    }
                });
    }

    /**
     * 删除文章
     */
    public final void deleteArticle() {
        // On success the local draft with the same id is deleted too. On failure, an
        // ApiServiceException with code 402 shows the server's message and every other error shows
        // a generic toast. deleteListener receives false in both failure cases.
        apiService.deleteArticle(article.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ToastUtils.show(context, "删帖成功");
                    mDaoSession.getDraftDao().deleteByKey(article.getId());
                    if (deleteListener != null) {
                        deleteListener.onDeleteResult(true);
                    }
                }, err -> {
                    ThrowableHandler.handle(err);
                    if (err instanceof ApiServiceException) {
                        int code = ((ApiServiceException) err).getCode();
                        String msg = ((ApiServiceException) err).getErrMsg();

                        if (code == 402) {
                            ToastUtils.show(context, msg);
                        } else {
                            ToastUtils.show(context, "删帖失败");
                        }
                    } else {
                        ToastUtils.show(context, "删帖失败");
                    }
                    if (deleteListener != null) {
                        deleteListener.onDeleteResult(false);
                    }
                });
    }

    /**
     * 删除文章
     */
    public final void confirmDelete() {
        // The dialog is built on the activity. handleActionItem dismisses the sheet right after
        // this call, so the positive button runs deleteArticle after the sheet is gone.
        // deleteArticle uses only the injected fields and the listener.
        new AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setTitle(R.string.tips)
                .setMessage(R.string.alert_msg_delete_article)
                .setPositiveButton(R.string.delete, (dialog, which) -> deleteArticle())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public final void chat() {
        // Does nothing when the article has no author. Otherwise the author's user id is sent as
        // chatId.
        User.Simplify author = article.getAuthor();
        if (author != null) {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("chatId", author.getUserId());
            startActivity(intent);
        }
    }

    /**
     * 切换拉黑状态
     */
    public final void toggleBlacklist() {
        if (article.getAuthor() != null) {
            final String userId = article.getAuthor().getUserId();
            // in is 1 when the author is already blacklisted. The local blacklist flips only on
            // success. Errors go to ThrowableHandler only, with no toast.
            int in = mStatusSession.isInBlacklist(userId) ? 1 : 0;
            apiService.addToBlacklist(userId, in)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // 当前是黑名单
                        if (in != 0) {
                            // 从黑名单中移除
                            mStatusSession.removeFromBlacklist(userId);
                            ToastUtils.show(context, R.string.remove_blacklist_toast);
                        } else {
                            // 拉入黑名单
                            mStatusSession.addToBlacklist(userId);
                            ToastUtils.show(context, R.string.add_blacklist_toast);
                        }
                    }, ThrowableHandler::handle);
        }
    }

    /**
     * 切换收藏状态
     */
    public final void toggleFavorite() {
        final String articleId = article.getId();
        // action is 1 when the article is already favorited. mStatusSession is updated only after
        // the server succeeds.
        int action = mStatusSession.isArticleFollowed(articleId) ? 1 : 0;
        apiService.followArticle(articleId, action)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // 操作前是否已收藏
                    boolean isFavorite;
                    if (action != 0) {
                        isFavorite = true;
                        mStatusSession.setArticleFollowed(articleId, false);
                    } else {
                        isFavorite = false;
                        mStatusSession.setArticleFollowed(articleId, true);
                    }

                    // The event carries the new state, !isFavorite. For example, an article that
                    // was favorited (action 1) posts false.
                    EventBus.getDefault().post(new ArticleFollowEvent(articleId, !isFavorite));
                    ToastUtils.show(context, isFavorite ? "取消收藏成功" : "收藏成功");
                }, err -> {
                    ThrowableHandler.handle(err);
                    boolean isFavorite = action != 0;
                    ToastUtils.show(context, isFavorite ? "取消收藏失败" : "收藏失败");
                });
    }


    /**
     * The share panel and the dislike panel are meant to be open one at a time. VISIBLE must be
     * set before expand(...), because wrapInExpandableLayout keeps a collapsed panel GONE. When the
     * other panel is open, both calls take false.
     */
    public final void toggleShare() {
        if (shareExpandLayout.isExpanded()) {
            shareExpandLayout.collapse(true);
        } else {
            shareExpandLayout.setVisibility(View.VISIBLE);
            if (dislikeExpandLayout.isExpanded()) {
                dislikeExpandLayout.collapse(false);
                shareExpandLayout.expand(false);
            } else {
                shareExpandLayout.expand(true);
            }
        }
    }

    /**
     * Mirrors toggleShare with the two panels swapped, so after either call at most one of them is
     * expanded.
     */
    public final void toggleDislike() {
        if (dislikeExpandLayout.isExpanded()) {
            dislikeExpandLayout.collapse(true);
        } else {
            dislikeExpandLayout.setVisibility(View.VISIBLE);
            if (shareExpandLayout.isExpanded()) {
                shareExpandLayout.collapse(false);
                dislikeExpandLayout.expand(false);
            } else {
                dislikeExpandLayout.expand(true);
            }
        }
    }

    /**
     * Types 1 and 5 get a dialog instead of the editor and return false. Both dialog buttons close
     * the sheet, and the positive one first puts the link on the clipboard. Other types fetch the
     * full article, with a loading dialog shown from subscribe until finish. The editor then opens
     * with the fetched copy, or with the article already held if the request fails.
     */
    public final boolean reedit() {

        Context context = requireContext();

        if (article.getType() == 1 || article.getType() == 5) {
            new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle("暂不支持重新编辑")
                    .setMessage("为了给您带来更好的发布体验，暂不支持在App进行长图重新编辑，请移步星河官网操作。\n官网网址：www.portal.example")
                    .setPositiveButton(R.string.copy_link, (dialog, which) -> {
                        Uri webUri = Uri.parse("http://www.portal.example");
                        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newUri(null, null, webUri);
                        // getSystemService may return null, so the copy is skipped in that case.
                        // The success toast and the dismissal still run.
                        if (clipboard != null)
                            clipboard.setPrimaryClip(clipData);
                        ToastUtils.show(ArticleActionSheetFragment.this, "链接复制成功");
                        dismissAllowingStateLoss();
                    })
                    .setNegativeButton("知道了", (dialog, which) -> dismissAllowingStateLoss())
                    .show();
            return false;
        }

        LoadingDialog loadingDialog = new LoadingDialog(context);
        apiService.getArticleDetail(article.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingDialog.show())
                .doFinally(loadingDialog::dismiss)
                .subscribe(this::reeditArticle, (th) -> reeditArticle(article));
        return true;
    }

    /**
     * The parameter shadows the field, so the editor gets whichever copy reedit passes in. The
     * request code is 1. editListener gets true only for RESULT_OK, and any other result code,
     * including a cancel, gives false. The sheet is dismissed as soon as the editor is launched.
     */
    public final void reeditArticle(Article article) {
        PublishBody body = PublishBodyUtils.convertFromArticle(article);
        Intent intent = new Intent(getContext(), ArticleEditActivity.class);
        intent.putExtra("data", body);
        DummyFragment.startForResult(getContext(), intent, 1, (r, resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                if (editListener != null) {
                    editListener.onEditResult(true);
                }
            } else {
                if (editListener != null) {
                    editListener.onEditResult(false);
                }
            }
        });
        dismissAllowingStateLoss();
    }

    /**
     * Always returns true. Edit, share and dislike leave the sheet open here; edit closes it later
     * through its own paths. Every other item dismisses right after starting its action, so
     * asynchronous results arrive once the sheet is gone.
     */
    public final boolean handleActionItem(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit:
                reedit();
                break;
            case R.id.action_chat:
                chat();
                dismissAllowingStateLoss();
                break;
            case R.id.action_sticky:
                toggleSticky();
                dismissAllowingStateLoss();
                break;
            case R.id.action_delete:
                confirmDelete();
                dismissAllowingStateLoss();
                break;
            case R.id.action_complain:
                reportArticle();
                dismissAllowingStateLoss();
                break;
            case R.id.action_blacklist:
                toggleBlacklist();
                dismissAllowingStateLoss();
                break;
            case R.id.action_favorite:
                toggleFavorite();
                dismissAllowingStateLoss();
                break;
            case R.id.action_share:
                toggleShare();
                break;
            case R.id.action_dislike:
                toggleDislike();
                break;
        }
        return true;
    }

    /**
     * The card item always logs its platform as card, whatever getPlatformName returned, and
     * builds the card share itself. The article_share event is logged only when a name is known.
     * The sheet always closes.
     */
    public final boolean handleShareItem(MenuItem item) {
        String platformName = shareMenu.getPlatformName(item);
        if (item.getItemId() == R.id.share_card) {
            platformName = "card";
            AlbumShareUtils.shareCard(requireContext(), article);
        }
        if (platformName != null)
            JAnalyticsInterface.onEvent(requireContext(), "article_share", platformName);
        dismissAllowingStateLoss();
        return true;
    }

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * These aliases delegate to the plain setters, so either name sets the same field.
     */
    public void setOnEditListener(EditListener editListener) {
        setEditListener(editListener);
    }

    public void setOnDeleteListener(DeleteListener listener) {
        setDeleteListener(listener);
    }

    public void setStickyListener(StickyListener stickyListener) {
        this.stickyListener = stickyListener;
    }

    /**
     * result is true only when the server delete succeeded.
     */
    public interface DeleteListener {
        void onDeleteResult(boolean result);
    }

    /**
     * result is true only when the editor returned RESULT_OK.
     */
    public interface EditListener {
        void onEditResult(boolean result);
    }

    public interface StickyListener {
        void onStickyChanged(boolean result, int weight);
    }
}
