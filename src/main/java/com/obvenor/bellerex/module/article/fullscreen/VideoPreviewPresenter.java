/*
 * Loads one article from the API, hands it to the view, and runs an ExoPlayer for its video while
 * reporting playback progress as a percentage. loadData delivers the article to setData on the
 * main thread. The view then calls initPlayer, which builds the player once, binds it to the view
 * and prepares the media URL. A player listener and a handler loop call updateProgressBar about
 * once a second while the player is neither idle nor ended. releasePlayer saves the position and
 * window index so that a later initPlayer resumes from them.
 */
package com.obvenor.bellerex.module.article.fullscreen;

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
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Named;

public class VideoPreviewPresenter implements VideoPreviewContract.Presenter {

    private DaoSession mDaoSession;
    private ApiService mApiService;

    private String mArticleId;
    private String mOwnId;

    VideoPreviewContract.View mView;

    /**
     * Takes the constructing thread's looper, so progress callbacks run on that thread; that
     * thread must have a looper.
     */
    private Handler handler = new Handler();

    // Same instance for posting and removing, so pending updates can be cancelled.
    private final Runnable updateProgressAction = () -> updateProgressBar();

    @Inject
    VideoPreviewPresenter(ApiService apiService, DaoSession daoSession, @Named("articleId") String articleId, @Named("ownId") String ownId) {
        mApiService = apiService;
        mDaoSession = daoSession;
        mArticleId = articleId;
        mOwnId = ownId;
    }

    @Override
    public String getOwnId() {
        return mOwnId;
    }

    @Override
    public String getArticleId() {
        return mArticleId;
    }

    @Override
    public void takeView(VideoPreviewContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData() {
        // bindToLifecycle ends the request together with the activity, and observeOn keeps
        // setData, which touches views, on the main thread.
        mApiService.getArticleDetail(mArticleId)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((article) -> mView.setData(article));
    }

    private SimpleExoPlayer mPlayer;
    /**
     * Saved by releasePlayer and applied by the next initPlayer. Both start at 0, so a first
     * player starts from the beginning.
     */
    private long mPlaybackPosition;
    private int mCurrentWindowIndex;

    @Override
    public void initPlayer(Context context, String mediaUrl) {
        if (mPlayer == null) {
            mPlayer = ExoPlayerFactory.newSimpleInstance(context,
                    new DefaultRenderersFactory(context), new DefaultTrackSelector(), new DefaultLoadControl());
            mView.bindPlayerView(mPlayer);
            // Restores the saved position before the media is prepared.
            mPlayer.seekTo(mCurrentWindowIndex, mPlaybackPosition);

            mPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    updateProgressBar();
                }
            });
        }

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build();
        // The true flag lets the player manage audio focus for these attributes.
        mPlayer.setAudioAttributes(audioAttributes, true);

        MediaSource mediaSource = buildMediaSource(Uri.parse(mediaUrl));
        // resetPosition false keeps the seek just made, and resetState true clears any earlier
        // media and tracks.
        mPlayer.prepare(mediaSource, false, true);

        // Playback starts by itself only on Wi-Fi. Otherwise the player stays prepared but paused
        // until resumePlayer is called.
        if (AppUtils.isWifi(context)) {
            mPlayer.setPlayWhenReady(true);
        }
    }

    private void updateProgressBar() {
        // Percentages are computed only for a positive duration, which skips an unknown one. For
        // example, a position of 30000 ms in 120000 ms gives 25.
        long duration = mPlayer == null ? 0 : mPlayer.getDuration();
        long position = mPlayer == null ? 0 : mPlayer.getCurrentPosition();
        if (duration > 0) {
            mView.setVideoProgress((int) (position * 100 / duration));
        }
        if (duration > 0) {
            long bufferedPosition = mPlayer == null ? 0 : mPlayer.getBufferedPosition();
            mView.setVideoSecondaryProgress((int) (bufferedPosition * 100 / duration));
        }

        // Remove scheduled updates.
        handler.removeCallbacks(updateProgressAction);
        // Schedule an update if necessary.
        int playbackState = mPlayer == null ? Player.STATE_IDLE : mPlayer.getPlaybackState();
        // Idle and ended players get no further update, and so does a released player, which reads
        // as idle; this is how the loop stops.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            long delayMs;
            if (mPlayer.getPlayWhenReady() && playbackState == Player.STATE_READY) {
                // While playing, the next update lands just after a whole second. For example,
                // position 12850 gives 150 ms, which is under 200, so the wait becomes 1150 ms.
                delayMs = 1000 - (position % 1000);
                if (delayMs < 200) {
                    delayMs += 1000;
                }
            } else {
                // When paused or buffering, it polls once a second.
                delayMs = 1000;
            }
            handler.postDelayed(updateProgressAction, delayMs);
        }
    }

    private MediaSource buildMediaSource(Uri uri) {
        return new ExtractorMediaSource.Factory(
                new DefaultHttpDataSourceFactory("exoplayer-codelab")).
                createMediaSource(uri);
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
        // Reports the play-when-ready flag, so it is true while buffering and false before a
        // player exists.
        return mPlayer != null && mPlayer.getPlayWhenReady();
    }

    @Override
    public void releasePlayer() {
        if (mPlayer != null) {
            // Saved before release so initPlayer can seek back to them. A pending progress update
            // then finds mPlayer null and schedules nothing more.
            mPlaybackPosition = mPlayer.getCurrentPosition();
            mCurrentWindowIndex = mPlayer.getCurrentWindowIndex();
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

}
