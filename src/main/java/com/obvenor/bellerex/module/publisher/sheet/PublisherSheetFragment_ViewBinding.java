/*
 * Connects the publish sheet's views and clicks to the fragment. The label list view is stored in
 * rvLabel and also made clickable; it and the label row both call trPublishLabel. The album,
 * payment and more settings rows call their own handlers. Every view is required, so a missing one
 * throws during binding, and unbind clears nothing.
 */
package com.obvenor.bellerex.module.publisher.sheet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class PublisherSheetFragment_ViewBinding implements Unbinder {

  @UiThread
  public PublisherSheetFragment_ViewBinding(final PublisherSheetFragment target, View source) {
    View view;
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_publish_label_right, "field 'tvLabel'", TextView.class);
    // One lookup serves both the field and the click, so the description names both in any error
    // message.
    view = Utils.findRequiredView(source, R.id.rv_publish_label, "field 'rvLabel' and method 'trPublishLabel'");
    target.rvLabel = Utils.castView(view, R.id.rv_publish_label, "field 'rvLabel'", XRecyclerView.class);
    // This plain click listener is separate from the item click listener that renderBody sets on
    // the same list.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.trPublishLabel();
        }
    });
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_publish_album_right, "field 'tvAlbum'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_publish_payment_right, "field 'tvPayment'", TextView.class);
    target.tvMoreSettings = Utils.findRequiredViewAsType(source, R.id.tv_publish_more_settings_right, "field 'tvMoreSettings'", TextView.class);
    Utils.findRequiredView(source, R.id.tr_publish_label, "method 'trPublishLabel'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.trPublishLabel();
        }
    });
    Utils.findRequiredView(source, R.id.tr_publish_album, "method 'trPublishAlbum'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.trPublishAlbum();
        }
    });
    Utils.findRequiredView(source, R.id.tr_publish_payment, "method 'trPublishPayment'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.trPublishPayment();
        }
    });
    // The more settings row calls trPublishCopyright, which opens the options page in place of the
    // container rather than as a sheet.
    Utils.findRequiredView(source, R.id.tr_publish_more_settings, "method 'trPublishCopyright'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.trPublishCopyright();
        }
    });
  }

  @Override
  public void unbind() {
  }
}
