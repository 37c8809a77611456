/*
 * Fills the activity's recyclerView field from the R.id.recycler_view view. Construction throws
 * with a message naming the field if that view is missing or has another type. unbind releases
 * nothing.
 */
package com.obvenor.bellerex.module.message.recommend.user;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import bellerex.obvenor.com.R;

public class RecommendUserListActivity_ViewBinding implements Unbinder {
  @UiThread
  public RecommendUserListActivity_ViewBinding(RecommendUserListActivity target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
