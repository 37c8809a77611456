/*
 * Stand-in for ExoPlayer's TrackSelector: ExoPlayer 2.11-era API (no served version fits), written from the app's callers; playback is handed on to Android's MediaPlayer (see SimpleExoPlayer).
 */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
