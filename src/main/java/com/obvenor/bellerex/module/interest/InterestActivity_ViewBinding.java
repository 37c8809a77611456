/*
 * Binds InterestActivity's RecyclerView field and routes taps on btn_save to save(), searching the
 * decor view when it is built from the activity alone. The clicked view is kept in view7f090088 so
 * that unbind can remove the listener. unbind also nulls the activity's field and may be called
 * only once.
 */
package com.obvenor.bellerex.module.interest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;

public class InterestActivity_ViewBinding implements Unbinder {
  private InterestActivity target;

  private View view7f090088;

  public InterestActivity_ViewBinding(InterestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InterestActivity_ViewBinding(final InterestActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    view7f090088 = view;
    // DebouncingOnClickListener ignores clicks that arrive before a previous one has been handled,
    // so rapid taps do not call save repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    InterestActivity target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops its captured reference to the activity, so the button no longer
    // holds it.
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
  }
}
