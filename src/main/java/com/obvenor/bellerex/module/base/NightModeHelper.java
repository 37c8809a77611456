/*
 * Dims an activity by laying a semi-transparent black view over its whole window through the
 * WindowManager. It can fade that mask in or out over 600 ms. setNightMode adds the mask if it is
 * not attached, and setDayMode removes it. isAdded checks the mask's parent to tell whether it is
 * currently in the window. The isNightMode flag changes only when a fade ends, or at once when no
 * animation is asked for.
 */
package com.obvenor.bellerex.module.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class NightModeHelper {

	/**
	 * Stays false while the night fade-in runs and stays true while the day fade-out runs.
	 */
	private boolean isNightMode;

	private Activity mActivity;

	private WindowManager mWindowManager;

	private View mMaskView;

	public NightModeHelper(Activity activity) {
		mActivity = activity;
		mWindowManager = mActivity.getWindowManager();
	}

	public void setNightMode() {
		setNightMode(false);
	}

	public void setNightMode(boolean animate) {
		if (isNightMode) {
			return;
		}
		// A mask that is still attached is reused instead of a second one being added.
		if (!isAdded()) {
			WindowManager.LayoutParams params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.TYPE_APPLICATION);

			params.type = WindowManager.LayoutParams.TYPE_APPLICATION;

			//不可触摸
			params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
			// The window is not focusable as well, so key focus stays with the activity's own
			// window.
			params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
			params.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;

			params.format = PixelFormat.TRANSPARENT;

			params.width = WindowManager.LayoutParams.MATCH_PARENT;
			params.height = WindowManager.LayoutParams.MATCH_PARENT;
			params.gravity = Gravity.CENTER;

			mMaskView = new View(mActivity);
			mMaskView.setClickable(false);
			mMaskView.setFocusable(false);
			// An alpha byte of 0x99 over black gives about 60 percent opacity (153 of 255).
			mMaskView.setBackgroundColor(0x99000000);

			mWindowManager.addView(mMaskView, params);
		}
		if (animate) {
			ObjectAnimator animator = ObjectAnimator.ofFloat(mMaskView, "alpha", 0, 1);
			animator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					isNightMode = true;
				}
			});
			animator.setDuration(600);
			animator.start();
		} else {
			isNightMode = true;
		}
	}

	public void setDayMode() {
		setDayMode(false);
	}

	public void setDayMode(boolean animate) {
		if (!isNightMode) {
			return;
		}
		// The mask is removed only after the fade-out ends. The removal is guarded by isAdded, so
		// a mask that was never attached, or is already detached, is skipped.
		if (animate) {
			ObjectAnimator animator = ObjectAnimator.ofFloat(mMaskView, "alpha", 1, 0);
			animator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					if (isAdded()) {
						mWindowManager.removeViewImmediate(mMaskView);
					}
					isNightMode = false;
				}
			});
			animator.setDuration(600);
			animator.start();
		} else {
			if (isAdded()) {
				mWindowManager.removeViewImmediate(mMaskView);
			}
			isNightMode = false;
		}
	}

	public boolean isAdded() {
		return mMaskView != null && mMaskView.getParent() != null;
	}

	public boolean isNightMode() {
		return isNightMode;
	}

}
