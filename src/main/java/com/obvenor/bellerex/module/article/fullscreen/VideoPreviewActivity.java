/*
 * Displays one article as a full-screen video page with its author, like and comment counts, title
 * and text. onCreate binds the views and asks the presenter to load the article. The presenter
 * answers through setData, which fills the views and then asks the presenter to build the player;
 * the player comes back through bindPlayerView. onPause pauses only a video that is playing and
 * remembers doing so, onResume restarts only that case, and onDestroy has the presenter release
 * the player. Comments posted from this page raise the shown count without reloading the article.
 */
package com.obvenor.bellerex.module.article.fullscreen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.comment.edit.CommentEditActivity;
import com.obvenor.bellerex.module.comment.list.CommentListActivity;
import com.obvenor.bellerex.module.share.ShareActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeTextView;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;

public class VideoPreviewActivity extends BaseActivity<VideoPreviewContract.Presenter> implements VideoPreviewContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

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
     * Last article passed to setData. It is null until the load returns, so share and
     * onActivityResult skip their article work before then.
     */
    private Article mArticle;

    /**
     * Number of comments posted from this page, added to the stored count when it is shown.
     */
    private int mPostedComments;

    /**
     * Set in onPause to whether playback was on. A video the user had already paused therefore
     * stays paused when the page comes back.
     */
    private boolean isPaused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_preview);
        // Must follow setContentView, because binding looks the annotated views up in the window's
        // decor view.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // The article arrives later through setData. Until then the views show their layout
        // defaults and no player exists.
        presenter.loadData();
    }

    @Override
    public void onResume() {
        if (isPaused) {
            presenter.resumePlayer();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // isPlaying reports the play-when-ready flag, so a video that is still buffering also
        // counts as playing here.
        isPaused = presenter.isPlaying();
        if (isPaused) {
            presenter.pausePlayer();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter stores the current position and window index before it drops the player.
        presenter.releasePlayer();
    }

    @Override
    public void bindPlayerView(Player player) {
        playerView.setPlayer(player);
    }

    @Override
    public void setData(Article article) {
        mArticle = article;
        User.Simplify author = article.getAuthor();
        if (author != null) {
            ivAuthorAvatar.setAvatarUrl(author.getAvatarUrl());
            ivAuthorAvatar.setAvatarFrame(author.getAvatarFrame());
            ivAuthorAvatar.setOnClickListener(v -> {
                Intent intent = new Intent(this, UserInfoActivity.class);
                intent.putExtra("userId", author.getUserId());
                startActivity(intent);
            });

            btnAuthorFollow.setSecondaryState(2);
            btnAuthorFollow.setUserId(author.getUserId());

            // Hides the follow button on the viewer's own articles. getOwnId cannot be null here,
            // because its provider throws on null during injection.
            if (presenter.getOwnId().equals(author.getUserId())) {
                btnAuthorFollow.setVisibility(View.GONE);
            }
        } else {
            // With no author, both the avatar and the follow button are hidden and no profile
            // click target is set.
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
        // The text gets two lines when a cover image is present and five lines without one.
        if (!TextUtils.isEmpty(article.getCoverUrl())) {
            tvArticleContent.setMaxLines(2);
        } else {
            tvArticleContent.setMaxLines(5);
        }
        if (!TextUtils.isEmpty(article.getContent().getText())) {
            tvArticleContent.setVisibility(View.VISIBLE);
            tvArticleContent.setText(article.getContent().getText());
        } else {
            tvArticleContent.setVisibility(View.GONE);
        }

        // Runs on every setData call. The player itself is built only once, but the media is
        // prepared again from this URL each time.
        presenter.initPlayer(this, article.getMediaUrl());
    }

    @Override
    public void setVideoProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void setVideoSecondaryProgress(int progress) {
    }

    @OnClick(R.id.iv_action_share)
    public void share() {
        if (mArticle != null) {
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("title", mArticle.getTitle());
            intent.putExtra("content", mArticle.getContent().getText());
            intent.putExtra("imageUrl", mArticle.getCoverUrl());
            // The share link is a fixed address with the article id appended.
            intent.putExtra("url", "http://app.share.example/art/detail/" + mArticle.getId());
            startActivity(intent);
        }
    }

    @OnClick(R.id.et_article_comment)
    public void editComment(View view) {
        Intent intent = new Intent(this, CommentEditActivity.class);
        intent.putExtra("articleId", presenter.getArticleId());
        // Request code 1 is shared with showComments, so onActivityResult cannot tell which screen
        // returned the result.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.tv_action_comments)
    public void showComments(View view) {
        Intent intent = new Intent(this, CommentListActivity.class);
        intent.putExtra("articleId", presenter.getArticleId());
        startActivityForResult(intent, 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The Up arrow closes the page instead of navigating to a parent screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each post (only the editor returns RESULT_OK) adds one to the shown count. For example, a
        // count of 41 after two posts is shown as formatAmount(43). mArticle itself is not changed.
        if (resultCode == RESULT_OK && requestCode == 1) {
            mPostedComments++;
            if (mArticle != null) {
                tvComments.setText(FormatUtils.formatAmount(mArticle.getCommentCount() + mPostedComments));
            }
        }
    }

}
