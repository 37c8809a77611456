/*
 * Displays an audio article: it renders the article's HTML body, then either shows a lock overlay
 * with the unlock cost or has the presenter start the player, and loads the cover into a still
 * image and a ring image that spins during playback. The spin animator lives in the ring image's
 * view tag, so startPlay, stopPlay and onDestroyView share it without a field. playerBound records
 * whether presenter.initPlayer ran, so presenter.destroyPlayer is called only for a bound player.
 * Showing or hiding the player control slides the control panel and the toolbar together, and
 * analytics page start and end bracket the view's life.
 */
package com.obvenor.bellerex.module.article.detail.audio;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment;
import com.obvenor.bellerex.widget.locklayout.LockFrameLayout;
import com.obvenor.bellerex.widget.ringimageview.RingImageView;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.StatusBarUtils;

import bellerex.obvenor.com.R;

/**
 * 音频文章详情 Fragment
 */
public class AudioArticleDetailFragment extends BaseArticleDetailFragment<AudioArticleDetailContract.Presenter>
        implements AudioArticleDetailContract.View {

    @BindView(R.id.exo_fullscreen) public ImageView ivFullscreen;
    @BindView(R.id.lock_media_layout) public LockFrameLayout lockMediaLayout;
    @BindView(R.id.tv_article_content) public TextView tvArticleContent;
    @BindView(R.id.pc_media_control) public PlayerControlView playerControl;
    @BindView(R.id.iv_media_cover) public ImageView ivMediaCover;
    @BindView(R.id.iv_media_rotated_cover) public RingImageView ivMediaRotatedCover;

    /**
     * True once the playback service has been bound for the shown article.
     */
    public boolean playerBound;

    public AudioArticleDetailFragment() {
        super(R.layout.fragment_article_detail_audio);
    }

    /**
     * A black status bar is applied, with the dark theme turned off through StatusBarUtils; this
     * is skipped when the fragment has no activity yet.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            StatusBarUtils.setStatusBarColor(getActivity(), Color.BLACK);
            StatusBarUtils.setStatusBarDarkTheme(getActivity(), false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The control layout's fullscreen button is hidden for audio articles.
        ivFullscreen.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        JAnalyticsInterface.onPageEnd(getClass().getSimpleName());
        // destroyPlayer runs only when onArticleBound took the unlocked branch and called
        // initPlayer. The flag is cleared first, so a second pass here does not destroy the player
        // again.
        if (playerBound) {
            playerBound = false;
            presenter.destroyPlayer();
        }
        // The spin animator is paused and removed from the tag, so a later startPlay on a new view
        // builds a fresh animator instead of reusing one that targets the old view.
        ObjectAnimator animator = (ObjectAnimator) ivMediaRotatedCover.getTag();
        if (animator != null) {
            animator.pause();
            ivMediaRotatedCover.setTag(null);
        }
        super.onDestroyView();
    }

    @OnClick(R.id.lock_media_layout) public void showPlayerLayout() {
        // A tap anywhere on the media layout brings the player control back only when it is
        // hidden, which in turn fires the slide-in listener set in bindArticle.
        if (!playerControl.isVisible()) {
            playerControl.show();
        }
    }

    @Override
    public void startPlay() {
        // The animator is built once and cached in the view tag. With a linear interpolator it
        // turns the ring from 0 to 359 degrees every 10.8 s and repeats forever.
        ObjectAnimator animator = (ObjectAnimator) ivMediaRotatedCover.getTag();
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(ivMediaRotatedCover, "rotation", 0, 359);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setDuration(10800L);
            ivMediaRotatedCover.setTag(animator);
        }
        // A paused animator resumes from its current angle instead of snapping back to 0. start is
        // called only when the animator is neither paused nor running, so a repeated startPlay has
        // no effect.
        if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public void stopPlay() {
        ObjectAnimator animator = (ObjectAnimator) ivMediaRotatedCover.getTag();
        // Pausing rather than ending keeps the current angle, so the next startPlay can resume
        // from it.
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    @Override
    public PlayerControlView getPlayerControl() {
        return playerControl;
    }

    @Override
    public void onArticleBound(Article article) {
        // An article with no content object hides the text view entirely.
        if (article.getContent() != null) {
            tvArticleContent.setText(Html.fromHtml(article.getContent().getHtml()));
        } else {
            tvArticleContent.setVisibility(View.GONE);
        }
        // The article stays locked when the viewer is not its author and getUnlock() is 0. In that
        // case no player is created, and the unlock listener passes the article back through
        // onUnlockClicked.
        if (!isAuthor(article) && article.getUnlock() == 0) {
            lockMediaLayout.showLockView();
            lockMediaLayout.setArticleId(article.getId());
            lockMediaLayout.setUnlockCoins(article.getUnlockCoins());
            lockMediaLayout.setOnUnlockListener(this::onUnlockClicked);
        } else {
            lockMediaLayout.showContent();
            presenter.initPlayer(requireContext(), article);
            playerBound = true;
        }
        // bindArticle runs in both branches, so covers, analytics and the visibility listener are
        // set up even while the article is locked.
        bindArticle(article);
    }

    public final void bindArticle(Article article) {
        // Each call adds another listener. Heights are read when visibility changes, not when the
        // listener is added. For example, with a 120 px panel, showing it moves translationY from
        // 120 to 0 over 240 ms while the toolbar moves down from minus its height.
        playerControl.addVisibilityListener(visibility -> {
            int playerHeight = playerControl.getHeight();
            int toolbarHeight = toolbar.getHeight();
            if (visibility == View.VISIBLE) {
                // 播放面板与 Toolbar 同时滑入
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(
                        playerControl, "translationY", playerHeight, 0);
                animator1.setDuration(240);
                animator1.start();
                toolbar.setVisibility(View.VISIBLE);
                ObjectAnimator animator2 =
                        ObjectAnimator.ofFloat(toolbar, "translationY", -toolbarHeight, 0);
                animator2.setDuration(240);
                animator2.start();
            } else {
                // 播放面板与 Toolbar 同时滑出
                playerControl.setVisibility(View.VISIBLE);
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(
                        playerControl, "translationY", 0, playerHeight);
                animator1.setDuration(240);
                animator1.addListener(new PlayerAnimatorListener(playerControl));
                animator1.start();
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(toolbar, "translationY", 0, -toolbarHeight);
                animator2.setDuration(240);
                animator2.addListener(new ToolbarAnimatorListener(toolbar));
                animator2.start();
            }
        });
        // The same URL is loaded separately into both cover views with the same placeholder. A
        // null URL sets the placeholder drawable directly, without going through Glide.
        String coverUrl = article.getCoverUrl();
        if (coverUrl != null) {
            Glide.with(this).load(Uri.parse(coverUrl)).placeholder(R.drawable.profile_bg)
                    .into(ivMediaCover);
            Glide.with(this).load(Uri.parse(coverUrl)).placeholder(R.drawable.profile_bg)
                    .into(ivMediaRotatedCover);
        } else {
            ivMediaCover.setImageResource(R.drawable.profile_bg);
            ivMediaRotatedCover.setImageResource(R.drawable.profile_bg);
        }
        // This pairs with onPageEnd in onDestroyView under the same class name.
        JAnalyticsInterface.onPageStart(getClass().getSimpleName());
    }

    public final void onUnlockClicked(Article article) {
        // A null article from the lock layout is ignored. A non-null article is handed to the view
        // model.
        if (article != null) {
            viewModel.setArticle(article);
        }
    }
}
