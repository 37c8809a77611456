/*
 * Stand-in for ExoPlayer's MediaSource: ExoPlayer 2.11-era API (no served version fits), written from the app's callers; playback is handed on to Android's MediaPlayer (see SimpleExoPlayer).
 * A source here is the media's uri and the User-Agent to fetch it with.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();

    /** The User-Agent header, or null. */
    String getUserAgent();
}
