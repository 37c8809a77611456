/*
 * Fills BlacklistFragment's two view fields from the given root and reads the vertical item
 * padding dimension into mPaddingTop. Nothing is released on unbind.
 */
package com.obvenor.bellerex.module.settings.blacklist;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class BlacklistFragment_ViewBinding implements Unbinder {
  @UiThread
  public BlacklistFragment_ViewBinding(BlacklistFragment target, View source) {
    target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);

    Resources res = source.getContext().getResources();
    // getDimensionPixelSize converts the dimension to a whole pixel count, ready to pass straight
    // to setPadding.
    target.mPaddingTop = res.getDimensionPixelSize(R.dimen.item_padding_vertical);

  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
