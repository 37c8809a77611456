/*
 * Shows an article's share sheet as a bottom-sheet grid and, unless it is limited to sharing, adds
 * article actions that depend on the viewer: copy link for any signed-in or guest viewer, sticky
 * or unsticky plus edit and delete for the article's author, and complain and not-interested for
 * other signed-in users. The nested Builder gathers the article, its share fields and optional
 * callbacks, then constructs the sheet and shows it. Taps go through onMenuItemClick to action
 * methods that call ApiService, handle the response on the main thread and report results through
 * the callbacks. Ids it does not handle fall back to the parent sheet.
 */
package com.obvenor.bellerex.module.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.cocosw.bottomsheet.BottomSheet;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.DummyFragment;
import com.obvenor.bellerex.module.publisher.PublisherActivity;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyUtils;
import com.obvenor.bellerex.module.share.complain.ShareComplainActivity;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.widget.articlefollow.ArticleFollowEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ArticleActionSheet extends ShareBottomSheet {

    /**
     * Used for toasts inside the network callbacks instead of the fragment's own context.
     */
    @Inject
    Context mContext;
    @Inject
    ApiService mApiService;
    @Inject
    Preferences mPreferences;
    @Inject
    StatusSession mStatusSession;
    @Inject
    DaoSession mDaoSession;

    /**
     * When true the sheet lists only the share grid; the no-argument constructor sets it to true.
     */
    private boolean mOnlyShare;
    /**
     * Article the actions act on; it is null only through the no-argument constructor, where
     * mOnlyShare keeps onCreateDialog from reading it.
     */
    private Article mArticle;
    /**
     * All three callbacks are optional; each use checks for null before calling.
     */
    private DeleteArticleCallback mDeleteArticleCallback;
    private EditArticleCallback mEditArticleCallback;
    private StickyArticleCallback mStickyArticleCallback;

    /**
     * entity carries the share fields handed to the parent sheet; article drives the extra action
     * items.
     */
    public ArticleActionSheet(ShareEntity entity, Article article, boolean onlyShare) {
        super(entity);
        this.mArticle = article;
        this.mOnlyShare = onlyShare;
    }

    /**
     * For the system's restore: the entity and article are not kept, so the sheet builds only the
     * share grid and closes (see ShareBottomSheet.onCreate).
     */
    public ArticleActionSheet() {
        this(null, null, true);
    }

    public void setDeleteArticleCallback(DeleteArticleCallback deleteArticleCallback) {
        this.mDeleteArticleCallback = deleteArticleCallback;
    }

    public void setEditArticleCallback(EditArticleCallback editArticleCallback) {
        this.mEditArticleCallback = editArticleCallback;
    }

    public void setStickyArticleCallback(StickyArticleCallback stickyArticleCallback) {
        this.mStickyArticleCallback = stickyArticleCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every sheet starts with the share targets from R.menu.share; the items below are
        // appended after them in the order added.
        BottomSheet.Builder builder = new BottomSheet.Builder(getActivity(), R.style.ShareBottomSheetStyle)
                .title(R.string.share_to).grid().listener(this);
        builder.sheet(R.menu.share);
        if (!mOnlyShare) {
            builder.sheet(R.id.action_link, R.drawable.action_link, R.string.copy_link);
            // Guests get only the copy-link item beyond the share targets.
            if (!Apps.isGuestMode(getContext())) {
                if (isPrivateMenu()) {
                    // Weight 0 means the article is not stuck, so the sheet offers sticky; any
                    // other weight offers unsticky.
                    if (mArticle.getWeight() == 0) {
                        builder.sheet(R.id.action_sticky, R.drawable.action_sticky, R.string.sticky);
                    } else {
                        builder.sheet(R.id.action_unsticky, R.drawable.action_unsticky, R.string.unsticky);
                    }
                    // Edit and delete appear only when the status is 2 or the article costs no
                    // coins to unlock, e.g. status 1 with 5 unlock coins hides both.
                    if (mArticle.getStatus() == 2 || mArticle.getUnlockCoins() == 0) {
                        builder.sheet(R.id.action_edit, R.drawable.action_edit, R.string.reedit);
                        builder.sheet(R.id.action_delete, R.drawable.action_delete, R.string.delete);
                    }
                } else {
                    // Viewers who are not the author can report the article or mark it as not of
                    // interest.
                    builder.sheet(R.id.action_complain, R.drawable.action_complain, R.string.complain);
                    builder.sheet(R.id.action_no_interest, R.drawable.action_no_interest, R.string.no_interest);
                }
            }
        }
        return builder.build();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Records one analytics event each time the sheet's activity is created, after the
        // parent's setup.
        JAnalyticsInterface.onEvent(getContext(), "article_action");
    }

    /**
     * True when the article has an author whose user id equals the signed-in account id;
     * getAccountId() must return non-null here or equals throws.
     */
    private boolean isPrivateMenu() {
        return mArticle.getAuthor() != null && mPreferences.getAccountId().equals(mArticle.getAuthor().getUserId());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Logs the tapped item's title as the event value before dispatching.
        JAnalyticsInterface.onEvent(getContext(), "article_action_item", item.getTitle().toString());
        switch (item.getItemId()) {
            case R.id.action_link:
                copyLink();
                break;
            case R.id.action_complain:
                complain();
                break;
            case R.id.action_no_interest:
                noInterest();
                break;
            case R.id.action_edit:
                editArticle();
                break;
            case R.id.action_delete:
                deleteArticleAlert();
                break;
            case R.id.action_sticky:
                stickyArticle(0);
                break;
            case R.id.action_unsticky:
                stickyArticle(1);
                break;
            case R.id.action_favorite:
                favoriteArticle();
                break;
            // Ids not handled here, such as the share targets, go to the parent sheet.
            default:
                super.onMenuItemClick(item);
                break;
        }
        // Returns false for every item, whichever branch ran.
        return false;
    }

    private void copyLink() {
        String title = mArticle.getTitle();
        // Titles over 10 characters are cut to their first 10 plus an ellipsis, e.g. a
        // 15-character title becomes 13 characters; a null title stays null and is used as the
        // clip label as is.
        if (title != null && title.length() > 10) {
            title = title.substring(0, 10) + "...";
        }
        // Same detail URL that Builder.setArticle sets as the share url.
        Uri uri = Uri.parse("http://www.share-host.example/indexs/detail/" + mArticle.getId());
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newUri(null, title, uri);
        // If the clipboard service is missing nothing is copied, but the toast below still shows.
        if (cm != null) {
            cm.setPrimaryClip(data);
        }
        ToastUtils.show(this, R.string.link_copied_into_clipboard);
    }

    // weight 0 makes the article sticky, 1 removes it
    private void stickyArticle(int weight) {
        // On success the callback gets the article's new weight: stickyArticle(0) reports
        // onComplete(true, 1) and stickyArticle(1) reports onComplete(true, 0). On failure it gets
        // false with the value that was requested.
        mApiService.stickyArticle(mArticle.getId(), weight)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    ToastUtils.show(mContext, weight == 0 ? "置顶成功" : "取消置顶成功");
                    if (mStickyArticleCallback != null) {
                        mStickyArticleCallback.onComplete(true, weight == 0 ? 1 : 0);
                    }
                }, e -> {
                    ThrowableHandler.handle(e);
                    ToastUtils.show(mContext, weight == 0 ? "置顶失败" : "取消置顶失败");
                    if (mStickyArticleCallback != null) {
                        mStickyArticleCallback.onComplete(false, weight);
                    }
                });
    }

    private void favoriteArticle() {
        // Reads the follow state before the request, which sends 1 to unfollow and 0 to follow.
        // The toast and the event then use this captured value, not state read after the response.
        boolean followed = mStatusSession.isArticleFollowed(mArticle.getId());
        mApiService.followArticle(mArticle.getId(), followed ? 1 : 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    ToastUtils.show(mContext, followed ? "取消收藏成功" : "收藏成功");
                    // On success, posts the flipped follow state so that ArticleFollowEvent
                    // subscribers can update.
                    EventBus.getDefault().post(new ArticleFollowEvent(mArticle.getId(), !followed));
                }, e -> {
                    ThrowableHandler.handle(e);
                    ToastUtils.show(mContext, followed ? "取消收藏失败" : "收藏失败");
                });
    }

    private void complain() {
        // Passes only the article id to the complaint screen, under the key articleId.
        Intent intent = new Intent(getContext(), ShareComplainActivity.class);
        intent.putExtra("articleId", mArticle.getId());
        startActivity(intent);
    }

    private void noInterest() {
        // Shows a feedback toast only; no request is sent and nothing is stored.
        ToastUtils.show(this, "已收到您的反馈，我们将减少类似内容的推荐", 1);
    }

    private void editArticle() {
        // Converts the article into the publisher's input so the screen opens pre-filled.
        PublishBody data = PublishBodyUtils.convertFromArticle(mArticle);
        Intent intent = new Intent(getContext(), PublisherActivity.class);
        intent.putExtra("data", data);
        // Started with request code 1; RESULT_OK reports true, and every other result, including a
        // cancel, reports false.
        DummyFragment.startForResult(getContext(), intent, 1, (requestCode, resultCode, data1) -> {
            if (resultCode == Activity.RESULT_OK) {
                if (mEditArticleCallback != null) {
                    mEditArticleCallback.onComplete(true);
                }
            } else {
                if (mEditArticleCallback != null) {
                    mEditArticleCallback.onComplete(false);
                }
            }
        });
    }

    private void deleteArticleAlert() {
        // Not cancelable, so the user must pick delete or cancel; only the positive button runs
        // deleteArticle.
        new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setTitle(R.string.tips)
                .setMessage(R.string.alert_msg_delete_article)
                .setPositiveButton(R.string.delete, (dialog, which) -> deleteArticle())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void deleteArticle() {
        mApiService.deleteArticle(mArticle.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    ToastUtils.show(mContext, "删帖成功");
                    // After the server deletes the article, also removes any local draft stored
                    // under the same id; on failure the draft is left.
                    mDaoSession.getDraftDao().deleteByKey(mArticle.getId());
                    if (mDeleteArticleCallback != null) {
                        mDeleteArticleCallback.onComplete(true);
                    }
                }, e -> {
                    ThrowableHandler.handle(e);
                    ToastUtils.show(mContext, "删帖失败");
                    if (mDeleteArticleCallback != null) {
                        mDeleteArticleCallback.onComplete(false);
                    }
                });
    }

    /**
     * Receives whether the server delete succeeded.
     */
    public interface DeleteArticleCallback {
        void onComplete(boolean success);
    }

    public interface EditArticleCallback {
        void onComplete(boolean success);
    }

    /**
     * On success, weight is the article's weight after the call.
     */
    public interface StickyArticleCallback {
        void onComplete(boolean success, int weight);
    }

    /**
     * Collects the article and callbacks, fills the parent's share fields from the article, and
     * creates the sheet only in show.
     */
    public static class Builder extends ShareBottomSheet.Builder {

        private Article article;
        private boolean onlyShare;
        private DeleteArticleCallback deleteArticleCallback;
        private EditArticleCallback editArticleCallback;
        private StickyArticleCallback stickyArticleCallback;

        public Builder(Context context) {
            super(context);
        }

        public Builder setOnlyShare(boolean onlyShare) {
            this.onlyShare = onlyShare;
            return this;
        }

        /**
         * Requires a non-null article with non-null content, since both are dereferenced; also
         * fills the id, title, text, cover image and detail url for the share grid.
         */
        public Builder setArticle(Article article) {
            this.article = article;
            setId(article.getId());
            setTitle(article.getTitle());
            setContent(article.getContent().getText());
            setImageUrl(article.getCoverUrl());
            setUrl("http://www.share-host.example/indexs/detail/" + article.getId());
            return this;
        }

        public Builder setDeleteArticleCallback(DeleteArticleCallback deleteArticleCallback) {
            this.deleteArticleCallback = deleteArticleCallback;
            return this;
        }

        public Builder setEditArticleCallback(EditArticleCallback editArticleCallback) {
            this.editArticleCallback = editArticleCallback;
            return this;
        }

        public Builder setStickyArticleCallback(StickyArticleCallback stickyArticleCallback) {
            this.stickyArticleCallback = stickyArticleCallback;
            return this;
        }

        @Override
        public void show() {
            // A new sheet is built on every show, carrying the entity filled by the parent
            // builder's setters and whatever callbacks were set, including null ones.
            ArticleActionSheet sheet = new ArticleActionSheet(mEntity, article, onlyShare);
            sheet.setDeleteArticleCallback(deleteArticleCallback);
            sheet.setEditArticleCallback(editArticleCallback);
            sheet.setStickyArticleCallback(stickyArticleCallback);
            sheet.show(context);
        }
    }
}
