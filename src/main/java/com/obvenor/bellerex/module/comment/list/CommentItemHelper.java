/*
 * Binds listeners and the enabled state onto comment rows as CommentListAdapter binds them, and
 * deletes comments through ApiService. bindViewHolder splits rows by view type: type 0 rows only
 * follow the loading flag, which setLoadingVisible changes before making the adapter rebind every
 * row. Other rows get a reply tap and an author-only long press; confirming its dialog calls
 * deleteComment, which removes the row from the adapter once the server call succeeds.
 */
package com.obvenor.bellerex.module.comment.list;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.di.AppContext;
import com.obvenor.bellerex.module.comment.edit.CommentEditActivity;
import com.obvenor.bellerex.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import bellerex.obvenor.com.R;

/**
 * Binds what every comment row of CommentListAdapter shares: a tap replies to the comment (behind
 * the login gate), a long press on one's own comment offers to delete it. Deleted (hidden)
 * comments take neither.
 */
public class CommentItemHelper {

    private final CommentListAdapter adapter;
    private final ApiService apiService;
    private final String articleId;
    private String currentUserId;
    /**
     * Read on each bind, so a change only reaches rows after setLoadingVisible forces a rebind.
     */
    private boolean loadingVisible;

    public CommentItemHelper(CommentListAdapter adapter, ApiService apiService, String articleId) {
        this.adapter = adapter;
        this.apiService = apiService;
        this.articleId = articleId;
    }

    /**
     * While loading, the "more replies" rows cannot be tapped.
     */
    public void setLoadingVisible(boolean visible) {
        loadingVisible = visible;
        adapter.notifyDataSetChanged();
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void bindViewHolder(BaseAdapter.BaseViewHolder holder, Comment comment, int position) {
        View itemView = holder.itemView;
        if (adapter.getItemViewType(position) == 0) {
            itemView.setEnabled(!loadingVisible);
            return;
        }
        Context context = itemView.getContext();
        if (comment.getHide() != 0) {
            // Listeners are cleared, not left alone, because the holder may be recycled from a
            // visible comment and would otherwise keep its reply and delete handlers.
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
            return;
        }
        itemView.setOnClickListener(v -> {
            // The cast needs the row to have been inflated with an Activity context; the editor
            // opens only when the guest check returns false.
            Activity activity = (Activity) context;
            if (!Apps.isGuestModeWithModal(activity)) {
                CommentEditActivity.start(activity, articleId, comment.getReplyId(), comment.getNickname());
            }
        });
        itemView.setOnLongClickListener(v -> {
            String accountId = AppContext.getInstance(context).getPreference().getAccountId();
            // Returning false leaves the long press unhandled when no account id is stored or the
            // comment belongs to another user.
            if (TextUtils.isEmpty(accountId) || !accountId.equals(comment.getUserId())) {
                return false;
            }
            new AlertDialog.Builder(context)
                    .setTitle(R.string.delete)
                    .setMessage("确定删除这条评论吗？")
                    .setPositiveButton(R.string.ensure, (dialog, which) -> deleteComment(context, comment))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return true;
        });
    }

    private void deleteComment(Context context, Comment comment) {
        // The row's reply id serves as the comment id, the same value the tap passes to the
        // editor; the result is observed on the main thread so adapter.remove changes the list on
        // the UI thread.
        apiService.deleteComment(articleId, comment.getReplyId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> adapter.remove(comment), e -> {
                    ThrowableHandler.handle(e);
                    ToastUtils.show(context, "删除失败");
                });
    }
}
