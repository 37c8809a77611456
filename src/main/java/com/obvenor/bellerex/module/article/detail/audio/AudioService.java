/*
 * A background service that owns one ExoPlayer for article audio. Each start intent carries
 * articleId, imageUrl and url. A new url is prepared and auto-played on Wi-Fi, a repeated url
 * resumes from its position, and a missing url pauses playback. Bound clients use
 * AudioServiceBinder to register play-state listeners, attach a PlayerControlView and call play or
 * pause. Player state changes reach the listeners on the main thread. Pauses, bind, unbind and
 * destruction post an AudioServiceEvent on EventBus, with status 0 for play or 1 for pause,
 * carrying the latest mediaInfo.
 */
package com.obvenor.bellerex.module.article.detail.audio;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import bellerex.obvenor.com.R;

import com.obvenor.bellerex.common.audiofloat.AudioServiceEvent;
import com.obvenor.bellerex.common.audiofloat.AudioServiceParams;
import com.obvenor.bellerex.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 音频播放服务
 */
public class AudioService extends Service {

    public SimpleExoPlayer player;
    public String currentUrl;
    /**
     * This is set by each start command that has a url. It is true when that url equals the
     * previous currentUrl, and the binder reads it to decide whether a new listener should be told
     * "playing" right away.
     */
    public boolean sameUrl;
    public Handler mainHandler = new Handler();
    public List<AudioStateChangedListener> listeners = new ArrayList<>();
    /**
     * This is replaced on every start command, including one with a null url, and is attached to
     * every play or pause event.
     */
    public AudioServiceParams mediaInfo;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets a new binder, but all of them act on this service's single player and
        // listener list.
        return new AudioServiceBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // ExoPlayer
        player = ExoPlayerFactory.newSimpleInstance(this,
                new DefaultRenderersFactory(this).setEnableDecoderFallback(true),
                new DefaultTrackSelector(),
                new DefaultLoadControl()
        );
        // STATE_ENDED is reported as not playing even though playWhenReady stays true. Every other
        // state reports playWhenReady, so buffering counts as playing.
        player.addListener(new Player.EventListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    notifyPlayingChanged(false);
                } else {
                    notifyPlayingChanged(playWhenReady);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The player is released and set to null, so later binder calls fall through their null
        // checks. The final pause event still carries the last mediaInfo.
        currentUrl = null;
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        listeners.clear();
        postPauseEvent();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_REDELIVER_INTENT, returned on every path, asks the system to deliver the last
        // intent again if the process is killed.
        if (intent == null) {
            Log.e("AudioService", "onStartCommand intent=null");
            return START_REDELIVER_INTENT;
        }
        String articleId = intent.getStringExtra("articleId");
        String imageUrl = intent.getStringExtra("imageUrl");
        String url = intent.getStringExtra("url");

        mediaInfo = new AudioServiceParams();
        mediaInfo.setArticleId(articleId);
        mediaInfo.setImageUrl(imageUrl);
        mediaInfo.setUrl(url);

        // mediaInfo has already been replaced here, so the pause event posted by pausePlayback
        // carries the new article's id with no url.
        if (url == null) {
            pausePlayback();
            return START_REDELIVER_INTENT;
        }
        // 是相同资源
        sameUrl = currentUrl != null && currentUrl.equals(url);
        // 相同资源且已经在播放状态
        if (sameUrl && player != null && player.getPlayWhenReady()) {
            return START_REDELIVER_INTENT;
        }
        currentUrl = url;
        // AudioAttributes
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .build();
        // Passing true lets the player request and release audio focus itself.
        player.setAudioAttributes(audioAttributes, true);
        MediaSource source = buildMediaSource(this, Uri.parse(currentUrl));
        player.prepare(source, !sameUrl, true);
        // Off Wi-Fi the source is prepared but waits for the binder's play() to start.
        if (AppUtils.isWifi(this)) {
            player.setPlayWhenReady(true);
        }
        return START_REDELIVER_INTENT;
    }

    public void pausePlayback() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public final void notifyPlayingChanged(boolean playing) {
        // Listeners always run on the main thread. A call from another thread re-posts itself to
        // mainHandler, which was created with the service on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            for (AudioStateChangedListener listener : listeners) {
                listener.playStateChanged(playing);
            }
            // Any transition to not playing, including the end of a track, also broadcasts a pause
            // event.
            if (!playing) {
                postPauseEvent();
            }
        } else {
            mainHandler.post(() -> notifyPlayingChanged(playing));
        }
    }

    public void postPlayEvent() {
        AudioServiceEvent playbackEvent = new AudioServiceEvent();
        // Status 0 marks play and status 1 marks pause, matching postPauseEvent.
        playbackEvent.setStatus(0);
        playbackEvent.setParams(mediaInfo);
        EventBus.getDefault().post(playbackEvent);
    }

    public void postPauseEvent() {
        AudioServiceEvent playbackEvent = new AudioServiceEvent();
        playbackEvent.setStatus(1);
        playbackEvent.setParams(mediaInfo);
        EventBus.getDefault().post(playbackEvent);
    }

    public final MediaSource buildMediaSource(Context context, Uri uri) {
        // The app name is used as the HTTP user agent. An extractor source plays a single
        // progressive media file from the URI.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                context, context.getString(R.string.app_name));
        return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    public class AudioServiceBinder extends Binder {
        public void addAudioStateChangedListener(AudioStateChangedListener listener) {
            if (listener != null) {
                listeners.add(listener);
                // A new listener is told "playing" when sameUrl is set and the player is actually
                // playing.
                if (sameUrl && isPlaying() && player.getPlaybackState() != Player.STATE_ENDED) {
                    listener.playStateChanged(true);
                }
            }
        }

        public void removeAudioStateChangedListener(AudioStateChangedListener listener) {
            if (listener != null) {
                listeners.remove(listener);
            }
        }

        public void unbind() {
            // Unbinding announces a play event only while playWhenReady is true, and bind()
            // announces a pause event.
            if (isPlaying()) {
                postPlayEvent();
            }
        }

        public boolean isPlaying() {
            // Only playWhenReady is checked, so this is true while buffering and after the track
            // ends. addAudioStateChangedListener checks STATE_ENDED separately.
            return player != null && player.getPlayWhenReady();
        }

        public void setPlayerControl(@NonNull final PlayerControlView playerView) {
            if (player != null) {
                // After onDestroy the player is null and the view is left without a player.
                playerView.setPlayer(player);
            }
        }

        public void bind() {
            postPauseEvent();
        }

        public void play() {
            if (player != null) {
                player.setPlayWhenReady(true);
            }
        }

        public void pause() {
            pausePlayback();
        }
    }
}
