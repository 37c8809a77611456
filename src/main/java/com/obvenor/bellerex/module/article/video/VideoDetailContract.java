/*
 * Defines the contract for the video detail screen: the view only receives a player to display,
 * while the presenter supplies the article id, image and media strings and owns the player from
 * creation through pause, seek and release.
 */
package com.obvenor.bellerex.module.article.video;

import android.content.Context;

import com.google.android.exoplayer2.Player;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

public interface VideoDetailContract {

    interface View extends BaseView<Presenter> {

        void bindPlayerView(Player player);

    }

    interface Presenter extends BasePresenter<View> {

        String getArticleId();

        String getImageUrl();

        String getMediaUrl();

        void initPlayer(Context context);

        long getPosition();

        void resumePlayer();

        void pausePlayer();

        boolean isPlaying();

        void releasePlayer();

        void seek(long position);

    }
}
