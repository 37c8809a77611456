/*
 * Binds the trim-video screen's views into its activity and wires its three buttons. The playback
 * button is stored in a field and also calls togglePlayback() when clicked. Cancel calls finish()
 * and commit calls commit(). Every lookup is required, so a layout missing any of these ids fails
 * at bind time. unbind() releases the fields and listeners and may run only once.
 */
package com.obvenor.bellerex.media.videotrim;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.media.R;

public class TrimVideoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value means the bindings are gone.
   */
  private TrimVideoActivity target;

  private View view7f0b0005;

  private View view7f0b0003;

  private View view7f0b0004;

  @UiThread
  public TrimVideoActivity_ViewBinding(TrimVideoActivity target) {
    // Uses the decor view so lookups cover the whole window, which requires the content view to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrimVideoActivity_ViewBinding(final TrimVideoActivity target, View source) {
    this.target = target;

    View view;
    // The video view sits at the preview id, so this screen's layout must hold a VideoView there.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'videoView'", VideoView.class);
    // One lookup serves both the field and the click method. castView then checks the type, so the
    // stored button and the listener's view are the same ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_video_control, "field 'controlButton' and method 'togglePlayback'");
    target.controlButton = Utils.castView(view, R.id.btn_video_control, "field 'controlButton'", ImageButton.class);
    view7f0b0005 = view;
    // Debouncing drops rapid repeat taps, so playback is not toggled twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePlayback();
      }
    });
    target.frameList = Utils.findRequiredViewAsType(source, R.id.rv_video_frames, "field 'frameList'", RecyclerView.class);
    target.seekBarLayout = Utils.findRequiredViewAsType(source, R.id.seek_bar_layout, "field 'seekBarLayout'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'indicator'", ImageView.class);
    target.shootTip = Utils.findRequiredViewAsType(source, R.id.tv_shoot_tip, "field 'shootTip'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ContentLoadingProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'finish'");
    view7f0b0003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    view7f0b0004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrimVideoActivity target = this.target;
    // A second unbind() call throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.controlButton = null;
    target.frameList = null;
    target.seekBarLayout = null;
    target.indicator = null;
    target.shootTip = null;
    target.progressBar = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // handlers that reach the activity.
    view7f0b0005.setOnClickListener(null);
    view7f0b0005 = null;
    view7f0b0003.setOnClickListener(null);
    view7f0b0003 = null;
    view7f0b0004.setOnClickListener(null);
    view7f0b0004 = null;
  }
}
