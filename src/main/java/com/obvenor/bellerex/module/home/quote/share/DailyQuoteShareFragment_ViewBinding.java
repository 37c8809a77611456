/*
 * Connects DailyQuoteShareFragment to its inflated layout. ButterKnife.bind calls this
 * constructor, which assigns seven view fields, including the card container that is captured for
 * export. It also wires five clicks: three share targets, saving and closing.
 */
package com.obvenor.bellerex.module.home.quote.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class DailyQuoteShareFragment_ViewBinding implements Unbinder {
  @UiThread
  public DailyQuoteShareFragment_ViewBinding(final DailyQuoteShareFragment target, View source) {
    // clCard is the view that captureView draws into the exported image. As with every lookup
    // here, a missing id or a wrong view type throws at bind time.
    target.clCard = Utils.findRequiredViewAsType(source, R.id.cl_daily_quote_card, "field 'clCard'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_daily_quote_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_daily_quote_content, "field 'tvContent'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_daily_quote_day, "field 'tvDay'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_daily_quote_month, "field 'tvMonth'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_daily_quote_cover, "field 'ivCover'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_daily_quote_qrcode, "field 'ivQrCode'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "method 'shareToQQ'");
    // Each share click goes through a debouncing listener, which ignores further clicks until the
    // main thread has handled the current one. This keeps a double tap from starting a second
    // permission request and share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareToQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wechat, "method 'shareToWeChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareToWeChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_moments, "method 'shareToMoments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareToMoments();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'saveToGallery'");
    // Saving is debounced the same way, so a quick double tap writes one file rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveToGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
  }

  /**
   * The constructor stores no fields, so unbind has nothing to release.
   */
  @Override
  public void unbind() {
  }
}
