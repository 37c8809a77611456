/*
 * Stand-in for ExoPlayer's VideoListener: ExoPlayer 2.11-era API (no served version fits), written from the app's callers; playback is handed on to Android's MediaPlayer (see SimpleExoPlayer).
 */
package com.google.android.exoplayer2.video;

public interface VideoListener {
    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    default void onRenderedFirstFrame() {
    }
}
