/*
 * Drives video playback and cover extraction for the publishing view. initPlayer builds an
 * ExoPlayer once, hands it to the attached view and prepares it with a source for the given URI.
 * Pause, resume and isPlaying act on that player. releasePlayer frees it after saving its
 * position, so a later initPlayer restarts from there. getVideoCoverUri runs on the calling thread
 * and writes a frame to a temporary JPEG.
 */
package com.obvenor.bellerex.module.publisher.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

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
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.Storage;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;

import javax.inject.Inject;

public class VideoPublisherPresenter implements VideoPublisherContract.Presenter {
    private Context mContext;
    private VideoPublisherContract.View mView;

    // Exo
    private SimpleExoPlayer mPlayer;
    /**
     * Both are saved by releasePlayer and reused when the next player is created; they start at
     * zero, so the first player starts at the beginning.
     */
    private long mPlaybackPosition;
    private int mCurrentWindowIndex;

    @Inject
    VideoPublisherPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void takeView(VideoPublisherContract.View view) {
        mView = view;
    }

    @Override
    public void initPlayer(Context context, Uri videoUri) {
        // If a player already exists, a second video only replaces the source, with no new bind or
        // seek.
        if (mPlayer == null) {
            // 播放器未创建时才创建
            mPlayer = ExoPlayerFactory.newSimpleInstance(context,
                    new DefaultRenderersFactory(context),
                    new DefaultTrackSelector(), new DefaultLoadControl());
            // Requires takeView to have been called first, since mView is used directly here.
            mView.bindPlayerView(mPlayer);
            // 从指定点开始播放
            mPlayer.seekTo(mCurrentWindowIndex, mPlaybackPosition);
        }

        // 处理音频焦点
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build();
        // The true flag lets the player handle audio focus itself, pausing when another app takes
        // focus.
        mPlayer.setAudioAttributes(attrs, true);

        MediaSource mediaSource = buildMediaSource(context, videoUri);
        // resetPosition is false so the seek made at creation survives, while resetState true
        // clears state left by any earlier source.
        mPlayer.prepare(mediaSource, false, true);
    }

    private MediaSource buildMediaSource(Context context, Uri uri) {
        // The app name is passed as the user agent for network requests.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(
                context, context.getString(R.string.app_name));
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
            // 保存指定点
            mPlaybackPosition = mPlayer.getCurrentPosition();
            mCurrentWindowIndex = mPlayer.getCurrentWindowIndex();
            mPlayer.stop();
            mPlayer.release();
            // Nulling the field lets the next initPlayer build a fresh player; until then the
            // other player calls do nothing.
            mPlayer = null;
        }
    }

    @Override
    public boolean isPlaying() {
        // Playing means ready with play-when-ready set. A buffering player and a paused ready
        // player both count as not playing.
        return mPlayer != null && mPlayer.getPlaybackState() == Player.STATE_READY
                && mPlayer.getPlayWhenReady();
    }

    @Override
    public Uri getVideoCoverUri(Uri videoUri) {
        Uri coverUri = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Only the URI's path is used, so any path that is not a readable file throws here. A
            // null videoUri also throws here, and the method returns null.
            retriever.setDataSource(videoUri.getPath());
            // If no frame can be decoded the bitmap is null and compress throws, which deletes the
            // temp file below.
            Bitmap bitmap = retriever.getFrameAtTime();
            File file = File.createTempFile("vod_", ".jpg", Storage.getTempDir(mContext));
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            } catch (Exception e) {
                // A partly written file is removed before rethrowing, so a failed write leaves no
                // temp file behind.
                file.delete();
                throw e;
            }
            coverUri = Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The retriever is released in every case; a failure here is only logged, so it
                // cannot change the returned value.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return coverUri;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
