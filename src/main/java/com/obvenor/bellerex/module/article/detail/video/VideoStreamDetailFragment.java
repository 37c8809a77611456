/*
 * Shows a short-video article on a dark, full-screen page. When an article is bound, it either
 * puts up a lock view or loads the cover and asks the presenter to start the media URL.
 * bindPlayerView receives a SimpleExoPlayer, attaches it to the player and control views, and adds
 * listeners that hide the cover, pin the media area to the bottom for portrait video, and show a
 * spinner while buffering. The lifecycle callbacks pause and resume playback through the shared
 * resumeAfterPause flag and release the player on destroy.
 */
package com.obvenor.bellerex.module.article.detail.video;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoListener;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment;
import com.obvenor.bellerex.widget.locklayout.LockFrameLayout;

import com.obvenor.bellerex.utils.StatusBarUtils;

import bellerex.obvenor.com.R;

/**
 * 视频流（短视频）文章详情页
 */
public class VideoStreamDetailFragment extends BaseArticleDetailFragment<VideoArticleDetailContract.Presenter> implements VideoArticleDetailContract.View {

    @BindView(R.id.lock_media_layout)
    public LockFrameLayout lockMediaLayout;
    @BindView(R.id.tv_article_content)
    public TextView tvArticleContent;

    @BindView(R.id.pv_media_player)
    public PlayerView mPlayerView;
    @BindView(R.id.pc_media_control)
    public PlayerControlView mPlayerControl;
    @BindView(R.id.iv_media_cover)
    public ImageView ivMediaCover;
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.progress_bar2)
    public ProgressBar mProgressBar2;
    @BindView(R.id.rl_media_root)
    public RelativeLayout rlMediaRoot;
    @BindView(R.id.tv_article_detail)
    public TextView tvArticleDetail;

    /**
     * Set in onPause to whether playback was running and read in onResume, so only a video that
     * was playing before the pause restarts.
     */
    public boolean resumeAfterPause;

    public VideoStreamDetailFragment() {
        super(R.layout.fragment_video_stream_detail);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Skipped when there is no host activity; otherwise the status bar is painted black
            // and the navigation bar an opaque dark grey, 0xff151515.
            StatusBarUtils.setStatusBarColor(getActivity(), Color.BLACK);
            StatusBarUtils.setStatusBarDarkTheme(getActivity(), false);
            StatusBarUtils.setNavigationBarColor(getActivity(), 0xff151515);
        }
    }

    @Override
    public void onPause() {
        // Playback state is sampled before pausing, because after pausePlayer isPlaying would
        // report false and the video would never resume.
        resumeAfterPause = presenter.isPlaying();
        if (resumeAfterPause) {
            presenter.pausePlayer();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (resumeAfterPause) {
            presenter.resumePlayer();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The player is released here, not in onPause, so it survives pause and resume pairs and
        // is freed once when the fragment goes away.
        presenter.releasePlayer();
        super.onDestroy();
    }

    @OnClick(R.id.fl_media_player)
    public void showPlayerControl() {
        // Only ever shows the controller; a tap while it is already visible leaves it as it is, so
        // this handler never hides the controls.
        if (!mPlayerControl.isVisible()) {
            mPlayerControl.show();
        }
    }

    @Override
    public void bindPlayerView(SimpleExoPlayer player) {
        player.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                // A size report means the video track's dimensions are known, so the still cover
                // is hidden at that point.
                ivMediaCover.setVisibility(View.GONE);
                // Portrait video, for example 720x1280, anchors the lock and media layout to the
                // parent's bottom and drops its ABOVE rule; landscape such as 1280x720, or a
                // square size, leaves the layout params untouched.
                if (width < height) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) lockMediaLayout.getLayoutParams();
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    lp.removeRule(RelativeLayout.ABOVE);
                    lockMediaLayout.requestLayout();
                }
            }
        });
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The spinner shows only in STATE_BUFFERING; the idle, ready and ended states all
                // hide it.
                if (playbackState == Player.STATE_BUFFERING) { // 缓冲
                    mProgressBar.setVisibility(View.VISIBLE);
                } else {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        });
        // Both views get the same player, so the separate control view drives the playback that
        // the player view renders.
        mPlayerView.setPlayer(player);
        mPlayerControl.setPlayer(player);
    }

    public void updateProgress(int progress) {
        // ProgressBar clamps the value into its 0..max range, so progress outside that range shows
        // as empty or full.
        mProgressBar2.setProgress(progress);
    }

    @Override
    public void showArticle(Article article) {
        super.showArticle(article);

        Album album = article.getAlbum();
        // tvArticleAlbum comes from the base fragment and may be null, so the album caption is set
        // only when both it and the album exist.
        if (album != null && tvArticleAlbum != null) {
            tvArticleAlbum.setText(getString(R.string.article_included_in_album, album.getName()));
        }
    }

    @Override
    public void onArticleBound(Article article) {
        // Missing content hides the text view; content whose HTML is empty keeps the view visible
        // but blank instead of parsing an empty string.
        if (article.getContent() != null) {
            String textContent = article.getContent().getHtml();
            tvArticleContent.setText(TextUtils.isEmpty(textContent) ? "" : Html.fromHtml(textContent));
            tvArticleContent.setVisibility(View.VISIBLE);
        } else {
            tvArticleContent.setVisibility(View.GONE);
        }
        // An article counts as locked only when the viewer is not its author and getUnlock()
        // returns 0; any other value counts as unlocked.
        boolean locked = !isAuthor(article) && article.getUnlock() == 0;
        if (locked) {
            lockMediaLayout.showLockView();
            lockMediaLayout.setArticleId(article.getId());
            lockMediaLayout.setUnlockCoins(article.getUnlockCoins());
            lockMediaLayout.setOnUnlockListener(this::unlockArticle);
        } else {
            lockMediaLayout.showContent();
        }
        // Cover and player are set up only for unlocked articles, so a locked video never starts
        // loading media; a null cover URL clears any earlier image.
        if (!locked) {
            URL cover = article.getCoverURL();
            if (cover != null) {
                ivMediaCover.setImageURI(cover.toUri());
            } else {
                ivMediaCover.setImageURI(null);
            }
            URL media = article.getMediaURL();
            if (media != null) {
                presenter.initPlayer(media.getUrl());
            }
        }
        // Set on every bind and replacing the previous listener, so the link always opens the most
        // recently bound article.
        tvArticleDetail.setOnClickListener(view -> openArticleDetail(article));
    }

    public void openArticleDetail(@NonNull Article article) {
        Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
        intent.putExtra("articleId", article.getId());
        // video_stream is passed as false, and finishing the host afterwards means pressing Back
        // on the new page does not return here.
        intent.putExtra("video_stream", false);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * A null article from the lock layout is dropped instead of being published to the view
     * model.
     */
    public final void unlockArticle(Article article) {
        if (article != null) {
            viewModel.setArticle(article);
        }
    }

    // Not used on the video stream page
    public void updateState(int state) {}

}
