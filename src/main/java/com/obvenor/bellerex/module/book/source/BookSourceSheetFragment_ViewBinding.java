/*
 * Wires a source sheet fragment's views. It finds the count label and the recycler view by id,
 * assigns them to the fragment, and sends clicks on the close icon through a debounced listener to
 * close(). unbind() does nothing, so the fields and the listener stay attached.
 */
package com.obvenor.bellerex.module.book.source;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import bellerex.obvenor.com.R;

public class BookSourceSheetFragment_ViewBinding implements Unbinder {
  @UiThread
  public BookSourceSheetFragment_ViewBinding(final BookSourceSheetFragment target, View source) {
    target.tvSourceCount = Utils.findRequiredViewAsType(source,  R.id.tv_book_source_count, "field 'tvSourceCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source,  R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_book_source_close, "method 'close'");
    // Debounced, so a rapid second tap on the close icon is ignored instead of calling close()
    // twice.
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
