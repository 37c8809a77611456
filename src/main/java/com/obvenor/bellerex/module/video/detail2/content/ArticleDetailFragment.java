/*
 * Shows one article's author, like and comment counts, title, text and video, and drives playback
 * through the injected presenter. setData may arrive before or after the view exists: it always
 * stores the article, and onViewCreated replays it once the bound widgets are ready. Pause and
 * resume reach the presenter only when the player was playing, and onDestroyView releases the
 * player before detaching. Share, comment editing and comment listing start other screens, and a
 * successful result from either comment screen raises the shown comment count.
 */
package com.obvenor.bellerex.module.video.detail2.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.comment.edit.CommentEditActivity;
import com.obvenor.bellerex.module.comment.list.CommentListActivity;
import com.obvenor.bellerex.module.share.ShareActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeTextView;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;

import javax.inject.Inject;

public class ArticleDetailFragment extends BaseFragment implements ArticleDetailContract.View {

    @Inject
    ArticleDetailContract.Presenter mPresenter;

    @BindView(R.id.player_view)
    PlayerView playerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.btn_author_follow)
    UserFollowButton btnAuthorFollow;
    @BindView(R.id.iv_author_avatar)
    AvatarView ivAuthorAvatar;
    @BindView(R.id.tv_action_likes)
    ArticleLikeTextView tvLikes;
    @BindView(R.id.tv_action_comments)
    TextView tvComments;

    @BindView(R.id.tv_article_title)
    TextView tvArticleTitle;
    @BindView(R.id.tv_article_content)
    TextView tvArticleContent;

    /**
     * Set in onPause to whether playback was on, so onResume restarts only a video that was
     * playing, not one the user had paused or that never started.
     */
    private boolean isPaused;

    private Article mArticle;
    /**
     * Number of comments posted from this page, added to the stored count when it is shown.
     */
    private int mPostedComments;
    /**
     * Becomes true only after ButterKnife has bound the widgets. Until then setData just keeps the
     * article, because the view fields are still null.
     */
    private boolean isInited;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The view is attached before setData runs because setData calls initPlayer, which calls
        // back into bindPlayerView on this view.
        mPresenter.takeView(this);
        isInited = true;
        if (mArticle != null) {
            setData(mArticle);
        }
    }

    @Override
    public void onResume() {
        if (isPaused) {
            mPresenter.resumePlayer();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Read before pausing, because once pausePlayer runs isPlaying returns false and the later
        // resume would be lost.
        isPaused = mPresenter.isPlaying();
        if (isPaused) {
            mPresenter.pausePlayer();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing before dropView keeps the presenter's view reference valid during release. The
        // presenter stores the playback position here, so a later initPlayer seeks back to it.
        mPresenter.releasePlayer();
        mPresenter.dropView();
    }

    @Override
    public void bindPlayerView(Player player) {
        playerView.setPlayer(player);
    }

    @Override
    public void setVideoProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void setData(Article article) {
        this.mArticle = article;
        if (!isInited) {
            return;
        }

        User.Simplify author = article.getAuthor();
        if (author != null) {
            ivAuthorAvatar.setAvatarUrl(author.getAvatarUrl());
            ivAuthorAvatar.setAvatarFrame(author.getAvatarFrame());
            ivAuthorAvatar.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                intent.putExtra("userId", author.getUserId());
                startActivity(intent);
            });
            btnAuthorFollow.setSecondaryState(2);
            btnAuthorFollow.setUserId(author.getUserId());
            // getOwnId cannot return null, since its provider throws on null, so this comparison
            // does not fail. The follow button is hidden when the author is the stored own user.
            if (mPresenter.getOwnId().equals(author.getUserId())) {
                btnAuthorFollow.setVisibility(View.GONE);
            }
        } else {
            ivAuthorAvatar.setVisibility(View.GONE);
            btnAuthorFollow.setVisibility(View.GONE);
        }
        tvLikes.setText(FormatUtils.formatAmount(article.getLikeCount()));
        tvLikes.setArticleId(article.getId());
        tvLikes.setLikeCount(article.getLikeCount());
        tvComments.setText(FormatUtils.formatAmount(article.getCommentCount()));
        if (!TextUtils.isEmpty(article.getTitle())) {
            tvArticleTitle.setVisibility(View.VISIBLE);
            tvArticleTitle.setText(article.getTitle());
        } else {
            tvArticleTitle.setVisibility(View.GONE);
        }
        // With a cover image the text is clipped to two lines, and without one to five.
        if (!TextUtils.isEmpty(article.getCoverUrl())) {
            tvArticleContent.setMaxLines(2);
        } else {
            tvArticleContent.setMaxLines(5);
        }
        // getContent() must not be null here; only its text is checked for emptiness.
        String text = article.getContent().getText();
        if (!TextUtils.isEmpty(text)) {
            tvArticleContent.setVisibility(View.VISIBLE);
            tvArticleContent.setText(text);
        } else {
            tvArticleContent.setVisibility(View.GONE);
        }
        // Called on every setData. The presenter creates the player once and re-prepares it with
        // this URL on later calls.
        mPresenter.initPlayer(getContext(), article.getMediaUrl());
    }

    @Override
    public void setVideoSecondaryProgress(int progress) {
    }

    @OnClick(R.id.iv_action_share)
    public void share() {
        // Clicks that come before any article has been set do nothing, here and in the two comment
        // handlers.
        if (mArticle != null) {
            Intent intent = new Intent(getActivity(), ShareActivity.class);
            intent.putExtra("title", mArticle.getTitle());
            intent.putExtra("content", mArticle.getContent().getText());
            intent.putExtra("imageUrl", mArticle.getCoverUrl());
            intent.putExtra("url", "http://app.videoshare.example/art/detail/" + mArticle.getId());
            startActivity(intent);
        }
    }

    @OnClick(R.id.et_article_comment)
    public void editComment(View v) {
        if (mArticle != null) {
            Intent intent = new Intent(getActivity(), CommentEditActivity.class);
            intent.putExtra("articleId", mArticle.getId());
            // Both comment screens use request code 1, so a successful result from either one
            // counts as one posted comment in onActivityResult.
            startActivityForResult(intent, 1);
        }
    }

    @OnClick(R.id.tv_action_comments)
    public void showComments(View v) {
        if (mArticle != null) {
            Intent intent = new Intent(getActivity(), CommentListActivity.class);
            intent.putExtra("articleId", mArticle.getId());
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the shown count unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    mPostedComments++;
                    if (mArticle != null) {
                        // Shows the stored comment count plus the comments posted here, so 7 shows
                        // as 9 after two posts. The count held in mArticle stays 7.
                        tvComments.setText(FormatUtils.formatAmount(mArticle.getCommentCount() + mPostedComments));
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
