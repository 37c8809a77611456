/*
 * Shows a book's comment preview: the total count, the signed-in user's entry point for writing a
 * comment, a dismissible tip, a footer leading to the full list, and the comment rows. The book
 * comes from a BookViewModel shared through the host activity. Each emission rebinds the header
 * views through bindBook and passes the book's comments to the presenter; results arrive through
 * showComments. Comments posted elsewhere arrive as CommentEvent over EventBus and are inserted
 * straight into the adapter. Registration happens in onViewCreated and is undone in onDestroyView,
 * so each view lifetime holds one registration.
 */
package com.obvenor.bellerex.module.book.detail.comment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.module.book.detail.BookViewModel;
import com.obvenor.bellerex.module.comment2.edit.BookCommentEditActivity;
import com.obvenor.bellerex.module.comment2.event.CommentEvent;
import com.obvenor.bellerex.module.comment2.list.BookCommentListAdapter;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import bellerex.obvenor.com.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookCommentListFragment2 extends BaseFragment<CommentPresenter> implements CommentListContract.View {

    /**
     * Activity-scoped, so it holds the same book as the host activity and any other fragment
     * asking the same provider; assigned in onViewCreated.
     */
    public BookViewModel bookViewModel;
    /**
     * Injected id of the book this screen shows; onCommentEvent ignores events whose book id
     * differs.
     */
    @Inject
    @Named("bookId")
    public String bookId;

    @BindView(R.id.tv_comment_count)
    public TextView tvCommentCount;
    @BindView(R.id.iv_user_avatar)
    public AvatarView ivUserAvatar;
    @BindView(R.id.tv_user_comment)
    public TextView tvUserComment;

    @BindView(R.id.ll_comment_tips)
    public LinearLayout llCommentTips;
    @BindView(R.id.iv_comment_tips_remove)
    public ImageView ivTipsRemove;
    @BindView(R.id.fl_comment_footer)
    public FrameLayout flCommentFooter;
    @BindView(R.id.tv_comment_footer)
    public TextView tvCommentFooter;

    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;
    /**
     * Holds the rows shown in recyclerView; showComments replaces its contents and onCommentEvent
     * inserts into it.
     */
    @Inject
    public BookCommentListAdapter commentAdapter;

    @Inject
    public StatusSession mStatusSession;
    @Inject
    public Preferences mPreferences;

    public BookCommentListFragment2() {
        super(R.layout.fragment_comment_list2);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the field uses below, since it assigns every view field this method
        // touches.
        ButterKnife.bind(this, view);

        bookViewModel = new ViewModelProvider(requireActivity()).get(BookViewModel.class);
        recyclerView.setAdapter(commentAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        // Observed with the view lifecycle, so updates stop when the view is destroyed, and the
        // current book is delivered as soon as observation starts.
        bookViewModel.getBook().observe(getViewLifecycleOwner(), book -> {
            bindBook(book);
            presenter.loadComments(book.getComments());
        });

        // EventBus throws when the same subscriber registers twice, which is why the matching
        // unregister sits in onDestroyView.
        EventBus.getDefault().register(this);
    }

    /**
     * Rebuilds every header view from the given book; click listeners are replaced on each call so
     * they capture the latest book and user.
     */
    public final void bindBook(Book book) {
        // 评论数目
        int commentCount;
        // The count is the larger of the server count and the loaded list size, e.g. a count of 0
        // with 3 loaded comments shows 3; with no loaded comments the server count is used as is.
        if (!ArrayUtils.isEmpty(book.getComments())) {
            commentCount = Math.max(book.getCommentCount(), book.getComments().size());
        } else {
            commentCount = book.getCommentCount();
        }
        if (commentCount > 0) {
            tvCommentCount.setVisibility(View.VISIBLE);
            tvCommentCount.setText(String.format("(共%s条)",
                    FormatUtils.formatAmount(commentCount)));
        } else {
            tvCommentCount.setVisibility(View.GONE);
        }

        // 登录用户
        tvUserComment.setText("为耽美发声...");
        // A null user is handled as a guest: no avatar, and both views pass their clicks to
        // Apps.isGuestModeWithModal.
        User.Simplify user = BaseArticleDetailFragment.getCurrentUser(requireContext(), mPreferences);
        if (user != null) {
            ivUserAvatar.setAvatarUrl(user.getAvatarUrl());

            ivUserAvatar.setOnClickListener(v -> {
                Intent intent = new Intent(requireContext(), UserInfoActivity.class);
                intent.putExtra("userId", user.getUserId());
                startActivity(intent);
            });
            tvUserComment.setOnClickListener(v -> {
                Intent intent = new Intent(requireContext(), BookCommentEditActivity.class);
                intent.putExtra("bookId", book.getId());
                intent.putExtra("title", book.getTitle());
                startActivity(intent);
            });
        } else {
            ivUserAvatar.setAvatarUrl(null);
            ivUserAvatar.setOnClickListener(v -> Apps.isGuestModeWithModal(requireActivity()));
            tvUserComment.setOnClickListener(v -> Apps.isGuestModeWithModal(requireActivity()));
        }

        // 提示tips
        if (mStatusSession.showCommentTips(false) && commentCount > 0) {
            // Shown only when showCommentTips(false) returns true and there is at least one
            // comment. The close button hides it and calls showCommentTips(true).
            llCommentTips.setVisibility(View.VISIBLE);
            ivTipsRemove.setOnClickListener(view -> {
                llCommentTips.setVisibility(View.GONE);
                mStatusSession.showCommentTips(true);
            });
        } else {
            llCommentTips.setVisibility(View.GONE);
        }

        // 底部按钮
        if (book.getCommentCount() > 2) {
            // Reached only when getCommentCount exceeds 2; that raw value, not the derived
            // commentCount, decides, so a count of 2 with 5 loaded comments shows (共5条) but no
            // footer.
            flCommentFooter.setVisibility(View.VISIBLE);
            tvCommentFooter.setText(getString(R.string.review_all_comments,
                    FormatUtils.formatAmount(book.getCommentCount())));
            flCommentFooter.setOnClickListener(v -> {
                // The host must be a BookDetailActivity for this cast; getActivity returns null
                // once the fragment is detached, which the check below covers.
                BookDetailActivity activity = (BookDetailActivity) getActivity();
                if (activity != null) {
                    activity.showCommentList();
                }
            });
        } else {
            flCommentFooter.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread because it changes the adapter, the page state and the scroll
     * position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(CommentEvent event) {
        if (TextUtils.equals(bookId, event.getBookId())) {
            // A non-empty reply id inserts below the first row whose reply id equals it; if no row
            // matches, nothing is inserted. Without a reply id the comment goes to the top.
            if (!TextUtils.isEmpty(event.getReplyId())) {
                int size = commentAdapter.size();
                for (int i = 0; i < size; i++) {
                    Comment item = commentAdapter.get(i);
                    if (TextUtils.equals(item.getReplyId(), event.getReplyId())) {
                        // insert the reply right after the comment it answers
                        commentAdapter.add(i + 1, event.getComment());
                        break;
                    }
                }
            } else {
                commentAdapter.add(0, event.getComment());
            }

            // Shows the content page whether or not a row was inserted.
            updatePageState(false, false);

            // Scrolls to the first row so a new top comment is visible; the cast assumes a
            // LinearLayoutManager, and a null manager skips the scroll.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }


    @Override
    public void showComments(List<Comment> comments) {
        if (!commentAdapter.isEmpty()) {
            commentAdapter.clear();
        }
        if (!ArrayUtils.isEmpty(comments)) {

            commentAdapter.addAll(comments);
        }
        // Only emptiness decides the page here; a null or empty list leaves the adapter cleared
        // and shows the empty page.
        updatePageState(commentAdapter.isEmpty(), false);
    }

    /**
     * Empty takes precedence over error: (true, true) shows the empty page.
     */
    public final void updatePageState(boolean isEmpty, boolean hasError) {
        if (isEmpty) {
            pageStateLayout.showEmpty();
        } else if (hasError) {
            pageStateLayout.showError();
        } else {
            pageStateLayout.showContent();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onViewCreated, so the next onViewCreated can register
        // again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
