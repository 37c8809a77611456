/*
 * Stand-in for ExoPlayer's DataSource: ExoPlayer 2.11-era API (no served version fits), written from the app's callers; playback is handed on to Android's MediaPlayer (see SimpleExoPlayer).
 * A source here only carries the User-Agent that MediaPlayer sends with its requests.
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    /** The User-Agent header, or null. */
    String getUserAgent();

    interface Factory {
        DataSource createDataSource();
    }
}
