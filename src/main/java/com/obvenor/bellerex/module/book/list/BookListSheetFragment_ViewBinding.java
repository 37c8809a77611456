/*
 * Binds a sheet fragment's views. The constructor finds the recycler view and the close icon in
 * the given root and sends the icon's debounced clicks to the fragment's close(). unbind() undoes
 * both and refuses to run a second time.
 */
package com.obvenor.bellerex.module.book.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import bellerex.obvenor.com.R;

public class BookListSheetFragment_ViewBinding implements Unbinder {
  private BookListSheetFragment target;

  /**
   * Kept so unbind() can remove the click listener from the same close icon.
   */
  private View viewIvClose;

  @UiThread
  public BookListSheetFragment_ViewBinding(final BookListSheetFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source,  R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    viewIvClose = view;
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
    BookListSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind() call fails the null check above and throws.
    this.target = null;

    target.recyclerView = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
