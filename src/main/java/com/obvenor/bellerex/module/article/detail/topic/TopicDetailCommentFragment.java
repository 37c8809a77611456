/*
 * Shows the comment entry bar under a topic article: saved draft text, the current user's avatar,
 * and a header naming the vote side the user comments for. onViewCreated observes the
 * activity-scoped ArticleViewModel, so bindArticle runs again each time the shared article
 * changes. Tapping the comment field opens the comment editor for that article, but only when
 * Apps.isGuestModeWithModal returns false.
 */
package com.obvenor.bellerex.module.article.detail.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.model.VoteOption;
import com.obvenor.bellerex.module.article.detail.ArticleViewModel;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.comment.edit.CommentEditActivity;
import com.obvenor.bellerex.module.comment.model.CommentEditViewModel;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.avatar.AvatarView;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.comment.draft.CommentDraftCache;

import javax.inject.Inject;

import java.util.List;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class TopicDetailCommentFragment extends BaseFragment<DefaultPresenter> {

    @BindView(R.id.iv_user_avatar) public AvatarView ivUserAvatar;
    @BindView(R.id.et_article_comment) public TextView etComment;
    @BindView(R.id.tv_comment_header) public TextView tvHeader;

    /**
     * Obtained from the activity's ViewModelProvider, so it holds the same article as the other
     * fragments of that activity.
     */
    public ArticleViewModel articleViewModel;
    public CommentEditViewModel commentEditViewModel;
    @Inject
    public StatusSession mStatusSession;
    @Inject
    public Preferences mPreferences;

    public TopicDetailCommentFragment() {
        super(R.layout.fragment_topic_detail_comment);
    }

    public void bindArticle(Article article) {

        // Drafts are keyed by article id. An empty draft leaves the field as it is, so text
        // already in it is not cleared.
        CharSequence cache = CommentDraftCache.getInstance().get(article.getId(), null);
        if (!TextUtils.isEmpty(cache)) {
            etComment.setText(cache);
        }

        etComment.setOnClickListener(v -> {
            JAnalyticsInterface.onEvent(requireContext(), "article_detail_comment");
            openCommentEditor(article);
        });

        // A null user means no one is signed in; tapping the avatar then goes through the
        // guest-mode check instead of opening a profile.
        User.Simplify self = BaseArticleDetailFragment.getCurrentUser(requireContext(), mPreferences);
        if (self != null) {
            ivUserAvatar.setAvatarUrl(self.getAvatarUrl());
            ivUserAvatar.setAvatarFrame(self.getAvatarFrame());
            ivUserAvatar.setOnClickListener(v -> {
                Intent intent = new Intent(requireContext(), UserInfoActivity.class);
                intent.putExtra("userId", self.getUserId());
                startActivity(intent);
            });
        } else {
            ivUserAvatar.setAvatarUrl(null);
            ivUserAvatar.setOnClickListener(v -> Apps.isGuestModeWithModal(requireActivity()));
        }

        // The first option the user has voted for sets the header. Even indexes get red colours
        // and odd ones blue, e.g. a vote for option 1 gives the blue header; break stops at that
        // first match.
        List<VoteOption> voteOptions = article.getVoteOptions();
        if (voteOptions != null) {
            for (int i = 0; i < voteOptions.size(); i++) {
                VoteOption option = voteOptions.get(i);
                if (mStatusSession.hasVoted(option.getVoteId())) {
                    ViewGroup parent = (ViewGroup) tvHeader.getParent();
                    tvHeader.setText(String.format(Locale.getDefault(),
                            "你将代表【%s】的一方发言", option.getTitle()));
                    if (i % 2 == 0) {
                        tvHeader.setTextColor(0xFFE93030);
                        parent.setBackgroundColor(0xFFFEE5E7);
                    } else {
                        tvHeader.setTextColor(0xFF1C88EA);
                        parent.setBackgroundColor(0xFFE3EEFF);
                    }
                    // Only made visible here; if no voted option is found, the header container
                    // keeps whatever visibility it had.
                    parent.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    public void openCommentEditor(@NonNull Article article) {
        // The cast assumes the fragment is attached to an Activity. The editor opens only when
        // isGuestModeWithModal returns false.
        if (!Apps.isGuestModeWithModal((Activity) getContext())) {
            CommentEditActivity.start(requireActivity(), article.getId());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        articleViewModel = new ViewModelProvider(requireActivity())
                .get(ArticleViewModel.class);
        articleViewModel.getArticle().observe(getViewLifecycleOwner(), this::bindArticle);
        // Scoped to this fragment, unlike articleViewModel, so its edit data belongs to this
        // fragment only.
        commentEditViewModel = new ViewModelProvider(this).get(CommentEditViewModel.class);
        commentEditViewModel.getEditData().observe(getViewLifecycleOwner(), data -> {
            data.getComment();
            throw null;
        });
    }
}
