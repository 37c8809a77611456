/*
 * Stand-in for ExoPlayer's DefaultTrackSelector: ExoPlayer 2.11-era API (no served version fits), written from the app's callers; playback is handed on to Android's MediaPlayer (see SimpleExoPlayer).
 * MediaPlayer picks the tracks itself.
 */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
}
