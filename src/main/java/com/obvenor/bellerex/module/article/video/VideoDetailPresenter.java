/*
 * Holds the video detail's article id, image and media strings and owns one ExoPlayer instance for
 * the screen. initPlayer creates the player if needed, hands it to the attached view, restores the
 * saved position and prepares network URLs. The control methods do nothing or return defaults
 * while no player exists. releasePlayer saves the position and window before freeing the player,
 * so a later initPlayer picks up where playback stopped.
 */
package com.obvenor.bellerex.module.article.video;

import android.content.Context;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.obvenor.bellerex.utils.AppUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class VideoDetailPresenter implements VideoDetailContract.Presenter {

    @Nullable
    VideoDetailContract.View mView;

    /**
     * Null before initPlayer and after releasePlayer.
     */
    private SimpleExoPlayer mPlayer;
    /**
     * Saved by releasePlayer and restored, with the window index, on the next player creation;
     * both start at 0.
     */
    private long mPlaybackPosition;
    private int mCurrentWindowIndex;
    private String mArticleId;
    private String mImageUrl;
    private String mMediaUrl;

    @Inject
    VideoDetailPresenter(@Named("articleId") String articleId,
                                @Named("imageUrl") String imageUrl,
                                @Named("url") String url) {
        mArticleId = articleId;
        mImageUrl = imageUrl;
        mMediaUrl = url;
    }

    @Override
    public void takeView(VideoDetailContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public String getArticleId() {
        return mArticleId;
    }

    @Override
    public String getImageUrl() {
        return mImageUrl;
    }

    @Override
    public String getMediaUrl() {
        return mMediaUrl;
    }

    @Override
    public void initPlayer(Context context) {
        // A repeat call keeps the existing player but still runs the preparation below.
        if (mPlayer == null) {
            mPlayer = ExoPlayerFactory.newSimpleInstance(context, new DefaultRenderersFactory(context),
                    new DefaultTrackSelector(), new DefaultLoadControl());
            // The view must be attached through takeView before this call, since it is used here
            // without a check.
            mView.bindPlayerView(mPlayer);
            // Seeking before prepare works because prepare below passes resetPosition as false,
            // keeping this position.
            mPlayer.seekTo(mCurrentWindowIndex, mPlaybackPosition);
        }

        // Only network addresses are prepared for playback
        if (URLUtil.isNetworkUrl(mMediaUrl)) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.CONTENT_TYPE_MOVIE)
                    .build();
            // The true argument lets the player handle audio focus for these attributes.
            mPlayer.setAudioAttributes(audioAttributes, true);

            MediaSource mediaSource = buildMediaSource(context, Uri.parse(mMediaUrl));
            mPlayer.prepare(mediaSource, false, true);
            // Playback starts on its own only when AppUtils.isWifi reports Wi-Fi; otherwise it
            // waits for the user to press play.
            if (AppUtils.isWifi(context)) {
                mPlayer.setPlayWhenReady(true);
            }
        }
    }

    private MediaSource buildMediaSource(Context context, Uri uri) {
        // "bellerex" is the user agent sent with the media requests.
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(context, "bellerex");
        return new ExtractorMediaSource.Factory(factory).createMediaSource(uri);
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
        // Reports the play-when-ready intent, so it is true while buffering as well as while
        // playing.
        return mPlayer != null && mPlayer.getPlayWhenReady();
    }

    @Override
    public long getPosition() {
        return mPlayer != null ? mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seek(long position) {
        if (mPlayer != null) {
            mPlayer.seekTo(position);
        }
    }

    @Override
    public void releasePlayer() {
        if (mPlayer != null) {
            // Captured before stop and release, while the player can still report them.
            mPlaybackPosition = mPlayer.getCurrentPosition();
            mCurrentWindowIndex = mPlayer.getCurrentWindowIndex();
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }
}
