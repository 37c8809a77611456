/*
 * Assigns SectionDragFragment's dragLayout from the drag_layout view in the given root;
 * findRequiredViewAsType throws when that id is missing or has another type, and unbind leaves the
 * field set.
 */
package com.obvenor.bellerex.module.home.section;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.verticalslide.DragLayout;

import bellerex.obvenor.com.R;

public class SectionDragFragment_ViewBinding implements Unbinder {
  @UiThread
  public SectionDragFragment_ViewBinding(SectionDragFragment target, View source) {
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.drag_layout, "field 'dragLayout'", DragLayout.class);
  }

  @Override
  public void unbind() {
  }
}
