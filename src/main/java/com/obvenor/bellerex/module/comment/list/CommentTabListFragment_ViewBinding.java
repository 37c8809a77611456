/*
 * Wires the bottom sheet's tab layout, pager and comment box into the fragment's fields, and
 * routes the send and close buttons to sendText and dismissSelf. Both click handlers are
 * DebouncingOnClickListener instances, which ignore a click that arrives before the main thread
 * has re-enabled them after the previous one. The constructor throws if any of these views is
 * missing, and unbind does nothing.
 */
package com.obvenor.bellerex.module.comment.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import bellerex.obvenor.com.R;

public class CommentTabListFragment_ViewBinding implements Unbinder {
  @UiThread
  public CommentTabListFragment_ViewBinding(final CommentTabListFragment target, View source) {
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_article_comment, "field 'tvComment'", TextView.class);
    // The description string names the target method, so a missing button produces an error
    // message that points at sendText.
    view = Utils.findRequiredView(source, R.id.btn_article_comment, "method 'sendText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendText();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'dismissSelf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissSelf();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
