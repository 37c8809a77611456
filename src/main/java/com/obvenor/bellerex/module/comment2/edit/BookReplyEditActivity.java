/*
 * A bare reply editor without a rating, shown with no transition animation over a see-through
 * status bar. It restores a draft or shows a reply hint, hides the emoji and credit controls from
 * the shared layout, and sends trimmed, non-empty text to the presenter as a new comment or as a
 * reply to commentId. A publish result from the presenter clears the text, posts a CommentEvent
 * and closes. Closing, including a tap on the masked area, stores or removes the draft.
 */
package com.obvenor.bellerex.module.comment2.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.comment2.draft.CommentDraftCache;
import com.obvenor.bellerex.module.comment2.event.CommentEvent;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.ToastUtils;

import bellerex.obvenor.com.R;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;

public class BookReplyEditActivity extends BaseActivity<BookReplyEditContract.Presenter> implements BookReplyEditContract.View {

    @BindView(R.id.ll_comment_emoji) public LinearLayout llEmoji;
    @BindView(R.id.iv_comment_emoji) public ImageView ivEmoji;
    @BindView(R.id.iv_comment_credit) public ImageView ivCredit;
    @BindView(R.id.et_comment_edit) public EditText etEdit;

    public String bookId;
    public String commentId;
    public String userName;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both transition animations are set to zero so the editor appears at once; finish does
        // the same on exit.
        overridePendingTransition(0, 0);
        // A colour value of zero makes the status bar fully transparent.
        StatusBarUtils.setStatusBarColor(this, 0x00000000);
        setContentView(R.layout.activity_comment_edit);
        ButterKnife.bind(this);

        // Init views
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        commentId = intent.getStringExtra("commentId");
        userName = intent.getStringExtra("userName");

        // Drafts are keyed by the book id and comment id pair, the same cache the review editor
        // uses.
        CharSequence draft = CommentDraftCache.getInstance().get(bookId, commentId);
        if (TextUtils.isEmpty(draft)) {
            if (!TextUtils.isEmpty(userName)) {
                etEdit.setHint("回复 " + userName + "：");
            }
        } else {
            etEdit.setText(draft);
            etEdit.setSelection(draft.length());
        }

        // The shared comment layout contains emoji and credit controls that this screen does not
        // use, so they are hidden.
        llEmoji.setVisibility(View.GONE);
        ivEmoji.setVisibility(View.GONE);
        ivCredit.setVisibility(View.GONE);

        JAnalyticsInterface.onPageStart("book_comment_edit");
    }

    @Override public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }

    /**
     * Despite its name, this only handles the IME send key: it sends and consumes that action and
     * returns false for any other action.
     */
    @OnEditorAction(R.id.et_comment_edit) public boolean search(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendText();
            return true;
        }
        return false;
    }

    @OnClick(R.id.btn_comment_send) public void sendText() {
        Editable editable = etEdit.getText();
        // Whitespace-only input counts as empty and shows a prompt instead of being published.
        if (TextUtils.getTrimmedLength(editable) > 0) {
            // Html.toHtml wraps the text in paragraph elements; removing them and taking their
            // inner HTML keeps inline markup without the wrapper.
            String text = Jsoup.parse(Html.toHtml(editable)).body().select("p").remove().html();
            // A null commentId means a top-level comment; any other value, even an empty string,
            // is published as a reply.
            if (commentId == null) {
                presenter.publishComment(bookId, text);
            } else {
                presenter.publishReply(bookId, commentId, text);
            }
        } else {
            ToastUtils.show(this, R.string.please_input_comment_content);
        }
    }

    @Override public void onCommentPublished(Comment comment) {
        // Clearing the text first makes finish remove the cached draft rather than save the sent
        // text.
        etEdit.setText(null);
        ToastUtils.show(this, R.string.publish_success);
        EventBus.getDefault().post(new CommentEvent(bookId, commentId, comment));
        setResult(RESULT_OK);
        finish();
    }

    @Override public void onPublishFailed(Throwable e) {
        ToastUtils.show(this, R.string.publish_failed);
    }

    /**
     * Tapping the masked area closes the screen the same way the system finish does, so the draft
     * is always handled.
     */
    @OnClick(R.id.masked) @Override public void finish() {
        Editable editable = etEdit.getText();
        if (!TextUtils.isEmpty(editable)) {
            CommentDraftCache.getInstance().put(bookId, commentId, editable);

        } else {
            CommentDraftCache.getInstance().remove(bookId, commentId);
        }
        super.finish();
        overridePendingTransition(0, 0);
    }
}
