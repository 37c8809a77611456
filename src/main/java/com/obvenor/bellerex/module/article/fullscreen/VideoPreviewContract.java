/*
 * Declares the two sides of the video preview screen. The presenter loads the article, owns the
 * player and reports ids; the view shows the article, the progress and the player. The view is
 * also a lifecycle provider, so the presenter can tie its Rx streams to the activity's lifecycle.
 */
package com.obvenor.bellerex.module.article.fullscreen;

import android.content.Context;

import com.google.android.exoplayer2.Player;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface VideoPreviewContract {

    interface Presenter extends BasePresenter<View> {

        String getOwnId();

        String getArticleId();

        void loadData();

        void initPlayer(Context context, String mediaUrl);

        void resumePlayer();

        void pausePlayer();

        /**
         * True means playback has been requested, which includes buffering.
         */
        boolean isPlaying();

        void releasePlayer();

    }

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {

        void setData(Article article);

        void setVideoProgress(int progress);

        void setVideoSecondaryProgress(int progress);

        void bindPlayerView(Player player);

    }

}
