/*
 * Finds the page state, refresh and recycler views by id in the given root and assigns them to the
 * grid fragment's fields. It throws if any view is missing or has the wrong type. unbind() leaves
 * these fields in place.
 */
package com.obvenor.bellerex.module.book.list.article;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bellerex.obvenor.com.R;

public class BookArticleGridFragment_ViewBinding implements Unbinder {
  @UiThread
  public BookArticleGridFragment_ViewBinding(BookArticleGridFragment target, View source) {
    target.pageStateLayout = Utils.findRequiredViewAsType(source,  R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source,  R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source,  R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
