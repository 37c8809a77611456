/*
 * Shows a video article: the article's rich text plus a video player that sits in a collapsing app
 * bar. Both are gated: when the reader is not the author and the article is not unlocked, the text
 * loads as a partial preview and the video area shows a lock view instead of starting a player.
 * bindPlayerView receives the player and attaches listeners that pick the screen mode from the
 * first video size, toggle the buffering spinner and replay panel, and keep the toolbar in step
 * with the playback controls. enterFullscreen and exitFullscreen resize the app bar and lock
 * layout, change window flags and save and restore system UI visibility through hideSystemUi and
 * restoreSystemUi. Lifecycle callbacks pause and resume playback and release the player and
 * pending share work.
 */
package com.obvenor.bellerex.module.article.detail.video;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Content;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.text.TextArticleDetailFragment;
import com.obvenor.bellerex.widget.locklayout.LockFrameLayout;
import com.obvenor.bellerex.widget.richeditor.ArticleContentView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obvenor.bellerex.common.listener.AppBarStateChangedListener;
import com.obvenor.bellerex.module.article.detail.audio.PlayerAnimatorListener;
import com.obvenor.bellerex.module.article.detail.audio.ToolbarAnimatorListener;
import com.obvenor.bellerex.module.article.detail.theme.ArticleThemeColors;
import com.obvenor.bellerex.module.share.ArticleShareInfo;
import com.obvenor.bellerex.module.share.ShareCallback;
import com.obvenor.bellerex.module.share.ShareInfoProvider;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import bellerex.obvenor.com.R;

public class VideoArticleDetailFragment extends BaseArticleDetailFragment<VideoArticleDetailContract.Presenter> implements VideoArticleDetailContract.View {

    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_article_content)
    public ArticleContentView tvArticleContent;

    @BindView(R.id.iv_media_cover)
    public ImageView ivMediaCover;
    @BindView(R.id.pv_media_player)
    public PlayerView mPlayerView;
    @BindView(R.id.pb_video_progress)
    public ProgressBar pbVideoProgress;
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.pc_media_control)
    public PlayerControlView mPlayerControl;
    @BindView(R.id.ll_video_replay)
    public LinearLayout llVideoReplay;
    @BindView(R.id.lock_media_layout)
    public LockFrameLayout lockMediaLayout;
    /**
     * Height of the video area when the app bar is fully expanded, and the normal height for
     * portrait videos.
     */
    @BindDimen(R.dimen.article_detail_video_max_height)
    public int mMaxVideoHeight;
    /**
     * Height of the video area when the app bar is fully collapsed, and the normal height for
     * landscape videos.
     */
    @BindDimen(R.dimen.article_detail_video_min_height)
    public int mMinVideoHeight;

    /**
     * Recorded in onPause so that onResume restarts only a video that was actually playing; a
     * video the user paused stays paused.
     */
    public boolean wasPlayingBeforePause;

    /**
     * Read by back handling, closeActivity and the app bar listener; while true the app bar
     * listener stops resizing lockMediaLayout so the fullscreen height is not overwritten by
     * scrolling.
     */
    public boolean fullscreen;
    /**
     * Filled by hideSystemUi just before it applies immersive flags, and written back by
     * restoreSystemUi; until hideSystemUi has run it holds 0.
     */
    public int savedSystemUiVisibility;
    /**
     * Moves away from 0 only in applyVideoSize, on the first video size report, and no shown code
     * sets it back to 0.
     */
    public int screenMode = 0; // 0-waiting; 1-portrait; 2-landscape
    /**
     * Null until onArticleBound runs; shareVideo does nothing while it is null.
     */
    public ShareInfoProvider shareInfoProvider;
    /**
     * Holds share subscriptions so onDestroy can dispose any that are still pending.
     */
    private final CompositeDisposable shareDisposables = new CompositeDisposable();

    public VideoArticleDetailFragment() {
        super(R.layout.fragment_article_detail_video);
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press while fullscreen, so the first back only leaves fullscreen and a
        // second one falls through to the default handling.
        if (fullscreen) {
            exitFullscreen();
            return true;
        }
        return false;
    }

    /**
     * 退出当前页面
     */
    @Override
    public void closeActivity() {
        // Same rule as onBackPressed: closing while fullscreen only leaves fullscreen.
        if (fullscreen) {
            exitFullscreen();
        } else {
            super.closeActivity();
        }
    }

    /**
     * 进入全屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public final void enterFullscreen() {
        // Set before the activity check, so the flag flips even when the fragment is detached and
        // no layout is changed.
        fullscreen = true;
        Activity activity = getActivity();
        if (activity != null) {
            int videoHeight;
            // Landscape videos use the screen width read before the orientation request below;
            // other modes fill the screen height minus the status bar, e.g. 2340 - 80 = 2260 px.
            if (screenMode == 2) {
                videoHeight = AppUtils.getScreenWidth(activity);
            } else {
                videoHeight = AppUtils.getScreenHeight(activity) - AppUtils.getStatusBarHeight(activity);
            }
            AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
            // Clearing the scroll flags keeps the collapsing toolbar from collapsing while it
            // fills the screen.
            toolbarLayoutParams.setScrollFlags(0);
            toolbarLayoutParams.height = videoHeight;
            toolbarLayout.requestLayout();
            ViewGroup.LayoutParams lockParams = lockMediaLayout.getLayoutParams();
            lockParams.height = videoHeight;
            lockMediaLayout.requestLayout();
            // The bottom bar belongs to the activity layout, so it is looked up through the
            // activity and may be absent.
            View bottomLayout = activity.findViewById(R.id.ll_article_bottom_layout);
            if (bottomLayout != null) {
                bottomLayout.setVisibility(View.GONE);
            }
            // Only landscape videos rotate the screen; portrait and undecided modes stay in the
            // current orientation.
            if (screenMode == 2) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            // Window FLAG_FULLSCREEN is set together with the immersive system UI flags, and
            // hideSystemUi saves the current visibility first so exitFullscreen can restore it.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hideSystemUi(activity);
        }
    }

    /**
     * 退出全屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public final void exitFullscreen() {
        fullscreen = false;
        Activity activity = getActivity();
        if (activity != null) {
            // Mirrors applyVideoSize: portrait videos return to the expanded height, landscape or
            // still-undecided videos to the collapsed height.
            int videoHeight = (screenMode == 1) ? mMaxVideoHeight : mMinVideoHeight;
            AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
            // Restores collapsing so the app bar can scroll and stop at its collapsed height
            // again.
            toolbarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            toolbarLayoutParams.height = videoHeight;
            toolbarLayout.requestLayout();
            ViewGroup.LayoutParams lockParams = lockMediaLayout.getLayoutParams();
            lockParams.height = videoHeight;
            lockMediaLayout.requestLayout();
            View bottomLayout = activity.findViewById(R.id.ll_article_bottom_layout);
            if (bottomLayout != null) {
                bottomLayout.setVisibility(View.VISIBLE);
            }
            // Undoes the landscape request made by enterFullscreen for landscape videos only.
            if (screenMode == 2) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            restoreSystemUi(activity);
        }
    }

    /**
     * 切换全屏状态
     */
    @OnClick(R.id.exo_fullscreen)
    public void fullscreen() {
        if (fullscreen) {
            exitFullscreen();
        } else {
            enterFullscreen();
        }
    }

    @Override
    public void onArticleBound(Article article) {
        // The article is treated as locked only when the viewer is not its author and getUnlock()
        // is 0; the same flag drives both the text and the media binding.
        boolean secret = !isAuthor(article) && article.getUnlock() == 0;
        bindContent(article, secret);
        bindMedia(article, secret);
        // Built after binding, so share buttons do nothing until an article has been bound.
        shareInfoProvider = new ArticleShareInfo(requireContext(), article);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏设为黑色
        if (getActivity() != null) {
            StatusBarUtils.setStatusBarColor(getActivity(), Color.BLACK);
            StatusBarUtils.setStatusBarDarkTheme(getActivity(), false);
        }
    }

    @Override
    public void onDestroy() {
        // The player is released before the superclass tears down, and clearing the disposables
        // drops any share result that would otherwise call requireContext on a destroyed fragment.
        presenter.releasePlayer();
        shareDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only pauses when playing, so a video the user already paused is left alone and is not
        // resumed later.
        wasPlayingBeforePause = presenter.isPlaying();
        if (wasPlayingBeforePause) presenter.pausePlayer();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (wasPlayingBeforePause) presenter.resumePlayer();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Outside fullscreen, the lock layout's height follows the app bar between mMaxVideoHeight
        // when expanded and mMinVideoHeight when collapsed.
        appbar.addOnOffsetChangedListener(new AppBarStateChangedListener() {
            @Override
            public void onExpanded() {
                if (!fullscreen) {
                    lockMediaLayout.getLayoutParams().height = mMaxVideoHeight;
                    lockMediaLayout.requestLayout();
                }
            }

            @Override
            public void onCollapsed() {
                if (!fullscreen) {
                    lockMediaLayout.getLayoutParams().height = mMinVideoHeight;
                    lockMediaLayout.requestLayout();
                }
            }

            @Override
            public void onOffsetChanged(int offset, int range) {
                if (!fullscreen) {
                    // Linear interpolation by offset/range; e.g. min 200, max 600, offset 100,
                    // range 400 gives 200 + 400 * (1 - 0.25) = 500 px; offset 0 gives max and
                    // offset equal to range gives min.
                    lockMediaLayout.getLayoutParams().height = (int) (mMinVideoHeight + (mMaxVideoHeight - mMinVideoHeight) * (1 - (float) offset / range));
                    lockMediaLayout.requestLayout();
                }
            }
        });

        // 绑定控制台显示控制
        mPlayerControl.addVisibilityListener((visibility) -> {
            int controlHeight = mPlayerControl.getHeight();
            int toolbarHeight = toolbar.getHeight();
            if (visibility == View.VISIBLE) {
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mPlayerControl, "translationY", controlHeight, 0F);
                objectAnimator.setDuration(240);
                objectAnimator.start();

                toolbar.setVisibility(View.VISIBLE);
                objectAnimator = ObjectAnimator.ofFloat(toolbar, "translationY", -toolbarHeight, 0F);
                objectAnimator.setDuration(240);
                objectAnimator.start();
            } else {
                // Kept visible during the hide animation so the slide-out is seen;
                // PlayerAnimatorListener is given the view for the end of the animation.
                mPlayerControl.setVisibility(View.VISIBLE);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mPlayerControl, "translationY", 0F,
                        controlHeight);
                objectAnimator.setDuration(240);
                objectAnimator.addListener(new PlayerAnimatorListener(mPlayerControl));
                objectAnimator.start();

                // While the replay panel is showing, the toolbar stays in place instead of sliding
                // away with the controls.
                if (llVideoReplay.getVisibility() != View.VISIBLE) {
                    objectAnimator = ObjectAnimator.ofFloat(toolbar, "translationY", 0F, -toolbarHeight);
                    objectAnimator.setDuration(240);
                    objectAnimator.addListener(new ToolbarAnimatorListener(toolbar));
                    objectAnimator.start();
                }
            }
        });
        // Starts with the controls hidden so the first tap on the player area shows them.
        mPlayerControl.hide();
    }

    @OnClick(R.id.iv_video_replay)
    public void replayVideo() {
        // Seeks to the start through the presenter; the player state listener hides the replay
        // panel once the state is no longer STATE_ENDED.
        presenter.seek(0);
    }

    @OnClick({R.id.iv_video_wechat, R.id.iv_video_moments, R.id.iv_video_qq, R.id.iv_video_qzone})
    public void shareVideo(View view) {
        // Maps the tapped icon to a JShare platform name; an id outside the four cases leaves it
        // null and nothing is shared.
        String platform = null;
        switch (view.getId()) {
            case R.id.iv_video_wechat:
                platform = Wechat.Name;
                break;
            case R.id.iv_video_moments:
                platform = WechatMoments.Name;
                break;
            case R.id.iv_video_qq:
                platform = QQ.Name;
                break;
            case R.id.iv_video_qzone:
                platform = QZone.Name;
                break;
        }

        if (platform != null && shareInfoProvider != null) {
            // Copied to a final local because the lambdas below need an effectively final value.
            String finalPlatform = platform;
            // getShareParams runs on an io thread and the JShare call runs on the main thread; the
            // subscription is kept so onDestroy can dispose it.
            shareDisposables.add(Observable
                    .fromCallable(() -> shareInfoProvider.getShareParams(finalPlatform))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(shareParams -> {
                        ShareCallback shareCallback = new ShareCallback(requireContext());
                        shareCallback.setShareParameterProvider(shareInfoProvider);
                        JShareInterface.share(finalPlatform, shareParams, shareCallback);
                    }));
        }
    }


    @OnClick(R.id.fl_media_player)
    public void togglePlayerControl() {
        // Bound to the player area: each tap flips the controls, which in turn drives the
        // animations set up in onViewCreated.
        if (!mPlayerControl.isVisible()) {
            mPlayerControl.show();
        } else {
            mPlayerControl.hide();
        }
    }

    /**
     * Called by the lock layout when unlocking succeeds; a null article is ignored, otherwise it
     * is handed to viewModel.
     */
    public final void unlockArticle(Article article) {
        if (article != null) {
            viewModel.setArticle(article);
        }
    }

    public final void showUnlockDialog(Article article) {
        // getContext() is cast to Activity, and the dialog is skipped when that activity is
        // finishing.
        if (!((Activity) getContext()).isFinishing()) {
            // Not cancelable by tapping outside; only the confirm button starts the unlock through
            // the lock layout's presenter, and cancel just closes the dialog.
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.unlock)
                    .setMessage(R.string.whether_unlock_the_article)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ensure,
                            (dialog, which) -> lockMediaLayout.presenter.unlock())
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }

    /**
     * Renders the article HTML with the theme's font color; with no content or empty HTML the text
     * view is hidden, but the click listeners below are still set.
     */
    public final void bindContent(Article article, boolean isLock) {
        Content content = article.getContent();
        if (content != null && !TextUtils.isEmpty(content.getHtml())) {
            // The theme index selects a font color, the mask drops its alpha byte and %06x writes
            // six hex digits, e.g. 0xFF333333 becomes "color:#333333".
            String articleColor = String.format("color:#%06x",
                    ArticleThemeColors.getFontColors(requireContext())[article.getTheme()] & 0xffffff);
            if (isLock) {
                // Preview percent is turned into a fraction, e.g. 30 becomes 0.3, for the
                // read-more cutoff.
                float percentage = ((float) article.getPreviewPercent()) / 100;
                String unlockText = getString(R.string.unlock_coins, article.getUnlockCoins());
                String unlockMessage = getString(R.string.unlock_message);
                tvArticleContent.loadContentWithReadMore(content, articleColor, percentage, unlockText, unlockMessage);
            } else {
                tvArticleContent.loadContent(content, articleColor);
            }
            // Alpha 1 out of 255 makes the background almost fully transparent.
            tvArticleContent.setBackgroundColor(Color.argb(1, 255, 255, 255));
            tvArticleContent.setVisibility(View.VISIBLE);
        } else {
            tvArticleContent.setVisibility(View.GONE);
        }

        // Locked text gets an unlock prompt; unlocked text gets image taps that open the shared
        // image preview.
        if (isLock) {
            tvArticleContent.setUnlockListener(() -> showUnlockDialog(article));
        } else {
            tvArticleContent
                    .setOnImageClickListener((position, src, ratio) ->
                            TextArticleDetailFragment.previewImage(tvArticleContent, article, src, ratio));
        }
    }

    /**
     * Sets the separate pbVideoProgress bar, not the buffering spinner mProgressBar.
     */
    public void updateProgress(int percent) {
        pbVideoProgress.setProgress(percent);
    }

    /**
     * A locked article shows the lock view with its id and price and never starts a player; the
     * cover and player are only set up for unlocked articles.
     */
    public final void bindMedia(Article article, boolean isLock) {
        if (isLock) {
            lockMediaLayout.showLockView();
            lockMediaLayout.setArticleId(article.getId());
            lockMediaLayout.setUnlockCoins(article.getUnlockCoins());
            lockMediaLayout.setOnUnlockListener(this::unlockArticle);
        } else {
            lockMediaLayout.showContent();
        }

        if (!isLock) {
            URL coverURL = article.getCoverURL();
            // A missing cover clears the image so a previous cover is not left on screen.
            if (coverURL != null) {
                ivMediaCover.setImageURI(coverURL.toUri());
            } else {
                ivMediaCover.setImageURI(null);
            }
            URL mediaURL = article.getMediaURL();
            // Without a media URL no player is requested, so bindPlayerView and its listeners
            // never run.
            if (mediaURL != null) {
                presenter.initPlayer(mediaURL.getUrl());
            }
        }
    }

    /**
     * 播放器播放的视频尺寸变化处理
     *
     * @param videoWidth       视频原宽
     * @param videoHeight      视频原高
     */
    public final void applyVideoSize(int videoWidth, int videoHeight) {
        // Only the first size report decides the mode: e.g. 1920x1080 gives 2 with the collapsed
        // height, 720x1280 gives 1 with the expanded height; a square video counts as portrait.
        if (screenMode == 0) {
            if (videoWidth > videoHeight) {
                screenMode = 2;
                ViewGroup.LayoutParams lp = toolbarLayout.getLayoutParams();
                lp.height = mMinVideoHeight;
                toolbarLayout.requestLayout();
            } else {
                screenMode = 1;
                toolbarLayout.getLayoutParams().height = mMaxVideoHeight;
                toolbarLayout.requestLayout();
            }
            // The cover is hidden once the first video size arrives, leaving the video frame
            // visible.
            ivMediaCover.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NewApi")
    public void restoreSystemUi(Activity activity) {
        // Writes back whatever hideSystemUi saved, so hideSystemUi must have run first or the
        // flags reset to 0.
        activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
    }

    @SuppressLint("NewApi")
    public void hideSystemUi(Activity activity) {
        // Saved before overwriting so restoreSystemUi can return to the exact previous flags.
        savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 布局全屏
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // 布局中隐藏虚拟按键
                | View.SYSTEM_UI_FLAG_FULLSCREEN // 隐藏Status bar
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏虚拟按键
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY; // 粘性沉浸式模式
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    public void bindPlayerView(SimpleExoPlayer player) {
        // 监听播放器播放视频的尺寸变化
        player.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio) {
                // Every size change is forwarded, but applyVideoSize acts only while screenMode is
                // 0.
                applyVideoSize(width, height);
            }
        });
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The loading spinner is visible only in STATE_BUFFERING and hidden in every other
                // state.
                if (playbackState == Player.STATE_BUFFERING) {
                    mProgressBar.setVisibility(View.VISIBLE);
                } else {
                    mProgressBar.setVisibility(View.GONE);
                }
                // When playback ends, fullscreen is left, the replay panel appears and the toolbar
                // is forced back into view with its translation reset from any hide animation.
                if (playbackState == Player.STATE_ENDED) {
                    if (fullscreen) exitFullscreen();
                    if (llVideoReplay.getVisibility() != View.VISIBLE) {
                        llVideoReplay.setVisibility(View.VISIBLE);
                    }
                    if (toolbar != null && toolbar.getVisibility() != View.VISIBLE) {
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar.setTranslationY(0);
                    }
                } else {
                    // In any other state the replay panel is hidden and the toolbar follows the
                    // controls: shown with them, gone when they are hidden.
                    if (llVideoReplay.getVisibility() != View.GONE) {
                        llVideoReplay.setVisibility(View.GONE);
                    }
                    if (mPlayerControl != null) {
                        if (mPlayerControl.getVisibility() == View.VISIBLE) {
                            if (toolbar != null && toolbar.getVisibility() != View.VISIBLE) {
                                toolbar.setVisibility(View.VISIBLE);
                                toolbar.setTranslationY(0);
                            }
                        } else {
                            if (toolbar != null && toolbar.getVisibility() != View.GONE) {
                                toolbar.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
        // The same player drives both the video surface and the separate control view.
        mPlayerView.setPlayer(player);
        mPlayerControl.setPlayer(player);
    }

    public void onPlaybackReady(int currentWindowIndex) {

    }
}
