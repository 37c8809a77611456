/*
 * Builds a bottom action sheet for one user, filled in by populateActions. It always adds a share
 * row: a business-card item, the inflated share items and a badge on the card. Below that it may
 * add an action row of chat, complain, blacklist and remark items. Selections in the action row go
 * through handleMenuItem to methods that start activities or call ApiService. On success those
 * methods update the local blacklist or remark store, and the sheet is dismissed. The remark item
 * opens a dialog first, and the sheet closes only when the request ends or the dialog is
 * cancelled.
 */
package com.obvenor.bellerex.module.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.RemarkStore;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.message.chat.ChatActivity;
import com.obvenor.bellerex.module.share.complain.ShareComplainActivity;
import com.obvenor.bellerex.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class UserActionSheetFragment extends ActionSheetFragment {

    @Inject
    public Context toastContext;
    @Inject
    public ApiService mApiService;
    @Inject
    public StatusSession mStatusSession;
    @Inject
    public RemarkStore remarkStore;
    /**
     * sessionCache and sessionManager are both Preferences: sessionCache supplies the viewer's
     * account id for isSelf, and sessionManager supplies the teen-mode flag.
     */
    @Inject
    public Preferences sessionCache;
    @Inject
    public Preferences sessionManager;

    /**
     * Stays null until addActionMenu actually builds the row, which it skips in teen mode or for
     * the viewer's own account.
     */
    public ActionMenuLinearLayout actionMenu;
    /**
     * Created in addShareMenu and read again by onShareItemSelected to map a clicked item to a
     * platform name.
     */
    public ShareMenuLinearLayout shareMenu;

    public RemarkListener remarkListener;
    /**
     * Left null by the no-arg constructor; populateActions then adds nothing, but the action
     * methods all dereference it.
     */
    public User user;

    public UserActionSheetFragment() {
    }

    public UserActionSheetFragment(User user) {
        this.user = user;
    }

    public void setRemarkListener(RemarkListener remarkListener) {
        this.remarkListener = remarkListener;
    }

    /**
     * Reuses the complaint screen's "articleId" extra to carry the user id, with type 1;
     * ShareComplainActivity reads these into articleId and complainType, and commentId stays null
     * because it is never put.
     */
    public final void openComplain() {
        Intent intent = new Intent(getContext(), ShareComplainActivity.class);
        intent.putExtra("articleId", user.getUserId());
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void populateActions(LinearLayout shareLayout) {
        if (user != null) {
            // The share row is added before the action row, so it sits above it in the sheet's
            // layout.
            addShareMenu(shareLayout);
            addActionMenu(shareLayout);
        }
    }

    /**
     * Compares the stored account id against the sheet's user; equals is called on the stored
     * value, so it must not be null.
     */
    public final boolean isSelf() {
        String currentUserId = sessionCache.getAccountId();
        return currentUserId.equals(user.getUserId());
    }

    @SuppressLint("RestrictedApi")
    public void addActionMenu(LinearLayout layout) {
        // The whole action row is skipped in teen mode,
        // or when the sheet shows the viewer's own account. So chat, complain, blacklist and
        // remark are never offered against oneself.
        if (!sessionManager.isTeenMode() && !isSelf()) {
            actionMenu = new ActionMenuLinearLayout(getContext());
            // Routes every item selection in the action row to handleMenuItem.
            actionMenu.getMenu().setCallback(new MenuBuilder.Callback() {
                @Override
                public void onMenuModeChange(@NonNull MenuBuilder menu) {
                }

                @Override
                public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
                    return handleMenuItem(menu, item);
                }
            });
            actionMenu.addMenuItem(R.id.action_chat, R.string.chat)
                    .setIcon(R.drawable.action_chat);

            int userType = user.getUserType();
            // Users whose type is 10 or 11 get only the chat item; every other type also gets
            // complain, blacklist and remark.
            if (userType != 10 && userType != 11) {
                actionMenu.addMenuItem(R.id.action_complain, R.string.complain)
                        .setIcon(R.drawable.action_complain);
                // Both branches use the same item id, so handleMenuItem always calls
                // toggleBlacklist and only the label reflects the current local blacklist state.
                if (!mStatusSession.isInBlacklist(user.getUserId())) {
                    actionMenu.addMenuItem(R.id.action_blacklist, R.string.add_blacklist)
                            .setIcon(R.drawable.action_blacklist);
                } else {
                    actionMenu.addMenuItem(R.id.action_blacklist, R.string.remove_blacklist)
                            .setIcon(R.drawable.action_blacklist);
                }
                // A missing remark (null fallback) or an empty one gives the add title, otherwise
                // the edit title; that title later becomes the remark dialog's title.
                if (TextUtils.isEmpty(remarkStore.getRemark(user.getUserId(), null))) {
                    actionMenu.addMenuItem(R.id.action_remark, "添加备注名")
                            .setIcon(R.drawable.action_remark);
                } else {
                    actionMenu.addMenuItem(R.id.action_remark, "修改备注名")
                            .setIcon(R.drawable.action_remark);
                }
            }
            // Called once, after all items are added and before the row is attached to the layout.
            actionMenu.updateItemViews();
            layout.addView(actionMenu);
        }
    }

    @SuppressLint("RestrictedApi")
    public void addShareMenu(LinearLayout layout) {
        shareMenu = new ShareMenuLinearLayout(getContext());

        // 生成名片
        shareMenu.addMenuItem(R.id.share_card, R.string.share_card, 0)
                .setIcon(R.drawable.share_card);

        shareMenu.inflateShareMenu();

        // 未读标志
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.tag_new);
        // The badge is set by item id, so it must come after the card item has been added.
        shareMenu.setItemBadge(R.id.share_card, drawable);

        // 分享监听
        shareMenu.setShareParameterProvider(new ShareParameterProvider(requireContext(), user));
        shareMenu.setOnMenuItemClickListener(this::onShareItemSelected);
        layout.addView(shareMenu);
    }

    public final void chat() {
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("chatId", user.getUserId());
        startActivity(intent);
    }

    public final void toggleBlacklist() {
        final String userId = user.getUserId();
        // The direction is decided from the local blacklist before the request. The local set
        // changes only on success, so a failed call leaves the label and state as they were. The
        // toast uses the injected toastContext rather than the fragment's own context.
        final boolean add = !mStatusSession.isInBlacklist(userId);
        // 1 表示移出黑名单，0 表示加入黑名单
        mApiService.addToBlacklist(userId, add ? 0 : 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (add) {
                        mStatusSession.addToBlacklist(userId);
                        ToastUtils.show(toastContext, R.string.add_blacklist_toast);
                    } else {
                        mStatusSession.removeFromBlacklist(userId);
                        ToastUtils.show(toastContext, R.string.remove_blacklist_toast);
                    }
                }, ThrowableHandler::handle);
    }

    // 处理菜单选择
    @SuppressLint("NonConstantResourceId")
    public final boolean handleMenuItem(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
        // Returns true for every item. Chat, complain and blacklist dismiss the sheet at once.
        // Remark leaves it open because the dialog's buttons and saveRemark handle dismissal.
        switch (item.getItemId()) {
            case R.id.action_chat: // 私聊
                chat();
                dismissAllowingStateLoss();
                break;
            case R.id.action_complain: // 举报
                openComplain();
                dismissAllowingStateLoss();
                break;
            case R.id.action_blacklist: // 黑名单
                toggleBlacklist();
                dismissAllowingStateLoss();
                break;
            case R.id.action_remark: // 备注名
                showRemarkDialog(item.getTitle());
                break;
        }
        return true;
    }

    /**
     * Pre-fills the box with the stored remark, or the nickname when none is stored. The dialog
     * cannot be cancelled by back or outside taps, so it closes only through its two buttons, and
     * both lead to the sheet being dismissed.
     */
    public final void showRemarkDialog(CharSequence title) {
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_username_remark, null);
        final EditText editText = view.findViewById(android.R.id.edit);
        String remark = remarkStore.getRemark(user.getUserId(), user.getNickname());
        editText.setText(remark);
        new AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(R.string.ensure, (dialog, which) -> {
                    String input = editText.getText().toString();
                    saveRemark(input);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismissAllowingStateLoss())
                .show();
    }

    /**
     * Local state changes only after the server accepts the request. Non-empty text is stored as
     * the remark, and empty text removes it, so clearing the box deletes the remark. The listener
     * is notified only on success, but the sheet is dismissed on success and on failure alike.
     */
    public final void saveRemark(String remark) {
        mApiService.updateRemark(user.getUserId(), remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (!TextUtils.isEmpty(remark)) {
                        remarkStore.setRemark(user.getUserId(), remark);
                    } else {
                        remarkStore.removeRemark(user.getUserId());
                    }
                    if (remarkListener != null) {
                        remarkListener.onRemarkChanged();
                    }
                    dismissAllowingStateLoss();
                }, e -> {
                    ThrowableHandler.handle(e);
                    dismissAllowingStateLoss();
                });
    }

    public final boolean onShareItemSelected(MenuItem item) {
        // The platform name may be null for items it does not know; the card item is overridden to
        // "card". Only a non-null name is logged as a user_share event, and the sheet is dismissed
        // in every case.
        String shareName = shareMenu.getPlatformName(item);
        if (item.getItemId() == R.id.share_card) {
            AlbumShareUtils.shareUserCard(requireContext(), user);
            shareName = "card";
        }
        if (shareName != null) {
            JAnalyticsInterface.onEvent(requireContext(), "user_share", shareName);
        }
        dismissAllowingStateLoss();
        return true;
    }

    /**
     * Notified after a remark is saved or removed successfully, so a host can refresh the
     * displayed name.
     */
    public interface RemarkListener {
        void onRemarkChanged();
    }
}
