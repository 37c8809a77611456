/*
 * Defines the two roles of the audio article detail screen. The view exposes an ExoPlayer
 * PlayerControlView and reacts to play-state changes. The presenter sets the player up, resumes,
 * pauses and destroys it, and reports whether it is playing.
 */
package com.obvenor.bellerex.module.article.detail.audio;

import android.content.Context;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailContract;
import com.obvenor.bellerex.module.base.BasePresenter;

public interface AudioArticleDetailContract {

  interface View extends BaseArticleDetailContract.View<Presenter> {

    PlayerControlView getPlayerControl();

    void startPlay();

    void stopPlay();
  }

  interface Presenter extends BasePresenter<View> {

    void initPlayer(Context context, Article article);

    void resumePlayer();

    void pausePlayer();

    void destroyPlayer();

    boolean isPlaying();
  }
}
