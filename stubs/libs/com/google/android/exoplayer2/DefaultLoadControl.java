/*
 * Stand-in for ExoPlayer's DefaultLoadControl: ExoPlayer 2.11-era API (no served version fits), written from the app's callers; playback is handed on to Android's MediaPlayer (see SimpleExoPlayer).
 * MediaPlayer buffers by itself.
 */
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
}
