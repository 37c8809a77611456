package com.obvenor.bellerex.module.publisher.editor.edit;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ArticleOptsMoreFragment_ViewBinding implements Unbinder {
  @UiThread
  public ArticleOptsMoreFragment_ViewBinding(final ArticleOptsMoreFragment target, View source) {
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_publish_region, "field 'tvRegion'", TextView.class);
    target.tvRegionRight = Utils.findRequiredViewAsType(source, R.id.tv_publish_region_right, "field 'tvRegionRight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvTime'", TextView.class);
    target.tvTimeRight = Utils.findRequiredViewAsType(source, R.id.tv_publish_time_right, "field 'tvTimeRight'", TextView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_publish_copyright, "field 'tvCopyright'", TextView.class);
    target.tvCopyrightRight = Utils.findRequiredViewAsType(source, R.id.tv_publish_copyright_right, "field 'tvCopyrightRight'", TextView.class);
    // One local is reused for views that need both a field and a listener, since each listener is
    // set on the raw view found by id.
    View view;
    // This listener fires for user toggles and also for setChecked calls from updateViews that
    // change the state.
    view = Utils.findRequiredView(source, R.id.switch_publish_allow_save, "field 'swtAllowSave' and method 'allowSaveStateChanged'");
    target.swtAllowSave = Utils.castView(view, R.id.switch_publish_allow_save, "field 'swtAllowSave'", Switch.class);
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.allowSaveStateChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_publish_allow_copy, "field 'swtAllowCopy' and method 'allowCopyStateChanged'");
    target.swtAllowCopy = Utils.castView(view, R.id.switch_publish_allow_copy, "field 'swtAllowCopy'", Switch.class);
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.allowCopyStateChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_publish_time, "method 'trPublishTime'");
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a double tap opens one sheet, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trPublishTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_publish_region, "method 'trPublishRegion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trPublishRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_publish_copyright, "method 'trPublishCopyright'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trPublishCopyright();
      }
    });
  }

  /**
   * Nothing is cleared here; the fields and listeners set in the constructor stay in place after
   * unbinding.
   */
  public void unbind() {
  }
}
