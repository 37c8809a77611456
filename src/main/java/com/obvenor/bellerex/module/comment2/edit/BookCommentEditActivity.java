/*
 * A screen for writing a book review or a reply, with a star rating. onCreate reads the book id,
 * optional comment id and user name from the intent, then restores any draft cached under that id
 * pair or shows a reply hint. Sending turns the edited text into HTML and asks the presenter to
 * publish a comment when there is no comment id, or a reply when there is one. The presenter
 * reports back through onCommentPublished or onPublishFailed. finish saves or clears the draft, so
 * every way of leaving the screen goes through the cache.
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
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.comment2.draft.CommentDraftCache;
import com.obvenor.bellerex.module.comment2.event.CommentEvent;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.ToastUtils;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;

public class BookCommentEditActivity extends CommonBaseActivity<BookCommentEditContract.Presenter> implements BookCommentEditContract.View {

    @BindView(R.id.tv_book_name)
    public TextView tvBookName;
    @BindView(R.id.tv_book_info)
    public TextView tvBookInfo;
    @BindView(R.id.rb_book_rating)
    public RatingBar rbBookRating;
    @BindView(R.id.tv_book_rating)
    public TextView tvBookRating;
    @BindView(R.id.et_book_comment)
    public EditText etEdit;

    public String bookId;
    public String commentId;
    public String userName;
    @Inject
    public StatusSession mStatusSession;
    @BindArray(R.array.book_rating_eval) public String[] mRatingEval;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_comment_edit);
        ButterKnife.bind(this);

        getToolbar().setVisibility(View.GONE);

        // Init views
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        commentId = intent.getStringExtra("commentId");
        userName = intent.getStringExtra("userName");

        // Drafts are keyed by book id and comment id together, so each review and each reply
        // thread keeps its own text.
        CharSequence draft = CommentDraftCache.getInstance().get(bookId, commentId);
        if (TextUtils.isEmpty(draft)) {
            if (!TextUtils.isEmpty(userName)) {
                etEdit.setHint("回复 " + userName + "：");
            }
        } else {
            etEdit.setText(draft);
            // The cursor is placed after the restored draft.
            etEdit.setSelection(draft.length());
        }

        String title = intent.getStringExtra("title");

        tvBookName.setText(title);

        // Shows the number this review would be: with a stored count of 4, the value formatted is
        // 5.
        tvBookInfo.setText(String.format("这是我在加豆评价的第%s个内容", FormatUtils.formatAmount(mStatusSession.getBookCommentCount() + 1)));
        // The default of three stars matches label index 2, because labels are indexed by rating
        // minus one.
        tvBookRating.setText(mRatingEval[2]);
        rbBookRating.setRating(3);
        rbBookRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // Ratings below one star are pushed back to 1, which fires this listener again and
            // sets label index 0; half stars truncate, so 2.5 shows index 1.
            if (rating < 1) {
                ratingBar.setRating(1);
            } else {
                tvBookRating.setText(mRatingEval[(int) (rating - 1)]);
            }

        });

        JAnalyticsInterface.onPageStart("book_comment_edit");

    }

    @Override public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }

    @OnEditorAction(R.id.et_book_comment) public boolean search(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendText();
            return true;
        }
        return false;
    }

    @OnClick(R.id.btn_ensure) public void sendText() {
        Editable editable = etEdit.getText();
        // Text made only of whitespace counts as empty and shows a prompt instead of being sent.
        if (TextUtils.getTrimmedLength(editable) > 0) {
            // Html.toHtml wraps the text in paragraph elements; removing those and taking their
            // inner HTML keeps inline markup but drops the wrapper.
            String text = Jsoup.parse(Html.toHtml(editable)).body().select("p").remove().html();
            // The float rating is truncated to an int, so half stars round down.
            int rating = (int) rbBookRating.getRating();
            if (commentId == null) {
                presenter.publishComment(bookId, text, rating);
            } else {
                presenter.publishReply(bookId, commentId, text, rating);
            }
        } else {
            ToastUtils.show(this, R.string.please_input_comment_content);
        }
    }

    @Override public void onCommentPublished(Comment comment) {
        // Clearing the text first makes finish remove the draft instead of saving the published
        // text.
        etEdit.setText(null);
        if (TextUtils.isEmpty(commentId)) {
            // Only top-level reviews, with no comment id, add to the user's review count.
            mStatusSession.setBookCommentCount(mStatusSession.getBookCommentCount() + 1);
        }
        ToastUtils.show(this, R.string.publish_success);
        // Other screens can learn of the new comment through EventBus, keyed by the same book and
        // comment ids.
        EventBus.getDefault().post(new CommentEvent(bookId, commentId, comment));
        setResult(RESULT_OK);
        finish();
    }

    @Override public void onPublishFailed(Throwable e) {
        ToastUtils.show(this, R.string.publish_failed);
    }

    /**
     * Used for both the close button and system finish: non-empty text is stored as a draft, and
     * empty text removes any stale one.
     */
    @Override @OnClick(R.id.iv_close) public void finish() {
        Editable editable = etEdit.getText();
        if (!TextUtils.isEmpty(editable)) {
            CommentDraftCache.getInstance().put(bookId, commentId, editable);

        } else {
            CommentDraftCache.getInstance().remove(bookId, commentId);
        }
        super.finish();
    }
}
