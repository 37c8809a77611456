/*
 * ButterKnife binder for CoverImageActivity: it assigns the five view fields by id. It also routes
 * clicks on the two double-slot exchange buttons, the single exchange button and the gallery text
 * to the matching methods. It keeps the activity so unbind can clear those fields later.
 */
package com.obvenor.bellerex.module.gallery.cover;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lyft.android.scissors.CropView;

import bellerex.obvenor.com.R;

public class CoverImageActivity_ViewBinding implements Unbinder {
    private CoverImageActivity target;

  @UiThread
  public CoverImageActivity_ViewBinding(final CoverImageActivity target, View source) {
        this.target = target;
    // Each required lookup throws an IllegalStateException naming the field or method when the id
    // is missing or the view has another type.
    target.mTemplateSwitcher = Utils.findRequiredViewAsType(source, R.id.template_switcher, "field 'mTemplateSwitcher'", ViewSwitcher.class);
    target.ivSinglePreview = Utils.findRequiredViewAsType(source, R.id.iv_single_preview, "field 'ivSinglePreview'", CropView.class);
    target.ivDoublePreview = Utils.findRequiredViewAsType(source, R.id.iv_double_preview_1, "field 'ivDoublePreview'", CropView.class);
    target.ivDoublePreview2 = Utils.findRequiredViewAsType(source, R.id.iv_double_preview_2, "field 'ivDoublePreview2'", CropView.class);
    target.mTabTemplate = Utils.findRequiredViewAsType(source, R.id.tab_image_template, "field 'mTabTemplate'", TabLayout.class);
    // DebouncingOnClickListener ignores further clicks until its reset runs on the next main-loop
    // pass, so a fast double tap opens one selector rather than two.
    Utils.findRequiredView(source, R.id.btn_single_exchange, "method 'exchangeSingleTemplate'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exchangeSingleTemplate();
      }
    });
    Utils.findRequiredView(source, R.id.btn_double_exchange_1, "method 'exchangeDoubleTemplate'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exchangeDoubleTemplate();
      }
    });
    Utils.findRequiredView(source, R.id.btn_double_exchange_2, "method 'exchangeDoubleTemplate2'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exchangeDoubleTemplate2();
      }
    });
    Utils.findRequiredView(source, R.id.tv_gallery_select, "method 'selectFromGallery'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFromGallery();
      }
    });
  }

    @Override
    public void unbind() {
        CoverImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTemplateSwitcher = null;
        target.ivSinglePreview = null;
        target.ivDoublePreview = null;
        target.ivDoublePreview2 = null;
        target.mTabTemplate = null;
    }
}
