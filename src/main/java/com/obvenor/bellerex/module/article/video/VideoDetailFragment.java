/*
 * Shows a video under an overlaid toolbar and playback controls while the presenter owns the
 * player. Once the views are bound, it wires up the toolbar, animates the toolbar and controls in
 * or out on each control visibility change, and asks the presenter for a player, which comes back
 * through bindPlayerView. Fullscreen playback is handed to another activity along with the
 * position and playing state, and that activity's reply is applied on return. Lifecycle callbacks
 * pause the player with the fragment and release it with the view.
 */
package com.obvenor.bellerex.module.article.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.article.video.preview.VideoPlayerActivity;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.utils.StatusBarUtils;

public class VideoDetailFragment extends BaseFragment<VideoDetailContract.Presenter> implements VideoDetailContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pv_media_player)
    PlayerView playerView;
    @BindView(R.id.pc_media_control)
    PlayerControlView playerControl;
    @BindView(R.id.exo_fullscreen)
    ImageView ivFullscreen;

    /**
     * Read only once, in onViewCreated, so it must be set through setOnMenuItemClickListener
     * before the view is created to reach the toolbar.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClickListener;
    /**
     * True when onPause stopped a playing player, so onResume restarts only playback that it
     * paused itself.
     */
    private boolean isPaused;

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setStatusBarDarkTheme(getActivity(), false);
        ButterKnife.bind(this, view);
        toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        toolbar.inflateMenu(R.menu.article_detail_media);
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
        // When the controls are shown, the fullscreen window flag is cleared and the toolbar and
        // controls slide back in; when they are hidden, the flag is set and both slide out, each
        // turning GONE once its animation ends.
        playerControl.setVisibilityListener(visibility -> {
            // Heights are read when the callback fires, so each slide covers the measured height;
            // a 48-pixel toolbar, for example, moves between -48 and 0.
            final int controlHeight = playerControl.getHeight();
            final int toolbarHeight = toolbar.getHeight();
            if (visibility == View.VISIBLE) {
                Activity activity = getActivity();
                if (null != activity) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    StatusBarUtils.setTranslucentStatus(activity);
                }
                ObjectAnimator pcAnimator = ObjectAnimator.ofFloat(playerControl, "translationY", controlHeight, 0);
                pcAnimator.setDuration(240);
                pcAnimator.start();

                toolbar.setVisibility(View.VISIBLE);
                ObjectAnimator tcAnimator = ObjectAnimator.ofFloat(toolbar, "translationY",
                        -toolbarHeight, 0);
                tcAnimator.setDuration(240);
                tcAnimator.start();
            } else {
                Activity activity = getActivity();
                if (null != activity) {
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }

                // Made visible again so the slide-out can be seen; the end listener below hides it
                // once the control has moved its full height down.
                playerControl.setVisibility(View.VISIBLE);
                ObjectAnimator pcAnimator = ObjectAnimator.ofFloat(playerControl, "translationY", 0, controlHeight);
                pcAnimator.setDuration(240);
                pcAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        playerControl.setVisibility(View.GONE);
                    }
                });
                pcAnimator.start();

                ObjectAnimator tcAnimator = ObjectAnimator.ofFloat(toolbar, "translationY", 0, -toolbarHeight);
                tcAnimator.setDuration(240);
                tcAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        toolbar.setVisibility(View.GONE);
                    }
                });
                tcAnimator.start();
            }
        });

        // Without an article id, the fullscreen button is hidden; isEmpty treats a null id as
        // empty too.
        if (TextUtils.isEmpty(presenter.getArticleId())) {
            ivFullscreen.setVisibility(View.GONE);
        }

        // Must come after ButterKnife.bind, because the presenter answers through bindPlayerView,
        // which uses the bound player views.
        presenter.initPlayer(getContext());
    }

    public void setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    /**
     * Tapping the screen only brings the controls back; hiding them is left to the control view.
     */
    @OnClick(R.id.root_view)
    public void clickPlayer() {
        if (!playerControl.isVisible()) {
            playerControl.show();
        }
    }

    /**
     * Request code 1 and the url, position and state keys must match what onActivityResult and the
     * player activity read; state is 1 when the player intends to play, otherwise 0.
     */
    @OnClick(R.id.exo_fullscreen)
    public void fullscreen() {
        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
        intent.putExtra("url", presenter.getMediaUrl());
        intent.putExtra("position", presenter.getPosition());
        intent.putExtra("state", presenter.isPlaying() ? 1 : 0);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Missing extras fall back to position 0 and state 0, so such a reply seeks to the start
        // without resuming; a reply of position 15000 with state 1 seeks there and resumes.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            int state = data.getIntExtra("state", 0);
            long position = data.getLongExtra("position", 0);
            presenter.seek(position);
            // Cleared so that the onResume following this result does not override a paused state
            // reported by the fullscreen activity.
            isPaused = false;
            if (state == 1) {
                presenter.resumePlayer();
            }
        }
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
        isPaused = presenter.isPlaying();
        if (isPaused) {
            presenter.pausePlayer();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing here lets the presenter save the position and window, which the next
        // initPlayer seeks back to.
        presenter.releasePlayer();
    }

    @Override
    public void bindPlayerView(Player player) {
        playerView.setPlayer(player);
        playerControl.setPlayer(player);
    }

}
