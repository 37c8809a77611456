/*
 * Defines the view and presenter pair for the video publishing screen. The view receives the
 * player and exposes fragment lifecycle events, and the presenter owns playback and cover
 * extraction.
 */
package com.obvenor.bellerex.module.publisher.video;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.Player;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

public interface VideoPublisherContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {
        /**
         * Called by the presenter each time it creates a new player, so the view must be attached
         * before initPlayer runs.
         */
        void bindPlayerView(Player player);
    }

    interface Presenter extends BasePresenter<View> {
        // 初始化exo
        void initPlayer(Context context, Uri uri);

        // 播放/继续播放
        void resumePlayer();

        // 暂停
        void pausePlayer();

        // 释放
        void releasePlayer();

        // 是否播放中
        boolean isPlaying();

        // 获取视频截图Uri
        Uri getVideoCoverUri(Uri uri);
    }
}
