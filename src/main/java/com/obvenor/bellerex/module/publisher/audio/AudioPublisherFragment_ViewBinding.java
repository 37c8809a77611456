/*
 * Connects the views of AudioPublisherFragment for ButterKnife. The constructor finds the cover
 * image and player control by id and sets a debouncing click listener on the cover frame that
 * calls clickCover. unbind nulls those fields and removes the listener; target is cleared first,
 * so a second unbind throws.
 */
package com.obvenor.bellerex.module.publisher.audio;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.obvenor.bellerex.R;

public class AudioPublisherFragment_ViewBinding implements Unbinder {
  private AudioPublisherFragment target;

  /**
   * Held so that unbind can remove the listener from the same view it was set on.
   */
  private View view7f090157;

  public AudioPublisherFragment_ViewBinding(final AudioPublisherFragment target, View source) {
    this.target = target;

    View view;
    target.ivAudioCover = Utils.findRequiredViewAsType(source, R.id.iv_audio_cover, "field 'ivAudioCover'", ImageView.class);
    target.audioControl = Utils.findRequiredViewAsType(source, R.id.pv_audio_control, "field 'audioControl'", PlayerControlView.class);
    view = Utils.findRequiredView(source, R.id.fl_audio_cover, "method 'clickCover'");
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickCover();
      }
    });
  }

  @Override
  public void unbind() {
    AudioPublisherFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivAudioCover = null;
    target.audioControl = null;

    view7f090157.setOnClickListener(null);
    view7f090157 = null;
  }
}
