/*
 * Receives whether audio playback is requested or has stopped.
 */
package com.obvenor.bellerex.module.article.audio;

public interface AudioStateChangedListener {

    void playStateChanged(boolean playWhenReady);
}
