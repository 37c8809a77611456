/*
 * Manages one ExoPlayer instance that previews audio for the view. initPlayer creates the player
 * on first use, hands it to the view and prepares it from a Uri; later calls reuse it with a new
 * source. releasePlayer saves the position and window index and drops the player, so the next
 * initPlayer recreates it and seeks back. takeView must come before the first initPlayer, because
 * creating the player calls the view.
 */
package com.obvenor.bellerex.module.publisher.audio;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;

public class AudioPublisherPresenter implements AudioPublisherContract.Presenter {
    private ApiService mApiService;
    private AudioPublisherContract.View mView;
    private SimpleExoPlayer mPlayer;
    /**
     * Together with the window index, this is saved by releasePlayer and restored when the player
     * is next created; both start at zero.
     */
    private long mPlaybackPosition;
    private int mCurrentWindowIndex;

    @Inject
    AudioPublisherPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(AudioPublisherContract.View view) {
        mView = view;
    }

    @Override
    public void initPlayer(Context context, Uri uri) {
        if (mPlayer == null) {
            RenderersFactory renderersFactory = new DefaultRenderersFactory(context);
            TrackSelector trackSelector = new DefaultTrackSelector();
            LoadControl loadControl = new DefaultLoadControl();
            mPlayer = ExoPlayerFactory.newSimpleInstance(context, renderersFactory, trackSelector, loadControl);
            mView.bindPlayerView(mPlayer);
            // Example: if the player was released at 42000 ms in window 0, the next creation seeks
            // to window 0 at 42000 ms; the very first creation seeks to 0, 0.
            mPlayer.seekTo(mCurrentWindowIndex, mPlaybackPosition);
        }
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build();
        // Passing true lets the player take and give up audio focus itself.
        mPlayer.setAudioAttributes(audioAttributes, true);
        MediaSource mediaSource = buildMediaSource(context, uri);
        // resetPosition false keeps the seek position set above instead of starting at zero;
        // resetState true drops the previous source.
        mPlayer.prepare(mediaSource, false, true);
    }

    private MediaSource buildMediaSource(Context context, Uri uri) {
        // The app name is used as the user agent for network reads; the same factory also reads
        // local content and file Uris.
        DataSource.Factory dataSourceFactory =
                new DefaultDataSourceFactory(context,
                        context.getString(R.string.app_name));
        return new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);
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
    public void releasePlayer() {
        if (mPlayer != null) {
            mPlaybackPosition = mPlayer.getCurrentPosition();
            mCurrentWindowIndex = mPlayer.getCurrentWindowIndex();
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public boolean isPlaying() {
        // Playback counts only when the player is ready and play-when-ready is set; buffering,
        // idle, ended or a released player all give false.
        return mPlayer != null
                && mPlayer.getPlaybackState() == Player.STATE_READY
                && mPlayer.getPlayWhenReady();
    }

    @Override
    public void dropView() {
        // The player is not released here; that takes a separate call to releasePlayer.
        mView = null;
    }
}
