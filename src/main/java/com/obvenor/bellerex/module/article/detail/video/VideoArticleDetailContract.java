/*
 * Declares the contract for the video article screen. The view only attaches a SimpleExoPlayer to
 * its player view, while the presenter owns the player's lifecycle: init, resume, pause, play
 * state, position, seek and release.
 */
package com.obvenor.bellerex.module.article.detail.video;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailContract;
import com.obvenor.bellerex.module.base.BasePresenter;

/**
 * A Contract for the article detail screen.
 */
public interface VideoArticleDetailContract {

    interface View extends BaseArticleDetailContract.View<Presenter> {

        void bindPlayerView(SimpleExoPlayer player);

    }

    interface Presenter extends BasePresenter<View> {

        void initPlayer(String url);

        void resumePlayer();

        void pausePlayer();

        boolean isPlaying();

        long getPosition();

        void seek(long position);

        void releasePlayer();
    }
}
