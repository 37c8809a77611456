/*
 * Plays one media URL at a time through an ExoPlayer created in onCreate, driven both by start
 * intents and by a binder. Player state changes become play-state notifications, delivered on the
 * main thread to a single listener. A finished track is reported as stopped, and any stopped
 * report also hides the floating bubble. onStartCommand stores the extras and prepares the URL,
 * starting playback on Wi-Fi. The binder's bind and unbind hide the bubble, or show it while
 * playback is requested, and onDestroy releases the player and removes the bubble.
 */
package com.obvenor.bellerex.module.article.audio;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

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
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.obvenor.bellerex.utils.AppUtils;

public class AudioService extends Service {
    private SimpleExoPlayer mPlayer;

    private String mUrl;

    /**
     * Extras of the last non-null start intent, handed to the bubble each time it is shown.
     */
    private Bundle mArguments;
    private AudioFloatView mFloatView;

    /**
     * Created with the service on the main thread, so posted tasks run there.
     */
    private Handler mHandler = new Handler();
    /**
     * A single slot: setAudioStateChangedListener replaces any previous listener.
     */
    private AudioStateChangedListener mAudioStateChangedListener;

    @Override
    public IBinder onBind(Intent intent) {
        return new AudioServiceBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer = ExoPlayerFactory.newSimpleInstance(this,
                new DefaultRenderersFactory(this),
                new DefaultTrackSelector(),
                new DefaultLoadControl());

        mPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // A finished track reports false even when playWhenReady is still true, so
                // listeners see playback as stopped.
                if (playbackState == Player.STATE_ENDED) {
                    notifyPlayStateChanged(false);
                } else {
                    notifyPlayStateChanged(playWhenReady);
                }
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A sticky restart brings a null intent: the service keeps its current state.
        if (intent == null) {
            return START_STICKY;
        }

        mArguments = new Bundle(intent.getExtras());
        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            throw new NullPointerException("uri == null");
        }
        // same url already playing: only report the state
        if (mUrl != null && mUrl.equals(url) && mPlayer != null && mPlayer.getPlayWhenReady()) {
            notifyPlayStateChanged(true);
            return START_STICKY;
        }
        // A paused player on the same URL does not match the check above, so the URL is prepared
        // again.
        mUrl = url;

        // set audio attributes and prepare the media source
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .build();
        // Passing true lets the player handle audio focus itself.
        mPlayer.setAudioAttributes(audioAttributes, true);
        MediaSource mediaSource = buildMediaSource(this, Uri.parse(url));
        mPlayer.prepare(mediaSource, false, true);

        // auto play if using wifi
        if (AppUtils.isWifi(this)) {
            mPlayer.setPlayWhenReady(true);
        }
        // Off Wi-Fi, the media is prepared but waits for a play call.
        return START_STICKY;
    }

    private MediaSource buildMediaSource(Context context, Uri uri) {
        // "bellerex" is sent as the HTTP user agent.
        return new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(context, "bellerex")).createMediaSource(uri);
    }

    private void notifyPlayStateChanged(boolean trigger) {
        // Callbacks from another thread are reposted to the main thread with the same value.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (mAudioStateChangedListener != null) {
                mAudioStateChangedListener.playStateChanged(trigger);
            }
            if (!trigger) {
                hideFloatView();
            }
        } else {
            mHandler.post(() -> notifyPlayStateChanged(trigger));
        }
    }

    public void start() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    public void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    /**
     * Reflects the requested state, not audible output: a buffering player counts as playing.
     */
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.getPlayWhenReady();
    }

    @Override
    public void onDestroy() {
        // After release, the player reference is null, so each player call guarded by a null check
        // does nothing.
        mUrl = null;
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        if (mFloatView != null) {
            mFloatView.dismiss();
            mFloatView = null;
        }
        super.onDestroy();
    }

    public class AudioServiceBinder extends Binder {

        public void setAudioStateChangedListener(AudioStateChangedListener listener) {
            mAudioStateChangedListener = listener;
        }

        /**
         * Without a player, the control is left unchanged.
         */
        public void setPlayerControl(PlayerControlView playerControl) {
            if (mPlayer != null) {
                playerControl.setPlayer(mPlayer);
            }
        }

        public void bind() {
            hideFloatView();
        }

        public void unbind() {
            // The bubble appears only while playback is requested, so leaving a paused screen
            // shows nothing.
            if (isPlaying()) {
                showFloatView();
            }
        }

        public void play() {
            if (mPlayer != null) {
                mPlayer.setPlayWhenReady(true);
            }
        }

        public void pause() {
            if (mPlayer != null) {
                mPlayer.setPlayWhenReady(false);
            }
        }

        public boolean isPlaying() {
            return mPlayer != null && mPlayer.getPlayWhenReady();
        }
    }

    public void showFloatView() {
        // Created once and reused; each show passes the latest extras.
        if (mFloatView == null) {
           mFloatView = new AudioFloatView(this);
        }
        mFloatView.show(mArguments);
    }

    public void hideFloatView() {
        if (mFloatView != null) {
            mFloatView.dismiss();
        }
    }
}
