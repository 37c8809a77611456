/*
 * Pairs a presenter that owns a video player with a fragment view that shows an article and its
 * playback progress. The view passes the article's media URL to initPlayer and gets the player
 * back through bindPlayerView. Progress arrives as percentages.
 */
package com.obvenor.bellerex.module.video.detail2.content;

import android.content.Context;

import com.google.android.exoplayer2.Player;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

public interface ArticleDetailContract {

    interface Presenter extends BasePresenter<View> {

        String getOwnId();

        void initPlayer(Context context, String mediaUrl);

        boolean isPlaying();

        void pausePlayer();

        void resumePlayer();

        void releasePlayer();

    }

    interface View extends BaseView<Presenter> , LifecycleProvider<FragmentEvent> {

        void setData(Article article);

        void bindPlayerView(Player player);

        void setVideoProgress(int progress);

        void setVideoSecondaryProgress(int progress);
    }

}
