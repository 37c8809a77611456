/*
 * Binds the audio detail fragment's five views from the given view tree and sends taps on the root
 * view to clickPlayer(). There is no single-argument constructor, so the caller passes the
 * fragment's inflated view. unbind() clears the fields and the listener and throws if it is called
 * a second time.
 */
package com.obvenor.bellerex.module.article.audio;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.ringimageview.RingImageView;

public class AudioDetailFragment_ViewBinding implements Unbinder {
  private AudioDetailFragment target;

  private View view7f090238;

  @UiThread
  public AudioDetailFragment_ViewBinding(final AudioDetailFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.playerControl = Utils.findRequiredViewAsType(source, R.id.pc_media_control, "field 'playerControl'", PlayerControlView.class);
    target.ivMediaCover = Utils.findRequiredViewAsType(source, R.id.iv_media_cover, "field 'ivMediaCover'", ImageView.class);
    // Typed as the ring image view, so a layout with a plain image view at this id fails the type
    // check.
    target.ivMediaRotatedCover = Utils.findRequiredViewAsType(source, R.id.iv_media_rotated_cover, "field 'ivMediaRotatedCover'", RingImageView.class);
    target.ivFullscreen = Utils.findRequiredViewAsType(source, R.id.exo_fullscreen, "field 'ivFullscreen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.root_view, "method 'clickPlayer'");
    view7f090238 = view;
    // Debouncing drops rapid repeat taps on the root view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlayer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.playerControl = null;
    target.ivMediaCover = null;
    target.ivMediaRotatedCover = null;
    target.ivFullscreen = null;

    // The listener is removed first, so the root view keeps no handler that calls into the
    // fragment.
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
  }
}
