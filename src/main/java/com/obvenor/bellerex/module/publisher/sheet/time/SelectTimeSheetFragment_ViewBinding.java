/*
 * Connects a SelectTimeSheetFragment to its inflated layout. The constructor finds the recycler
 * view by id, stores it in the fragment, and routes taps on the close icon through a debounced
 * listener to close(). unbind() clears the recycler view field and the fragment reference.
 */
package com.obvenor.bellerex.module.publisher.sheet.time;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import bellerex.obvenor.com.R;

public class SelectTimeSheetFragment_ViewBinding implements Unbinder {
    private SelectTimeSheetFragment target;

  @UiThread
  public SelectTimeSheetFragment_ViewBinding(SelectTimeSheetFragment target, View source) {
        this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_time_close, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

    @Override
    public void unbind() {
        SelectTimeSheetFragment target = this.target;
        // Each binding can be unbound only once; a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
