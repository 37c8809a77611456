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

/**
 * Binds the trim screen's video preview, control button, frame list, seek bar layout, indicator,
 * tip text and progress bar. Three buttons are routed to activity methods.
 */
public class TrimVideoActivity_ViewBinding implements Unbinder {
  private TrimVideoActivity target;

  private View view7f0b0005;

  private View view7f0b0003;

  private View view7f0b0004;

  @UiThread
  public TrimVideoActivity_ViewBinding(TrimVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrimVideoActivity_ViewBinding(final TrimVideoActivity target, View source) {
    this.target = target;

    View view;
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", VideoView.class);
    // The control button is both a field and the play/pause click target, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.btn_video_control, "field 'btnControl' and method 'playVideoOrPause'");
    // Throws if the view is not an ImageButton. The message names the field.
    target.btnControl = Utils.castView(view, R.id.btn_video_control, "field 'btnControl'", ImageButton.class);
    view7f0b0005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideoOrPause();
      }
    });
    target.rvVideoFrames = Utils.findRequiredViewAsType(source, R.id.rv_video_frames, "field 'rvVideoFrames'", RecyclerView.class);
    target.seekBarLayout = Utils.findRequiredViewAsType(source, R.id.seek_bar_layout, "field 'seekBarLayout'", LinearLayout.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    target.tvShootTip = Utils.findRequiredViewAsType(source, R.id.tv_shoot_tip, "field 'tvShootTip'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ContentLoadingProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    view7f0b0003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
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
    // Unbinding twice throws rather than repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview = null;
    target.btnControl = null;
    target.rvVideoFrames = null;
    target.seekBarLayout = null;
    target.ivIndicator = null;
    target.tvShootTip = null;
    target.progressBar = null;

    // Each click listener captures the activity. Removing them means the views can no longer reach
    // it.
    view7f0b0005.setOnClickListener(null);
    view7f0b0005 = null;
    view7f0b0003.setOnClickListener(null);
    view7f0b0003 = null;
    view7f0b0004.setOnClickListener(null);
    view7f0b0004 = null;
  }
}
