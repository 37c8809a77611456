/*
 * Binds SectionHeaderView3's banner and topic list by id and wires the more-topics view to
 * moreTopic; ButterKnife.bind in that view's constructor runs it. A lookup throws when an id is
 * missing or when a field's view has another type.
 */
package com.obvenor.bellerex.module.home.section.header;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;

import bellerex.obvenor.com.R;

public class SectionHeaderView3_ViewBinding implements Unbinder {
  @UiThread
  public SectionHeaderView3_ViewBinding(SectionHeaderView3 target, View source) {
    target.mBannerHotspot = Utils.findRequiredViewAsType(source, R.id.banner_hotspot, "field 'mBannerHotspot'", Banner.class);
    target.rvTopicList = Utils.findRequiredViewAsType(source, R.id.rv_topic_list, "field 'rvTopicList'", XRecyclerView.class);
    Utils.findRequiredView(source, R.id.tv_topic_more, "method 'moreTopic'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.moreTopic();
      }
    });
  }

  /**
   * Empty, so unbinding leaves the fields and the listener set.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
