/*
 * Owns the ExoPlayer behind the article detail view and reports playback progress to it.
 * initPlayer creates the player once, binds it to the view, seeks to any saved position and
 * prepares the article's media over HTTP. A state listener starts updateProgressBar, which then
 * reschedules itself on a Handler while the player is active. releasePlayer saves the position and
 * window and frees the player, so the next initPlayer resumes there. takeView must come before
 * initPlayer, because both initPlayer and the progress updates call the view.
 */
package com.obvenor.bellerex.module.video.detail2.content;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.obvenor.bellerex.utils.AppUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class ArticleDetailPresenter implements ArticleDetailContract.Presenter {

    /**
     * Created on the constructing thread, so posted progress updates run on that thread's looper.
     */
    private Handler handler = new Handler();
    // Single instance so that removeCallbacks can cancel a pending update
    private final Runnable mUpdateProgressAction = this::updateProgressBar;
    ArticleDetailContract.View mView;

    private SimpleExoPlayer mPlayer;
    /**
     * Zero until the first release, so a fresh player starts at the beginning.
     */
    private long mPlaybackPosition;
    private int mCurrentWindowIndex;

    private String mOwnId;

    @Inject
    ArticleDetailPresenter(@Named("ownId") String ownId) {
        this.mOwnId = ownId;
    }

    @Override
    public String getOwnId() {
        return mOwnId;
    }


    @Override
    public void takeView(ArticleDetailContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void initPlayer(Context context, String mediaUrl) {
        if (mPlayer == null) {
            mPlayer = ExoPlayerFactory.newSimpleInstance(context,
                    new DefaultRenderersFactory(context),
                    new DefaultTrackSelector(), new DefaultLoadControl());
            mView.bindPlayerView(mPlayer);
            // Restores the position saved by releasePlayer; for the first player both values are
            // zero.
            mPlayer.seekTo(mCurrentWindowIndex, mPlaybackPosition);
            mPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    updateProgressBar();
                }
            });
        }
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA).setContentType(C.CONTENT_TYPE_MOVIE).build();
        mPlayer.setAudioAttributes(audioAttributes, true);
        MediaSource mediaSource = buildMediaSource(Uri.parse(mediaUrl));
        // resetPosition is false so the seek above is kept, and resetState is true so any earlier
        // source and timeline are dropped.
        mPlayer.prepare(mediaSource, false, true);

        // Autoplay only on Wi-Fi
        if (AppUtils.isWifi(context)) {
            mPlayer.setPlayWhenReady(true);
        }
    }


    private void updateProgressBar() {
        // With no player, duration is 0 and both progress updates are skipped.
        long duration = mPlayer == null ? 0 : mPlayer.getDuration();
        long position = mPlayer == null ? 0 : mPlayer.getCurrentPosition();

        if (duration > 0) {
            // Progress is a percentage: 30000 ms into a 120000 ms video gives 25. Multiplying
            // before dividing keeps the integer result from collapsing to 0.
            mView.setVideoProgress((int) (position * 100 / duration));
        }

        if (duration > 0) {
            long bufferedPosition = mPlayer == null ? 0 : mPlayer.getBufferedPosition();
            mView.setVideoSecondaryProgress((int) (bufferedPosition * 100 / duration));
        }

        // Any pending update is cancelled first, so listener calls and scheduled calls never stack
        // into two loops.
        handler.removeCallbacks(mUpdateProgressAction);
        int state = mPlayer == null ? Player.STATE_IDLE : mPlayer.getPlaybackState();
        // Idle and ended players stop the loop; the next state change restarts it through the
        // listener.
        if (state != Player.STATE_IDLE && state != Player.STATE_ENDED) {
            boolean playWhenReady = mPlayer.getPlayWhenReady();
            long delayMs;
            if (playWhenReady && state == Player.STATE_READY) {
                // Aims the next update at the next whole second of playback. At 3450 ms the delay
                // is 550. At 3850 ms it would be 150, which is under 200, so it becomes 1150 to
                // avoid a near-immediate update.
                delayMs = 1000 - (position % 1000);
                if (delayMs < 200) {
                    delayMs += 1000;
                }
            } else {
                // Buffering or paused players are polled once a second.
                delayMs = 1000;
            }
            handler.postDelayed(mUpdateProgressAction, delayMs);
        }
    }


    private MediaSource buildMediaSource(Uri uri) {
       return new ExtractorMediaSource.Factory(new DefaultHttpDataSourceFactory("exoplayer-codelab")).createMediaSource(uri);
    }

    @Override
    public void resumePlayer() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void pausePlayer() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.getPlayWhenReady();
    }

    @Override
    public void releasePlayer() {
        if (mPlayer != null) {
            // Position and window are saved before release so initPlayer can seek back to them.
            mPlaybackPosition = mPlayer.getCurrentPosition();
            mCurrentWindowIndex = mPlayer.getCurrentWindowIndex();
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }
}
