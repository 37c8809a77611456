/*
 * Wires CommentListActivity's views by hand. The constructor looks up the tab layout and assigns
 * it to the activity, then attaches debounced click listeners: the close view goes to clickClose,
 * and both the content field and the publish button go to clickContent. Each clicked view is kept
 * in a field so that unbind can detach its listener and drop every reference; unbind can succeed
 * only once.
 */
package com.obvenor.bellerex.module.comment.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 文章评论列表
 */

public class CommentListActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CommentListActivity target;

  private View view7f0901b3;

  private View view7f09011a;

  private View view7f0900b0;

  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is absent from the layout, and the quoted field or
    // method name appears in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'clickClose'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
         if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4005, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.clickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_content, "method 'clickContent'");
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
         if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4006, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.clickContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'clickContent'");
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
         if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4007, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.clickContent();
      }
    });
  }

  @Override
  public void unbind() {
     if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4004, new Class[0], Void.TYPE).isSupported) return;
    CommentListActivity target = this.target;
    // A second call finds target already null and fails here instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;

    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
  }
}
