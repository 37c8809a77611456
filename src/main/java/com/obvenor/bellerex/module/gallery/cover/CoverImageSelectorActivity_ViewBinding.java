/*
 * ButterKnife binder for CoverImageSelectorActivity: it assigns the preview and list fields and
 * sends clicks on the check and close icons to ok and close.
 */
package com.obvenor.bellerex.module.gallery.cover;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import bellerex.obvenor.com.R;

public class CoverImageSelectorActivity_ViewBinding implements Unbinder {
    private CoverImageSelectorActivity target;

  @UiThread
  public CoverImageSelectorActivity_ViewBinding(final CoverImageSelectorActivity target, View source) {
        this.target = target;
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_image_preview, "field 'ivPreview'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    // Debounced listeners ignore repeat clicks until they reset on the next main-loop pass, so ok
    // or close runs once per burst of taps.
    Utils.findRequiredView(source, R.id.iv_select_check, "method 'ok'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ok();
      }
    });
    Utils.findRequiredView(source, R.id.iv_select_close, "method 'close'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

    /**
     * unbind throws on a second call and clears only the two view fields; the click listeners
     * remain attached.
     */
    @Override
    public void unbind() {
        CoverImageSelectorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPreview = null;
        target.recyclerView = null;
    }
}
