/*
 * Shows an audio article with a cover, a spinning ring copy of the cover, a toolbar and a control
 * bar that slides in and out. onViewCreated binds the views, sets up the toolbar and the control
 * bar animation, asks the presenter to start the player and loads the cover it names. startPlay()
 * and stopPlay() share one rotation animator kept in the ring view's tag. onDestroyView pauses
 * that animator and clears the tag.
 */
package com.obvenor.bellerex.module.article.audio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.widget.ringimageview.RingImageView;
import com.squareup.picasso.Picasso;

import java.io.File;

public class AudioDetailFragment extends BaseFragment<AudioDetailContract.Presenter> implements AudioDetailContract.View {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.pc_media_control)
	PlayerControlView playerControl;
	@BindView(R.id.iv_media_cover)
	ImageView ivMediaCover;
	@BindView(R.id.iv_media_rotated_cover)
	RingImageView ivMediaRotatedCover;
	@BindView(R.id.exo_fullscreen)
	ImageView ivFullscreen;

	/**
	 * Read only in onViewCreated, so it must be set before the view is created; a later set has no
	 * effect until the view is created again.
	 */
	private Toolbar.OnMenuItemClickListener onMenuItemClickListener;

	@Nullable
	@Override
	public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_audio_detail, container, false);
	}

	@Override
	public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		StatusBarUtils.setStatusBarDarkTheme(getActivity(), false);

		ButterKnife.bind(this, view);

		// The control bar's fullscreen button is hidden on this screen.
		ivFullscreen.setVisibility(android.view.View.GONE);

		toolbar.setNavigationOnClickListener(v -> {
			// The fragment may already be detached, and then there is no activity to close.
			if (getActivity() != null) {
				getActivity().finish();
			}
		});
		toolbar.inflateMenu(R.menu.article_detail_media);
		toolbar.setOnMenuItemClickListener(onMenuItemClickListener);

		playerControl.setVisibilityListener(visibility -> {
			// Heights are read each time visibility changes, so the slide distances follow the
			// views' current sizes.
			int controlHeight = playerControl.getHeight();
			int toolbarHeight = toolbar.getHeight();

			if (visibility == android.view.View.VISIBLE) {
				// On show, the bar slides from one full height below into place over 240 ms; a 120
				// px bar moves from 120 to 0. The toolbar is made visible and slides down from one
				// height above.
				ObjectAnimator translationY = ObjectAnimator.ofFloat(playerControl, "translationY", controlHeight, 0);
				translationY.setDuration(240);
				translationY.start();

				toolbar.setVisibility(android.view.View.VISIBLE);
				ObjectAnimator toolbarTranslationY = ObjectAnimator.ofFloat(toolbar, "translationY", -toolbarHeight, 0);
				toolbarTranslationY.setDuration(240);
				toolbarTranslationY.start();
			} else {
				// On hide, the bar is made visible again so its slide-down can be seen, and it is
				// set to GONE only when the animation ends. The toolbar slides up by its height
				// and is hidden the same way.
				playerControl.setVisibility(android.view.View.VISIBLE);
				ObjectAnimator translationY = ObjectAnimator.ofFloat(playerControl, "translationY", 0, controlHeight);
				translationY.setDuration(240);
				translationY.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						playerControl.setVisibility(android.view.View.GONE);
					}
				});
				translationY.start();


				ObjectAnimator toolbarTranslationY = ObjectAnimator.ofFloat(toolbar, "translationY", 0, -toolbarHeight);
				toolbarTranslationY.setDuration(240);
				toolbarTranslationY.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						toolbar.setVisibility(android.view.View.GONE);
					}
				});
				toolbarTranslationY.start();
			}
		});


		presenter.initPlayer(getContext());


		String imageUrl = presenter.getImageUrl();
		// An empty address shows the default background on both covers. An http or https address
		// loads from the network, and anything else is treated as a local file path. Both views
		// fall back to the default background on error.
		if (TextUtils.isEmpty(imageUrl)) {
			ivMediaCover.setImageResource(R.drawable.profile_bg);
			ivMediaRotatedCover.setImageResource(R.drawable.profile_bg);
		} else if (URLUtil.isNetworkUrl(imageUrl)) {
			Picasso.get().load(imageUrl)
					.error(R.drawable.profile_bg).into(ivMediaCover);
			Picasso.get().load(imageUrl)
					.error(R.drawable.profile_bg).into(ivMediaRotatedCover);
		} else {
			File thumbFile = new File(imageUrl);
			Picasso.get().load(thumbFile)
					.error(R.drawable.profile_bg).into(ivMediaCover);
			Picasso.get().load(thumbFile)
					.error(R.drawable.profile_bg).into(ivMediaRotatedCover);
		}
	}

	public void setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener) {
		this.onMenuItemClickListener = onMenuItemClickListener;
	}

	@OnClick(R.id.root_view)
	public void clickPlayer() {
		// A tap only shows a hidden control bar; a tap while the bar is visible does nothing here.
		if (!playerControl.isVisible()) {
			playerControl.show();
		}
	}

	@Override
	public void onDestroyView() {
		// Stops the spin for the view being torn down; clearing the tag makes the next startPlay()
		// build a new animator.
		ObjectAnimator objectAnimator = (ObjectAnimator) ivMediaRotatedCover.getTag();
		if (objectAnimator != null) {
			objectAnimator.pause();
			ivMediaRotatedCover.setTag(null);
		}
		super.onDestroyView();
	}

	@Override
	public PlayerControlView getPlayerControl() {
		return playerControl;
	}

	@Override
	public void startPlay() {
		ObjectAnimator objectAnimator = (ObjectAnimator) ivMediaRotatedCover.getTag();
		if (objectAnimator == null) {
			// Built once per view: a linear turn from 0 to 359 degrees, repeated without end,
			// taking 10800 ms (10.8 s) per turn.
			objectAnimator = ObjectAnimator.ofFloat(ivMediaRotatedCover, "rotation", 0, 359);
			objectAnimator.setInterpolator(new LinearInterpolator());
			objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
			objectAnimator.setDuration(10800);
			ivMediaRotatedCover.setTag(objectAnimator);
		}

		// A paused animator resumes from its current angle. One that is not running yet, or has
		// ended, is started from 0.
		if (objectAnimator.isPaused()) {
			objectAnimator.resume();
		} else if (!objectAnimator.isRunning()) {
			objectAnimator.start();
		}
	}

	@Override
	public void stopPlay() {
		ObjectAnimator objectAnimator = (ObjectAnimator) ivMediaRotatedCover.getTag();
		// Pausing keeps the current angle so startPlay() can resume from it. Before the first
		// startPlay() there is no animator, and this does nothing.
		if (objectAnimator != null && objectAnimator.isRunning()) {
			objectAnimator.pause();
		}
	}
}
