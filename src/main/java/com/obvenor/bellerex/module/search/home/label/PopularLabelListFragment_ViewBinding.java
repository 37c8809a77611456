/*
 * Butter Knife binding that finds the recycler view by id in the given root view and assigns it to
 * the fragment's field; findRequiredViewAsType throws, naming the field in its message, if the
 * view is missing or of another type.
 */
package com.obvenor.bellerex.module.search.home.label;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class PopularLabelListFragment_ViewBinding implements Unbinder {
  @UiThread
  public PopularLabelListFragment_ViewBinding(PopularLabelListFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
