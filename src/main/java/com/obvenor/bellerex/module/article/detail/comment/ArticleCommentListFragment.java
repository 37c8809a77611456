/*
 * Shows the comment section inside an article's detail page: a header with the comment count, the
 * current user's avatar and an entry bar for writing a comment, a short list of comments, and a
 * footer that leads to the full list. The article comes from the activity-scoped ArticleViewModel.
 * Each time it changes, updateArticleView redraws the header and footer, and the presenter is
 * given the article's embedded comments and asked to load. The presenter answers through setData,
 * setDataError and deleteCommentSuccess, which refill the CommentListAdapter and switch
 * PageStateLayout between content, empty and error. New comments posted elsewhere arrive as
 * CommentEvent on the EventBus, which is registered for the lifetime of the fragment's view, and
 * are inserted into the adapter in place.
 */
package com.obvenor.bellerex.module.article.detail.comment;

import android.app.Activity;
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
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.ArticleViewModel;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.comment.edit.CommentEditActivity;
import com.obvenor.bellerex.module.comment.list.CommentListAdapter;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment;
import com.obvenor.bellerex.module.comment.event.CommentEvent;
import com.obvenor.bellerex.module.comment.list.CommentListContract;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import bellerex.obvenor.com.R;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ArticleCommentListFragment extends BaseFragment<ArticleCommentListPresenter> implements CommentListContract.View {

    /**
     * mStatusSession, mPreferences, commentAdapter and articleId are injected when the fragment is
     * attached, before onViewCreated uses them.
     */
    @Inject
    public StatusSession mStatusSession;
    @Inject
    public Preferences mPreferences;
    @BindView(R.id.tv_comment_title) public TextView tvCommentTitle;
    @BindView(R.id.tv_comment_count) public TextView tvCommentCount;
    @BindView(R.id.iv_user_avatar) public AvatarView ivUserAvatar;
    @BindView(R.id.ll_user_comment) public LinearLayout llUserComment;
    @BindView(R.id.ll_user_comment_bar) public LinearLayout llUserCommentBar;
    @BindView(R.id.ll_comment_tips) public LinearLayout llCommentTips;
    @BindView(R.id.iv_comment_tips_remove) public ImageView ivTipsRemove;
    @BindView(R.id.page_state_layout) public PageStateLayout pageStateLayout;
    @BindView(R.id.recycler_view) public XRecyclerView recyclerView;
    @BindView(R.id.fl_comment_footer) public FrameLayout flCommentFooter;
    @BindView(R.id.tv_comment_footer) public TextView tvCommentFooter;
    @BindViews({R.id.iv_emoticon_1, R.id.iv_emoticon_2}) public ImageView[] ivEmotions;
    @Inject
    public CommentListAdapter commentAdapter;

    public ArticleViewModel articleViewModel;
    @Inject
    @Named("articleId")
    public String articleId;


    public ArticleCommentListFragment() {
        super(R.layout.fragment_comment_list);
    }

    /**
     * Must be called after ButterKnife has bound the views and after injection, since every branch
     * touches the bound views, commentAdapter, mPreferences or mStatusSession.
     */
    public final void updateArticleView(Article article) {
        int commentCount = 0;
        // The header count is the larger of the server total and the comments actually loaded. For
        // example, getCommentCount 3 with 5 embedded comments gives 5, and 3 with none embedded
        // gives 3.
        if (!ArrayUtils.isEmpty(article.getComments())) {
            commentCount = Math.max(article.getCommentCount(), article.getComments().size());
        } else {
            commentCount = article.getCommentCount();
        }

        User.Simplify author = article.getAuthor();
        // The article author's id is passed on to the adapter. With no author, the adapter keeps
        // whatever id it had before.
        if (author != null) {
            commentAdapter.setCurrentUserId(author.getUserId());
        }
        // Type 7 hides the user's own comment row and puts the total into the title. It does not
        // touch tvCommentCount's visibility. Other types show the bracketed count only when it is
        // above zero.
        if (article.getType() == 7) {
            llUserComment.setVisibility(View.GONE);
            tvCommentTitle.setText(String.format("共%s条评论", FormatUtils.formatAmount(commentCount)));
        } else if (commentCount > 0) {
            tvCommentCount.setVisibility(View.VISIBLE);
            tvCommentCount.setText(String.format("(共%s条)", FormatUtils.formatAmount(commentCount)));
        } else {
            tvCommentCount.setVisibility(View.GONE);
        }

        // 表情图
        String[] emotionPaths = getResources().getStringArray(R.array.bean_emoji_paths);
        // Indexes emotionPaths by the image count, so bean_emoji_paths must hold at least as many
        // entries as ivEmotions (two are bound). Each path is appended to a fixed host prefix
        // before Glide loads it.
        for (int i = 0; i < ivEmotions.length; i++) {
            Glide.with(this).load("http://app.emojihost.example" + emotionPaths[i]).into(ivEmotions[i]);
        }

        // 用户头像
        User.Simplify user = BaseArticleDetailFragment.getCurrentUser(requireContext(), mPreferences);
        // With a signed-in user, the avatar opens that user's profile and the bar opens the editor
        // for this article. With no user, both clicks go to the guest-mode prompt, and only the
        // avatar URL is reset.
        if (user != null) {
            ivUserAvatar.setAvatarUrl(user.getAvatarUrl());
            ivUserAvatar.setAvatarFrame(user.getAvatarFrame());
            ivUserAvatar.setOnClickListener(view -> {
                Intent intent = new Intent(requireContext(), UserInfoActivity.class);
                intent.putExtra("userId", user.getUserId());
                startActivity(intent);
            });
            llUserCommentBar.setOnClickListener(view ->
                    CommentEditActivity.start(requireActivity(), article.getId())
            );
        } else {
            ivUserAvatar.setAvatarUrl(null);
            ivUserAvatar.setOnClickListener(view ->
                    Apps.isGuestModeWithModal(requireActivity())
            );
            llUserCommentBar.setOnClickListener(view ->
                    Apps.isGuestModeWithModal(requireActivity())
            );
        }

        // 评论提示
        if (mStatusSession.showCommentTips(false)
                && commentCount > 0) {
            llCommentTips.setVisibility(View.VISIBLE);
            ivTipsRemove.setOnClickListener(view -> {
                llCommentTips.setVisibility(View.GONE);
                mStatusSession.showCommentTips(true);
            });
        } else {
            llCommentTips.setVisibility(View.GONE);
        }

        // 尾部
        if (article.getCommentCount() > 2) {
            flCommentFooter.setVisibility(View.VISIBLE);
            tvCommentFooter.setText(getString(R.string.review_all_comments, FormatUtils.formatAmount(article.getCommentCount())));
            flCommentFooter.setOnClickListener(v -> {
                // getActivity is null once the fragment is detached, so the click is then ignored.
                // The cast assumes the host is ArticleDetailActivity.
                ArticleDetailActivity activity = (ArticleDetailActivity) getActivity();
                if (activity != null) {
                    activity.showCommentList();
                }
            });
        } else {
            flCommentFooter.setVisibility(View.GONE);
        }
    }

    /**
     * Events for other articles are ignored. A reply is inserted just after the first item whose
     * replyId matches, and if none matches nothing is added. For example, with replyIds [a, b, c],
     * a reply to b lands at index 2. A top-level comment goes to index 0. Either way the list then
     * switches to content and scrolls to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(CommentEvent event) {
        if (TextUtils.equals(articleId, event.getArticleId())) {
            if (!TextUtils.isEmpty(event.getReplyId())) {
                int itemCount = commentAdapter.size();
                for (int i = 0; i < itemCount; i++) {
                    String replyId = commentAdapter.getItem(i).getReplyId();

                    if (TextUtils.equals(replyId, event.getReplyId())) {
                        commentAdapter.add(i + 1, event.getComment());
                        break;
                    }
                }
            } else {
                commentAdapter.add(0, event.getComment());
            }

            updatePageState(false, false);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Balances the register call at the end of onViewCreated, so events stop before the bound
        // views go away.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before any bound field is read, including by the observer set up below.
        ButterKnife.bind(this, view);

        // Scoped to the activity, so this fragment and ArticleDetailCommentFragment observe the
        // same Article LiveData.
        articleViewModel = new ViewModelProvider(requireActivity()).get(ArticleViewModel.class);

        // The empty state's button opens the editor for the injected articleId, not an id read
        // from the LiveData.
        pageStateLayout.setEmptyButtonText("发表评论", v -> {
            // The editor opens only when isGuestModeWithModal returns false. Otherwise that call has
            // already handled the login prompt.
            if (!Apps.isGuestModeWithModal((Activity) getContext())) {
                CommentEditActivity.start(requireActivity(), articleId);
            }
        });

        recyclerView.setAdapter(commentAdapter);

        // Turns off nested scrolling, so this short list does not scroll on its own inside the
        // detail page's outer scrolling layout.
        recyclerView.setNestedScrollingEnabled(false);

        // Redraws the header first, then resets the presenter's source to the article's embedded
        // comments and calls loadData(true). Every new Article value repeats this whole sequence.
        articleViewModel.getArticle().observe(getViewLifecycleOwner(), article -> {
            updateArticleView(article);
            presenter.setDataSource(article.getComments());
            presenter.loadData(true);
        });
        // Registered only after the views and the observer are ready, since onCommentEvent uses
        // commentAdapter and recyclerView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setData(List<Comment> comments, boolean pullToRefresh) {
        if (!commentAdapter.isEmpty()) {
            commentAdapter.clear();
        }
        if (!ArrayUtils.isEmpty(comments)) {
            commentAdapter.addAll(comments);
        }
        updatePageState(commentAdapter.isEmpty(), false);
    }

    @Override
    public void setDataError(Throwable e, boolean pullToRefresh) {
        // Shows the error state even if comments are already listed, because updatePageState is
        // given error without empty.
        updatePageState(false, true);
    }

    @Override
    public void deleteCommentSuccess(Comment comment) {
        // Removing the last comment leaves the adapter empty, which switches the page to the empty
        // state.
        commentAdapter.remove(comment);
        updatePageState(commentAdapter.isEmpty(), false);
    }

    /**
     * A failed delete leaves both the list and the page state unchanged.
     */
    @Override
    public void deleteCommentError(Throwable e) {
    }

    /**
     * This list has no refresh layout, so loading changes nothing on screen.
     */
    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return new LoadingTransformer<T>() {
            @Override
            public void onStartLoad() {
            }

            @Override
            public void onStopLoad() {
            }
        };
    }

    /**
     * Empty takes priority over error: updatePageState(true, true) shows the empty state.
     */
    public final void updatePageState(boolean empty, boolean error) {
        if (empty) {
            pageStateLayout.showEmpty();
        } else if (error) {
            pageStateLayout.showError();
        } else {
            pageStateLayout.showContent();
        }
    }
}
