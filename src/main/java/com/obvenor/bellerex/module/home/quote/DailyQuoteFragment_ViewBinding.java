/*
 * Connects DailyQuoteFragment to its inflated layout. ButterKnife.bind finds this class by name
 * and calls the constructor, which assigns the five view fields and wires four clicks. The card
 * and the detail button both go to dailyQuoteDetail.
 */
package com.obvenor.bellerex.module.home.quote;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class DailyQuoteFragment_ViewBinding implements Unbinder {
  @UiThread
  public DailyQuoteFragment_ViewBinding(final DailyQuoteFragment target, View source) {
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field from the description string. This makes a layout change fail at bind
    // time rather than later as a null view.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_daily_quote_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_daily_quote_content, "field 'tvContent'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_daily_quote_day, "field 'tvDay'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_daily_quote_month, "field 'tvMonth'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_daily_quote_cover, "field 'ivCover'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_daily_quote_card, "method 'dailyQuoteDetail'");
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one. A quick double tap therefore does not open the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dailyQuoteDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daily_quote_detail, "method 'dailyQuoteDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dailyQuoteDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daily_quote_share, "method 'dailyQuoteShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dailyQuoteShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_daily_quote_close, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  /**
   * The constructor stores no fields, so there is nothing here to release.
   */
  @Override
  public void unbind() {
  }
}
