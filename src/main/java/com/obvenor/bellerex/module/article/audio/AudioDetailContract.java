/*
 * Pairs the audio detail screen's view with its presenter. The presenter sets up playback and
 * supplies the article id, media address and cover image. The view exposes its player controls and
 * reacts when playback starts or stops.
 */
package com.obvenor.bellerex.module.article.audio;

import android.content.Context;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

public interface AudioDetailContract {


	interface View extends BaseView<Presenter> {

		PlayerControlView getPlayerControl();

		void startPlay();

		void stopPlay();
	}

	interface Presenter extends BasePresenter<View> {

		void initPlayer(Context context);

		boolean isPlaying();

		void pausePlayer();

		void resumePlayer();

		String getArticleId();

		String getMediaUrl();

		String getImageUrl();

	}
}
