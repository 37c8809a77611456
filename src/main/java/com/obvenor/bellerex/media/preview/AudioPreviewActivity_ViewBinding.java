/*
 * Binds an AudioPreviewActivity's PlayerControlView to its playerControl field and forwards
 * debounced clicks on it and on the root view to the activity. The root view is bound only for its
 * click, so it fills no activity field. unbind clears the one field, removes both listeners, and
 * throws if called twice.
 */
package com.obvenor.bellerex.media.preview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.obvenor.bellerex.media.R;

public class AudioPreviewActivity_ViewBinding implements Unbinder {
  private AudioPreviewActivity target;

  private View playerControlView;

  private View rootView;

  public AudioPreviewActivity_ViewBinding(AudioPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioPreviewActivity_ViewBinding(final AudioPreviewActivity target, View source) {
    this.target = target;

    View view;
    // A tap on the control is handled by the control's own listener, so it does not also reach
    // clickRootView.
    view = Utils.findRequiredView(source, R.id.player_control, "field 'playerControl' and method 'clickPlayerControl'");
    target.playerControl = Utils.castView(view, R.id.player_control, "field 'playerControl'", PlayerControlView.class);
    playerControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlayerControl();
      }
    });
    // Only a method is bound here. The view is held privately just so its listener can be cleared
    // on unbind.
    view = Utils.findRequiredView(source, R.id.root_view, "method 'clickRootView'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRootView();
      }
    });
  }

  @Override
  public void unbind() {
    AudioPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerControl = null;

    playerControlView.setOnClickListener(null);
    playerControlView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
