/*
 * Connects the fragment's four view fields to views looked up by id in the given root view, and
 * clears them again on unbind. The constructor looks up each view as a required view of the
 * field's type, so a missing or wrongly typed view fails at bind time rather than on first use.
 * Call unbind at most once per binding, because a second call finds the target already cleared and
 * throws.
 */
package com.obvenor.bellerex.module.square.unfollowing;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UnFollowingFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set by the constructor and held until unbind; null afterwards marks the binding as cleared.
   */
  private UnFollowingFragment target;

  public UnFollowingFragment_ViewBinding(UnFollowingFragment target, View source) {

    this.target = target;

    target.pageStateLayout =
        Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'",
            PageStateLayout.class);
    target.refreshLayout =
        Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
            SmartRefreshLayout.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
            XRecyclerView.class);
    target.ivNegativeHolder =
        Utils.findRequiredViewAsType(source, R.id.iv_negative_holder, "field 'ivNegativeHolder'",
            ImageView.class);
  }

  @Override
  public void unbind() {
    Object[] patchArgument = {};
    // When an installed patch reports that it handles this method, its result replaces the body
    // and nothing below runs.
    if (PatchProxy.proxy(patchArgument, this, changeQuickRedirect, false, 6278, new Class[]{},
        void.class).isSupported) {
      return;
    }

    UnFollowingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any repeat call hit the check above
    // and throw.
    this.target = null;

    target.pageStateLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ivNegativeHolder = null;
  }
}
