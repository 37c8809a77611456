/*
 * Presenter for the video article screen. It owns one SimpleExoPlayer and remembers playback
 * positions per URL through the DaoSession's MediaPosition table. initPlayer builds the player on
 * first use and binds it to the attached view. For a non-empty URL it then prepares the media,
 * starts playback and seeks to any stored position. pause, resume, seek and the position queries
 * act only while a player exists. releasePlayer saves the current position under the last prepared
 * URL and tears the player down, so a later initPlayer starts with a new instance.
 */
package com.obvenor.bellerex.module.article.detail.video;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.model.MediaPosition;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.inject.Inject;

/**
 * Listens to user actions from the UI, retrieves the data and updates
 * the UI as required.
 */
public class VideoArticleDetailPresenter implements VideoArticleDetailContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context mContext;
    private DaoSession mDaoSession;

    private VideoArticleDetailContract.View mView;

    /**
     * Null until initPlayer and again after releasePlayer. Every other method that uses it checks
     * for null first.
     */
    private SimpleExoPlayer mPlayer;

    /**
     * The URL last prepared; its position is saved when the player is released.
     */
    private String mVideoUrl;

    @Inject
    VideoArticleDetailPresenter(Context context, DaoSession daoSession) {
        mContext = context;
        mDaoSession = daoSession;
    }

    @Override
    public void takeView(VideoArticleDetailContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void initPlayer(String videoUrl) {
        if (PatchProxy.proxy(new Object[]{videoUrl}, this, changeQuickRedirect, false, 3019, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // An existing player is reused, so a second initPlayer with another URL re-prepares the
        // same instance. The view is bound only when a new player is created.
        if (mPlayer == null) {
            mPlayer = ExoPlayerFactory.newSimpleInstance(mContext, new DefaultRenderersFactory(mContext),
                    new DefaultTrackSelector(), new DefaultLoadControl());
            // Requires takeView to have run first, because mView is used here without a null
            // check.
            mView.bindPlayerView(mPlayer);
        }

        // With a null or empty URL the player is still created and bound but nothing is prepared,
        // and mVideoUrl keeps its previous value.
        if (!TextUtils.isEmpty(videoUrl)) {
            mVideoUrl = videoUrl;
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.CONTENT_TYPE_MOVIE)
                    .build();
            // Passing true asks the player to manage audio focus for this media usage.
            mPlayer.setAudioAttributes(attributes, true);

            MediaSource videoSource = buildMediaSource(Uri.parse(videoUrl));
            // The arguments are resetPosition=false and resetState=true. The seek below then moves
            // playback to any saved position.
            mPlayer.prepare(videoSource, false, true);
            mPlayer.setPlayWhenReady(true);

            // Resume from the last saved position for this video, if any
            MediaPosition mediaPosition = mDaoSession.getMediaPositionDao().load(videoUrl);
            // With no saved row, playback starts at the beginning. For example, a row saved at
            // 42000 ms resumes playback at 42000 ms.
            if (mediaPosition != null) {
                mPlayer.seekTo(mediaPosition.getPosition());
            }
        }
    }

    private MediaSource buildMediaSource(Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 3020,
                new Class[]{Uri.class}, MediaSource.class);
        if (result.isSupported) {
            return (MediaSource) result.result;
        }
        // The app name string becomes the user agent for the default data source.
        // ExtractorMediaSource reads progressive media files from the given URI.
        DataSource.Factory factory = new DefaultDataSourceFactory(mContext, mContext.getString(R.string.app_name));
        return new ExtractorMediaSource.Factory(factory).createMediaSource(uri);
    }

    @Override
    public void pausePlayer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3022, new Class[0], void.class).isSupported) {
            return;
        }
        // Only flips play-when-ready, so the prepared media and position are kept for
        // resumePlayer.
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void resumePlayer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3021, new Class[0], void.class).isSupported) {
            return;
        }
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public boolean isPlaying() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3023, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Reflects the play-when-ready flag, not actual rendering. It is true while buffering
        // after resumePlayer, and false when no player exists.
        return mPlayer != null && mPlayer.getPlayWhenReady();
    }

    @Override
    public long getPosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3024, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Position in milliseconds from the player, or 0 when there is no player, for example
        // after releasePlayer.
        return mPlayer != null ? mPlayer.getCurrentPosition() : 0L;
    }

    @Override
    public void seek(long position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 3025, new Class[]{long.class},
                void.class).isSupported) {
            return;
        }
        // Ignored when no player exists, so a seek before initPlayer or after release has no
        // effect.
        if (mPlayer != null) mPlayer.seekTo(position);
    }

    @Override
    public void releasePlayer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3026, new Class[0], void.class).isSupported) {
            return;
        }
        if (mPlayer != null) {
            // The position has to be read before stop and release. Nothing is saved if no URL was
            // ever prepared.
            if (!TextUtils.isEmpty(mVideoUrl)) {
                // insertOrReplace on the URL-keyed row means a second release of the same video
                // overwrites the earlier position instead of adding a duplicate.
                mDaoSession.getMediaPositionDao().insertOrReplace(new MediaPosition(mVideoUrl, mPlayer.getCurrentPosition()));
            }
            mPlayer.stop();
            mPlayer.release();
            // Clearing the field turns later calls into no-ops and lets the next initPlayer build
            // and bind a fresh player.
            mPlayer = null;
        }
    }
}
