/*
 * Binds the crop screen's toolbar, CropImageView and three bottom-bar text views to fields of a
 * CropPhotoActivity. Clicks on the text views go to zoomIn, zoomOut and commit through debouncing
 * listeners. The clickable views are also kept privately, so unbind can detach their listeners
 * after nulling the activity's fields; unbind may run only once.
 */
package com.obvenor.bellerex.media.imagecrop;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.media.R;
import com.obvenor.bellerex.media.imagecrop.widget.CropImageView;

public class CropPhotoActivity_ViewBinding implements Unbinder {
  private CropPhotoActivity target;

  private View tvZoomInView;

  private View tvZoomOutView;

  private View tvCommitView;

  /**
   * Searches from the window's decor view, so the crop layout must already be in the window.
   */
  public CropPhotoActivity_ViewBinding(CropPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CropPhotoActivity_ViewBinding(final CropPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The view under crop_image must be a CropImageView, or the lookup throws.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.crop_image, "field 'mImageView'", CropImageView.class);
    // The bottom bar's pre and next ids serve here as zoom-in and zoom-out controls. Those ids
    // must exist in this activity's layout.
    view = Utils.findRequiredView(source, R.id.tv_bottom_bar_pre, "field 'tvZoomIn' and method 'zoomIn'");
    target.tvZoomIn = Utils.castView(view, R.id.tv_bottom_bar_pre, "field 'tvZoomIn'", TextView.class);
    tvZoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_bar_next, "field 'tvZoomOut' and method 'zoomOut'");
    target.tvZoomOut = Utils.castView(view, R.id.tv_bottom_bar_next, "field 'tvZoomOut'", TextView.class);
    tvZoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_bar_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = Utils.castView(view, R.id.tv_bottom_bar_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    CropPhotoActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mImageView = null;
    target.tvZoomIn = null;
    target.tvZoomOut = null;
    target.tvCommit = null;

    // Detaching the listeners releases the anonymous classes that capture target, so the views no
    // longer reference the activity.
    tvZoomInView.setOnClickListener(null);
    tvZoomInView = null;
    tvZoomOutView.setOnClickListener(null);
    tvZoomOutView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
