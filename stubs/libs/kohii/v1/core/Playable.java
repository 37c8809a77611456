/*
 * Stand-in for kohii's Playable: kohii (video playback in lists; the served AAR needs an ExoPlayer that is not served), written from the app's callers.
 * One medium (by url and tag) and the player that plays it while it is bound to a view.
 */
package kohii.v1.core;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class Playable {
    final String url;
    final Object tag;
    private SimpleExoPlayer player;

    Playable(String url, Object tag) {
        this.url = url;
        this.tag = tag;
    }

    /** The player, made and prepared on first use. */
    SimpleExoPlayer player(Context context) {
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(context, new DefaultRenderersFactory(context),
                    new DefaultTrackSelector(), new DefaultLoadControl());
            player.prepare(new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(context, "kohii"))
                    .createMediaSource(Uri.parse(url)));
        }
        return player;
    }

    SimpleExoPlayer currentPlayer() {
        return player;
    }

    void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
