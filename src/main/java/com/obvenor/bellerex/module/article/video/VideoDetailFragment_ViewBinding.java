/*
 * Binds the fragment's toolbar, player, control and fullscreen views from the inflated layout, and
 * routes clicks on the fullscreen button and the root view to fullscreen and clickPlayer. unbind
 * undoes all of this, once.
 */
package com.obvenor.bellerex.module.article.video;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obvenor.bellerex.R;

public class VideoDetailFragment_ViewBinding implements Unbinder {
  private VideoDetailFragment target;

  /**
   * Kept, together with the next field, only so that unbind can detach the click listeners set on
   * these views.
   */
  private View view7f0900ec;

  private View view7f090238;

  @UiThread
  public VideoDetailFragment_ViewBinding(final VideoDetailFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or its view has another type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.pv_media_player, "field 'playerView'", PlayerView.class);
    target.playerControl = Utils.findRequiredViewAsType(source, R.id.pc_media_control, "field 'playerControl'", PlayerControlView.class);
    view = Utils.findRequiredView(source, R.id.exo_fullscreen, "field 'ivFullscreen' and method 'fullscreen'");
    target.ivFullscreen = Utils.castView(view, R.id.exo_fullscreen, "field 'ivFullscreen'", ImageView.class);
    view7f0900ec = view;
    // A debouncing listener ignores clicks that arrive in quick succession, so a rapid double tap
    // calls fullscreen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fullscreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.root_view, "method 'clickPlayer'");
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickPlayer();
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailFragment target = this.target;
    // A second unbind throws; clearing the target first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.playerView = null;
    target.playerControl = null;
    target.ivFullscreen = null;

    // Detaching the listeners and dropping the views means neither the views nor the binding keep
    // the fragment reachable.
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
  }
}
