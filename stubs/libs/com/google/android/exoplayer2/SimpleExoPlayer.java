/*
 * Stand-in for ExoPlayer's SimpleExoPlayer: ExoPlayer 2.11-era API (no served version fits),
 * written from the app's callers. It hands playback on to Android's MediaPlayer: prepare() opens
 * the source's uri (asynchronously), playWhenReady starts and pauses it, and the state changes
 * (IDLE, BUFFERING, READY, ENDED) and video size reach the listeners as in ExoPlayer. With
 * handleAudioFocus it takes audio focus while playing and stops playing when focus is lost.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private static final String TAG = "SimpleExoPlayer";

    private final Context context;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long pendingPositionMs;
    private int bufferedPercent;
    private float volume = 1f;
    private Surface surface;
    private AudioAttributes audioAttributes;
    private boolean handleAudioFocus;
    private AudioFocusRequest focusRequest;
    private final AudioManager.OnAudioFocusChangeListener focusListener = change -> {
        if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            setPlayWhenReady(false);
        }
    };

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        long keepPosition = resetPosition ? 0 : getCurrentPosition();
        releaseMediaPlayer();
        pendingPositionMs = Math.max(0, keepPosition);
        bufferedPercent = 0;
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(p -> {
            if (p != mediaPlayer) return;
            prepared = true;
            if (pendingPositionMs > 0) p.seekTo((int) pendingPositionMs);
            applyPlayWhenReady();
            setState(STATE_READY);
        });
        mp.setOnCompletionListener(p -> {
            if (p == mediaPlayer) setState(STATE_ENDED);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            Log.w(TAG, "playback error " + what + "/" + extra);
            if (p == mediaPlayer) {
                releaseMediaPlayer();
                setState(STATE_IDLE);
            }
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setState(STATE_READY);
            } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                for (VideoListener l : videoListeners) l.onRenderedFirstFrame();
            }
            return false;
        });
        mp.setOnBufferingUpdateListener((p, percent) -> bufferedPercent = percent);
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            for (VideoListener l : videoListeners) l.onVideoSizeChanged(width, height, 0, 1f);
        });
        try {
            if (audioAttributes != null) mp.setAudioAttributes(audioAttributes.getAudioAttributesV21());
            Map<String, String> headers = new HashMap<>();
            if (mediaSource.getUserAgent() != null) headers.put("User-Agent", mediaSource.getUserAgent());
            mp.setDataSource(context, mediaSource.getUri(), headers);
            if (surface != null) mp.setSurface(surface);
            mp.setVolume(volume, volume);
            mp.prepareAsync();
            setState(STATE_BUFFERING);
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + mediaSource.getUri(), e);
            releaseMediaPlayer();
            setState(STATE_IDLE);
        }
    }

    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        this.audioAttributes = audioAttributes;
        this.handleAudioFocus = handleAudioFocus;
        focusRequest = null;
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    /** Where the video is drawn (null: nowhere). */
    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    /** 0 (silent) to 1. */
    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) mediaPlayer.setVolume(volume, volume);
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        applyPlayWhenReady();
        notifyState();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        pendingPositionMs = Math.max(0, positionMs);
        if (prepared) {
            mediaPlayer.seekTo((int) pendingPositionMs);
            if (state == STATE_ENDED) {
                setState(STATE_READY);
                applyPlayWhenReady();
            }
        }
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        seekTo(positionMs == C.TIME_UNSET ? 0 : positionMs);
    }

    @Override
    public void stop() {
        pendingPositionMs = getCurrentPosition();
        releaseMediaPlayer();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        releaseMediaPlayer();
        listeners.clear();
        videoListeners.clear();
        state = STATE_IDLE;
    }

    @Override
    public int getCurrentWindowIndex() {
        return 0;
    }

    @Override
    public long getDuration() {
        if (!prepared) return C.TIME_UNSET;
        int duration = mediaPlayer.getDuration();
        return duration < 0 ? C.TIME_UNSET : duration;
    }

    @Override
    public long getCurrentPosition() {
        if (!prepared) return pendingPositionMs;
        if (state == STATE_ENDED) return Math.max(0, getDuration());
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getBufferedPosition() {
        long duration = getDuration();
        if (duration == C.TIME_UNSET) return getCurrentPosition();
        return Math.max(getCurrentPosition(), duration * bufferedPercent / 100);
    }

    private void applyPlayWhenReady() {
        if (!prepared || state == STATE_ENDED) return;
        if (playWhenReady) {
            if (!mediaPlayer.isPlaying()) {
                requestAudioFocus();
                mediaPlayer.start();
            }
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    private void requestAudioFocus() {
        if (!handleAudioFocus) return;
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            am.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            return;
        }
        if (focusRequest == null) {
            AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(focusListener);
            if (audioAttributes != null) builder.setAudioAttributes(audioAttributes.getAudioAttributesV21());
            focusRequest = builder.build();
        }
        am.requestAudioFocus(focusRequest);
    }

    private void abandonAudioFocus() {
        if (!handleAudioFocus) return;
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            am.abandonAudioFocus(focusListener);
        } else if (focusRequest != null) {
            am.abandonAudioFocusRequest(focusRequest);
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            prepared = false;
            mp.release();
            abandonAudioFocus();
        }
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        notifyState();
    }

    private void notifyState() {
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }
}
