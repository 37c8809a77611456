package com.obvenor.bellerex.module.book.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import bellerex.obvenor.com.R;

/**
 * Wires the sheet's views. A missing or mistyped view makes the required lookups throw at bind
 * time.
 */
public class BookListSheetFragment_ViewBinding implements Unbinder {
  @UiThread
  public BookListSheetFragment_ViewBinding(final BookListSheetFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source,  R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    // Debounced, so a rapid double tap on iv_close calls close() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
