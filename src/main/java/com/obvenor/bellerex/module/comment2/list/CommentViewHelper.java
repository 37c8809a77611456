/*
 * Attaches tap and long-press handlers to a comment row each time the adapter binds it, and
 * carries out the delete that a long press can start. A long press compares the stored account id
 * with the comment's author before it shows a confirmation dialog. A confirmed delete calls the
 * API, then drops the row from the adapter and tells the book detail screen when that screen is
 * the host.
 */
package com.obvenor.bellerex.module.comment2.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.module.comment2.edit.BookReplyEditActivity;
import com.obvenor.bellerex.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import bellerex.obvenor.com.R;

/**
 * Binds what every row of BookCommentListAdapter shares: a tap replies to the comment (behind the
 * login gate), a long press on one's own comment offers to delete it. Deleted (hidden) comments and
 * the "more replies" rows take neither.
 */
public class CommentViewHelper {

    private final BookCommentListAdapter adapter;
    private final ApiService apiService;
    private final Preferences preferences;
    private final String bookId;
    private String currentUserId;

    public CommentViewHelper(BookCommentListAdapter adapter, ApiService apiService, Preferences preferences,
                             String bookId, String currentUserId) {
        this.adapter = adapter;
        this.apiService = apiService;
        this.preferences = preferences;
        this.bookId = bookId;
        this.currentUserId = currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void bind(BaseAdapter.BaseViewHolder holder, Comment comment, int position) {
        View itemView = holder.itemView;
        Context context = itemView.getContext();
        if (comment.getHide() != 0 || adapter.getItemViewType(position) == 0) {
            // The listeners are cleared rather than left unset, because a recycled row view keeps
            // the ones bound for an earlier comment.
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
            return;
        }
        itemView.setOnClickListener(v -> {
            // The row's context is cast to Activity, so these rows must be inflated with an
            // Activity context or the tap throws ClassCastException.
            Activity activity = (Activity) context;
            // When this check returns true, nothing is started.
            if (!Apps.isGuestModeWithModal(activity)) {
                Intent intent = new Intent(activity, BookReplyEditActivity.class);
                intent.putExtra("bookId", bookId);
                intent.putExtra("commentId", comment.getReplyId());
                intent.putExtra("userName", comment.getNickname());
                activity.startActivity(intent);
            }
        });
        itemView.setOnLongClickListener(v -> {
            String accountId = preferences.getAccountId();
            // Returning false leaves the long press unconsumed for other users' comments and when
            // no account id is stored. An empty id never matches, even if the comment's user id is
            // also empty.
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
        // Results are moved to the main thread because both handlers touch the adapter, the
        // activity and a toast. The reply id that names the comment here is the same id the tap
        // passes to the editor.
        apiService.deleteBookComment(bookId, comment.getReplyId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The comment removed is the object captured at bind time, not a position, so
                    // rows that moved since binding do not change which comment is removed.
                    adapter.remove(comment);
                    // The detail screen keeps the book's comment count.
                    if (context instanceof BookDetailActivity) {
                        ((BookDetailActivity) context).onCommentRemoved(comment);
                    }
                }, e -> {
                    ThrowableHandler.handle(e);
                    ToastUtils.show(context, "删除失败");
                });
    }
}
