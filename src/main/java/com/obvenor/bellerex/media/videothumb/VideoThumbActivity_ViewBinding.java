/*
 * Connects the video thumbnail screen's layout to its activity. The constructor finds the preview
 * image, the frame list and the progress bar in the given view tree and stores them in the
 * activity's fields. It then wires the cancel button to finish() and the commit button to
 * commit(). unbind() undoes this once, clearing the fields and listeners so the views no longer
 * lead back to the activity.
 */
package com.obvenor.bellerex.media.videothumb;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.media.R;

public class VideoThumbActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as already released.
   */
  private VideoThumbActivity target;

  private View view7f0b0003;

  private View view7f0b0004;

  @UiThread
  public VideoThumbActivity_ViewBinding(VideoThumbActivity target) {
    // Searching from the window's decor view reaches every view in the activity, so the content
    // view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoThumbActivity_ViewBinding(final VideoThumbActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", ImageView.class);
    target.frameList = Utils.findRequiredViewAsType(source, R.id.rv_video_frames, "field 'frameList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ContentLoadingProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'finish'");
    view7f0b0003 = view;
    // The debouncing listener drops clicks that follow each other too quickly, so a double tap
    // does not run the action twice.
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
    VideoThumbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview = null;
    target.frameList = null;
    target.progressBar = null;

    view7f0b0003.setOnClickListener(null);
    view7f0b0003 = null;
    view7f0b0004.setOnClickListener(null);
    view7f0b0004 = null;
  }
}
