/*
 * Drives the bottom action bar of an article's detail page: a comment entry field, like and push
 * ("recommend") buttons, and a comment count button. The article comes from the activity-scoped
 * ArticleViewModel, and each new value is passed to bindArticle, which fills the texts and sets
 * the click handlers. Clicks log an analytics event and then either open CommentEditActivity
 * (through the guest-mode check in openCommentEdit) or ask ArticleDetailActivity to show the full
 * comment list. A CommentEvent on the EventBus raises the shown comment count by one, and the
 * subscription lasts from onViewCreated to onDestroyView.
 */
package com.obvenor.bellerex.module.article.detail.comment;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.ArticleViewModel;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.comment.edit.CommentEditActivity;
import com.obvenor.bellerex.module.comment.model.CommentEditViewModel;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeTextView;
import com.obvenor.bellerex.widget.articlepush.ArticlePushTextView;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.comment.draft.CommentDraftCache;
import com.obvenor.bellerex.module.comment.event.CommentEvent;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.widget.likeanim.LikeAnimationHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import bellerex.obvenor.com.R;

public class ArticleDetailCommentFragment extends BaseFragment<DefaultPresenter> {

    @Inject
    public Preferences mPreferences;

    @BindView(R.id.ll_article_bottom_layout) public LinearLayout llBottomLayout;
    @BindView(R.id.ll_article_bottom_action) public LinearLayout llBottomAction;
    @BindView(R.id.et_article_comment) public TextView etComment;
    @BindView(R.id.tv_action_like) public ArticleLikeTextView tvLike;
    @BindView(R.id.tv_action_push) public ArticlePushTextView tvPush;
    @BindView(R.id.tv_action_comment) public TextView tvComment;
    public ArticleViewModel articleViewModel;
    public CommentEditViewModel commentEditViewModel;

    /**
     * Uses the light layout. Pass true to the other constructor for the dark variant.
     */
    public ArticleDetailCommentFragment() {
        this(false);
    }

    public ArticleDetailCommentFragment(boolean darkMode) {
        super(darkMode ? R.layout.fragment_article_detail_comment_dark :
                R.layout.fragment_article_detail_comment);
    }

    /**
     * If a draft is cached for this article, it is shown in the entry field. With no draft, the
     * field keeps any text it already had rather than being cleared.
     */
    public void bindArticle(Article article) {
        CharSequence caption = CommentDraftCache.getInstance().get(article.getId(), null);
        if (!TextUtils.isEmpty(caption)) {
            etComment.setText(caption);
        }
        etComment.setOnClickListener(view -> {
            JAnalyticsInterface.onEvent(requireContext(), "article_detail_comment");
            openCommentEdit(article);
        });

        tvLike.setArticleId(article.getId());

        // The visible text and the widget's own counter both start from getLikeCount, and the
        // counter is what later changes are applied to.
        tvLike.setText(FormatUtils.formatAmount(article.getLikeCount()));
        // set init count
        tvLike.setLikeCount(article.getLikeCount());

        // The flying animation plays only when the view is not already selected. Its start
        // rectangle is the drawable's bounds, centred vertically and moved to screen coordinates.
        // For example, a 48px view with a 24px drawable gives top 12, and a screen location of
        // (100, 800) then offsets the bounds by (100, 812).
        tvLike.setOnClickListener(view -> {
            JAnalyticsInterface.onEvent(requireContext(), "article_detail_like");

            // fly anim
            if (!view.isSelected()) {
                TextView textView = (TextView) view;
                Drawable likeDrawable = textView.getCompoundDrawables()[0];
                if (likeDrawable != null) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    Rect bounds = new Rect(likeDrawable.getBounds());
                    int top = (view.getHeight() - bounds.height()) / 2;
                    bounds.offset(location[0], location[1] + top);
                    LikeAnimationHelper.start(getActivity(), bounds, likeDrawable);
                }
            }
        });

        // 作者自己看不到“推荐”按钮
        if (isArticleAuthor(article)) {
            tvPush.setVisibility(View.GONE);
        } else {
            tvPush.setVisibility(View.VISIBLE);
            tvPush.setArticleId(article.getId());
            tvPush.setOnClickListener(view -> {
                JAnalyticsInterface.onEvent(requireContext(), "article_detail_push");

                // fly anim
                if (!view.isSelected()) {
                    TextView textView = (TextView) view;
                    Drawable pushDrawable = textView.getCompoundDrawables()[0];
                    if (pushDrawable != null) {
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        Rect bounds = new Rect(pushDrawable.getBounds());
                        int top = (view.getHeight() - bounds.height()) / 2;
                        bounds.offset(location[0], location[1] + top);
                        // The current drawable only sets the position and size. The image that
                        // flies is always ic_recommend_l_selected with a fixed tint, not the
                        // view's current drawable.
                        LikeAnimationHelper.start(getActivity(), bounds,
                                ContextCompat.getDrawable(requireContext(), R.drawable.ic_recommend_l_selected), 0xFFFF5559);
                    }
                }
            });
        }
        tvComment.setText(FormatUtils.formatAmount(article.getCommentCount()));
        // Opens the full list, or the editor when the article has no embedded comments (see
        // openCommentList).
        tvComment.setOnClickListener(view -> {
            JAnalyticsInterface.onEvent(requireContext(), "article_detail_comment_list");
            openCommentList();
        });
    }

    /**
     * Returns false when there is no author or the author id is empty. Calling equals on authorId
     * means an absent account id also gives false.
     */
    public boolean isArticleAuthor(Article article) {
        String authorId = article.getAuthor() != null ? article.getAuthor().getUserId() : null;
        if (TextUtils.isEmpty(authorId)) {
            return false;
        }
        return authorId.equals(mPreferences.getAccountId());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The same activity-scoped instance is used by ArticleCommentListFragment, so both
        // fragments bind the same Article object.
        articleViewModel = new ViewModelProvider(requireActivity()).get(ArticleViewModel.class);
        articleViewModel.getArticle().observe(getViewLifecycleOwner(), this::bindArticle);

        // Scoped to this fragment, so its edit data is not shared with other fragments of the
        // activity.
        commentEditViewModel = new ViewModelProvider(this).get(CommentEditViewModel.class);
        commentEditViewModel.getEditData().observe(getViewLifecycleOwner(), data -> {
            data.getArticleId();
            // every update ends in a NullPointerException
            throw new NullPointerException();
        });
        // Registered after articleViewModel is set, since onCommentEvent reads it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views are torn down, so no event updates tvComment after
        // onDestroyView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(CommentEvent event) {
        // Updates the Article object held in the LiveData in place, without posting a new value,
        // so other observers are not notified. For example, a count of 12 becomes 13 in both the
        // model and the label.
        Article article = articleViewModel.getArticle().getValue();
        if (article != null && TextUtils.equals(article.getId(), event.getArticleId())) {
            int commentCount = article.getCommentCount() + 1;
            article.setCommentCount(commentCount);
            tvComment.setText(FormatUtils.formatAmount(commentCount));
        }
    }

    /**
     * Builds a new dialog transformer on each call, bound to the current context.
     */
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(getContext());
    }

    /**
     * Does nothing before the article has loaded. With no embedded comments it opens the editor
     * instead. Otherwise the list opens only when the host is ArticleDetailActivity.
     */
    public final void openCommentList() {
        Article article = articleViewModel.getArticle().getValue();
        if (article != null) {
            if (ArrayUtils.isEmpty(article.getComments())) {
                openCommentEdit(article);
            } else {
                if (getActivity() instanceof ArticleDetailActivity) {
                    ((ArticleDetailActivity) getActivity()).showCommentList();
                }
            }
        }
    }

    /**
     * getContext is cast to Activity for the guest-mode prompt. The editor opens only when that
     * check returns false.
     */
    public void openCommentEdit(@NonNull Article article) {
        if (!Apps.isGuestModeWithModal((Activity) getContext())) {
            CommentEditActivity.start(requireActivity(), article.getId());
        }
    }
}
