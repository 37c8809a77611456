/*
 * Binds an ImagesPreviewActivity's toolbar and ViewPager by id from a source view and sets no
 * click listeners. unbind therefore only nulls the two fields, and a second call throws because
 * target is already null.
 */
package com.obvenor.bellerex.media.preview;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.media.R;

public class ImagesPreviewActivity_ViewBinding implements Unbinder {
  private ImagesPreviewActivity target;

  public ImagesPreviewActivity_ViewBinding(ImagesPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If viewPager is missing, the lookup throws after toolbar has already been assigned.
   */
  public ImagesPreviewActivity_ViewBinding(ImagesPreviewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ImagesPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
  }
}
