/*
 * A non-cancelable dialog with a transparent background that shows an upload percentage without
 * flashing on screen. showDelay makes it visible only after a 500 ms wait, and hideDelay keeps it
 * up for at least 500 ms once it is visible. Both calls share mStartTime, mDismissed and the two
 * posted flags with the runnables mDelayedShow and mDelayedHide, which run on mHandler. Attaching
 * the dialog to its window, or detaching it, drops both pending runnables. setProgress can update
 * the text at any time after construction.
 */
package com.obvenor.bellerex.module.publisher.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PublishLoadingDialog extends Dialog {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Minimum visible time in ms; hideDelay defers dismissal until this much time has passed since
   * mDelayedShow showed the dialog.
   */
  private static final int MIN_SHOW_TIME = 500;
  /**
   * Wait in ms before a showDelay request actually shows the dialog; a hideDelay within this
   * window cancels the show.
   */
  private static final int MIN_DELAY = 500;

  private TextView tvProgress;
  /**
   * -1 means the dialog has not been shown since the last showDelay; otherwise it holds the
   * wall-clock time at which mDelayedShow showed it.
   */
  long mStartTime = -1;
  /**
   * mPostedHide and mPostedShow stop the same runnable from being queued twice. mDismissed records
   * that a hide was requested after the last showDelay.
   */
  boolean mPostedHide = false;
  boolean mPostedShow = false;
  boolean mDismissed = false;
  /**
   * Created without a Looper argument, so the dialog must be built on a thread that has a Looper,
   * and both runnables run on that thread.
   */
  private Handler mHandler = new Handler();

  private final Runnable mDelayedHide = new Runnable() {
    @Override
    public void run() {
      if (PatchProxy.isSupport(new Object[0],
      this, changeQuickRedirect, false, 5276, new Class[0],void.class)) {
            PatchProxy.accessDispatch(new Object[0],
      this, changeQuickRedirect, false, 5276, new Class[0],void.class);
      } else {
        // Clears the flags before dismissing, so a later showDelay or hideDelay starts from a
        // clean state.
        mPostedHide = false;
        mStartTime = -1;
        dismiss();
      }

    }
  };

  private final Runnable mDelayedShow = new Runnable() {
    @Override
    public void run() {
      if (PatchProxy.isSupport(new Object[0],
      this, changeQuickRedirect, false, 5277, new Class[0],void.class)) {
            PatchProxy.accessDispatch(new Object[0],
      this, changeQuickRedirect, false, 5277, new Class[0],void.class);
      } else {
        mPostedShow = false;
        // A hide requested since the last showDelay blocks the show, and mStartTime then stays -1.
        if (!mDismissed) {
          mStartTime = System.currentTimeMillis();
          show();
        }
      }

    }
  };


  public PublishLoadingDialog(Context context) {
    super(context);
    if (getWindow() != null) {
      getWindow().setBackgroundDrawableResource(R.color.transparent);
    }
    setContentView(R.layout.publish_loading_dialog);
    setCancelable(false);
    setCanceledOnTouchOutside(false);

    tvProgress = findViewById(R.id.tv_progress);
  }

  @Override
  public void onAttachedToWindow() {
    if (PatchProxy.isSupport(new Object[0],
    this, changeQuickRedirect, false, 5270, new Class[0],void.class)) {
          PatchProxy.accessDispatch(new Object[0],
    this, changeQuickRedirect, false, 5270, new Class[0],void.class);
    } else {
      super.onAttachedToWindow();
      // Drops any queued show or hide. The posted flags are left unchanged.
      removeCallbacks();
    }

  }

  @Override
  public void onDetachedFromWindow() {
    if (PatchProxy.isSupport(new Object[0],
    this, changeQuickRedirect, false, 5271, new Class[0],void.class)) {
          PatchProxy.accessDispatch(new Object[0],
    this, changeQuickRedirect, false, 5271, new Class[0],void.class);
    } else {
      super.onDetachedFromWindow();
      removeCallbacks();
    }

  }

  private void removeCallbacks() {
    if (PatchProxy.isSupport(new Object[0],
    this, changeQuickRedirect, false, 5272, new Class[0],void.class)) {
          PatchProxy.accessDispatch(new Object[0],
    this, changeQuickRedirect, false, 5272, new Class[0],void.class);
    } else {
      mHandler.removeCallbacks(mDelayedHide);
      mHandler.removeCallbacks(mDelayedShow);
    }

  }

  public synchronized void hideDelay() {
    if (PatchProxy.isSupport(new Object[0],
    this, changeQuickRedirect, false, 5273, new Class[0],void.class)) {
          PatchProxy.accessDispatch(new Object[0],
    this, changeQuickRedirect, false, 5273, new Class[0],void.class);
    } else {
      // Marks the hide first and cancels any queued show, so a show that has not run yet never
      // will.
      mDismissed = true;
      mHandler.removeCallbacks(mDelayedShow);
      mPostedShow = false;
      // Example: the dialog is shown at 1000 ms and hideDelay runs at 1200 ms, so diff is 200 and
      // dismissal is posted for 300 ms later. If hideDelay runs at 1600 ms instead, diff is 600
      // and the dialog is dismissed at once.
      long diff = System.currentTimeMillis() - mStartTime;
      if (diff >= MIN_SHOW_TIME || mStartTime == -1) {
        // The progress spinner has been shown long enough
        // OR was not shown yet. If it wasn't shown yet,
        // it will just never be shown.
        dismiss();
      } else {
        // The progress spinner is shown, but not long enough,
        // so put a delayed message in to hide it when its been
        // shown long enough.
        if (!mPostedHide) {
          // Repeated hideDelay calls while a hide is queued keep the first deadline.
          mHandler.postDelayed(mDelayedHide, MIN_SHOW_TIME - diff);
          mPostedHide = true;
        }
      }
    }

  }

  public synchronized void showDelay() {
    if (PatchProxy.isSupport(new Object[0],
    this, changeQuickRedirect, false, 5274, new Class[0],void.class)) {
          PatchProxy.accessDispatch(new Object[0],
    this, changeQuickRedirect, false, 5274, new Class[0],void.class);
    } else {
      // Resets the shown time, so a hideDelay that arrives before mDelayedShow runs sees -1 and
      // dismisses without ever showing the dialog.
      mStartTime = -1;
      mDismissed = false;
      mHandler.removeCallbacks(mDelayedHide);
      mPostedHide = false;
      // A second showDelay while one is queued keeps the original 500 ms deadline rather than
      // restarting it.
      if (!mPostedShow) {
        mHandler.postDelayed(mDelayedShow, MIN_DELAY);
        mPostedShow = true;
      }
    }

  }

  public void setProgress(int progress) {
    if (PatchProxy.isSupport(new Object[] {progress},
    this, changeQuickRedirect, false, 5275, new Class[] {int.class},void.class)) {
          PatchProxy.accessDispatch(new Object[] {progress},
    this, changeQuickRedirect, false, 5275, new Class[] {int.class},void.class);
    } else {
      // Example: 42 becomes "42%". The value is not clamped, so 150 shows "150%".
      tvProgress.setText(progress + "%");
    }

  }
}
