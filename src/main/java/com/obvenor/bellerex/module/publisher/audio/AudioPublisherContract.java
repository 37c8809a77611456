/*
 * Defines the two sides of the audio publisher screen: a fragment-lifecycle View that shows a
 * Player, and a Presenter that builds that player from a Uri and then pauses, resumes and releases
 * it.
 */
package com.obvenor.bellerex.module.publisher.audio;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.Player;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

public interface AudioPublisherContract {
    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {
        /**
         * Called by the presenter with each newly created player, so the view's controls drive
         * that instance.
         */
        void bindPlayerView(Player player);
    }

    interface Presenter extends BasePresenter<View> {
        void initPlayer(Context context, Uri uri);

        void resumePlayer();

        void pausePlayer();

        void releasePlayer();

        boolean isPlaying();
    }
}
