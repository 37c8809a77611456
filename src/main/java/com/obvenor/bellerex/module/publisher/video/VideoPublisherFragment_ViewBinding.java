/*
 * Wires the fragment's layout to its fields. The constructor looks up the player and cover views
 * by id and routes clicks on the cover frame to clickCover. unbind then clears those references
 * and the listener.
 */
package com.obvenor.bellerex.module.publisher.video;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obvenor.bellerex.R;

public class VideoPublisherFragment_ViewBinding implements Unbinder {
  private VideoPublisherFragment target;

  private View coverView;

  public VideoPublisherFragment_ViewBinding(final VideoPublisherFragment target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.pv_video_player, "field 'videoPlayer'", PlayerView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    // Each required lookup throws, naming the field or method, if the id is absent from the
    // layout.
    coverView = Utils.findRequiredView(source, R.id.fl_video_cover, "method 'clickCover'");
    // The debouncing listener drops rapid repeat taps, so one tap starts only one picker.
    coverView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCover();
      }
    });
  }

  @Override
  public void unbind() {
    VideoPublisherFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.ivVideoCover = null;

    coverView.setOnClickListener(null);
    coverView = null;
  }
}
