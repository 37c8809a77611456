/*
 * Butter Knife binding that looks up the recycler view by id in the given root and assigns it to
 * the fragment's field, throwing if it is absent or of the wrong type.
 */
package com.obvenor.bellerex.module.search.log;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class SearchLogFragment_ViewBinding implements Unbinder {
  @UiThread
  public SearchLogFragment_ViewBinding(SearchLogFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
