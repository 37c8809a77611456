/*
 * Stand-in for kohii's Playback: kohii (video playback in lists; the served AAR needs an ExoPlayer that is not served), written from the app's callers.
 * A Playable shown in one container view. Its Controller says whether Kohii may start or pause it
 * by itself, and hears when it is bound (set up its buttons) and unbound.
 * ArtworkHintListener: whether the cover should show (true while not playing).
 */
package kohii.v1.core;

import android.view.ViewGroup;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import kohii.v1.media.VolumeInfo;

public class Playback {

    public interface Controller {
        boolean kohiiCanPause();

        boolean kohiiCanStart();

        void setupRenderer(Playback playback, Object tag);

        void teardownRenderer(Playback playback, Object tag);
    }

    public interface ArtworkHintListener {
        void onArtworkHint(Playback playback, boolean shouldShow, long position, int state);
    }

    final ViewGroup container;
    final Playable playable;
    final Binder.Options options;
    Manager manager;
    VolumeInfo volumeInfo = new VolumeInfo(false, 1f);
    private final Player.EventListener stateListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            hint();
        }
    };

    Playback(ViewGroup container, Playable playable, Binder.Options options) {
        this.container = container;
        this.playable = playable;
        this.options = options;
    }

    /** The manager this playback belongs to. */
    public Manager getManager() {
        return manager;
    }

    /** The medium. */
    public Playable getPlayable() {
        return playable;
    }

    /** Back to the start. */
    public void rewind() {
        SimpleExoPlayer player = playable.currentPlayer();
        if (player != null) player.seekTo(0);
    }

    boolean isPlaying() {
        SimpleExoPlayer player = playable.currentPlayer();
        return player != null && player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED;
    }

    void play() {
        SimpleExoPlayer player = playable.player(container.getContext());
        player.removeListener(stateListener);
        player.addListener(stateListener);
        applyVolume();
        if (container instanceof PlayerView) ((PlayerView) container).setPlayer(player);
        if (player.getPlaybackState() == Player.STATE_ENDED) player.seekTo(0);
        player.setPlayWhenReady(true);
        hint();
    }

    void pause() {
        SimpleExoPlayer player = playable.currentPlayer();
        if (player != null) player.setPlayWhenReady(false);
        hint();
    }

    void applyVolume() {
        SimpleExoPlayer player = playable.currentPlayer();
        if (player != null) player.setVolume(volumeInfo.mute ? 0f : volumeInfo.volume);
    }

    void onBound() {
        if (options.controller != null) options.controller.setupRenderer(this, options.tag);
        hint();
    }

    void onUnbound() {
        if (container instanceof PlayerView && ((PlayerView) container).getPlayer() == playable.currentPlayer()) {
            ((PlayerView) container).setPlayer(null);
        }
        playable.release();
        if (options.controller != null) options.controller.teardownRenderer(this, options.tag);
        hint();
    }

    private void hint() {
        if (options.artworkHintListener == null) return;
        SimpleExoPlayer player = playable.currentPlayer();
        long position = player == null ? 0 : player.getCurrentPosition();
        int state = player == null ? Player.STATE_IDLE : player.getPlaybackState();
        options.artworkHintListener.onArtworkHint(this, !isPlaying(), position, state);
    }
}
