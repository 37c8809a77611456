/*
 * Receives play-state changes; AudioArticleDetailPresenter implements it and registers itself
 * through the audio service binder.
 */
package com.obvenor.bellerex.module.article.detail.audio;

public interface AudioStateChangedListener {

  void playStateChanged(boolean isPlaying);
}
