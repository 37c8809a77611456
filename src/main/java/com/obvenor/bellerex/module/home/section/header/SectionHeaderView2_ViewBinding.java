/*
 * Binds SectionHeaderView2's views and click handlers by id, and ButterKnife.bind in that view's
 * constructor finds and runs it. The constructor fills the five view fields, then wires the three
 * option tiles and the more-album text to clbd, rzzz, zwhd and moreAlbum. Each lookup throws if
 * its id is missing from the layout, or for a field if the view has another type, and the message
 * names the field or method.
 */
package com.obvenor.bellerex.module.home.section.header;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import bellerex.obvenor.com.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SectionHeaderView2_ViewBinding implements Unbinder {
  @UiThread
  public SectionHeaderView2_ViewBinding(SectionHeaderView2 target, View source) {
    target.mSectionGallery = Utils.findRequiredViewAsType(source, R.id.section_gallery, "field 'mSectionGallery'", FrameLayout.class);
    target.mSectionGalleryBanner = Utils.findRequiredViewAsType(source, R.id.section_gallery_banner, "field 'mSectionGalleryBanner'", Banner.class);
    target.albumIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_albums, "field 'albumIndicator'", MagicIndicator.class);
    target.rvAlbumList = Utils.findRequiredViewAsType(source, R.id.list_albums, "field 'rvAlbumList'", RecyclerView.class);
    target.ivClbdNew = Utils.findRequiredViewAsType(source, R.id.iv_section_option_clbd_new, "field 'ivClbdNew'", ImageView.class);
    // DebouncingOnClickListener drops a click that follows another before the main thread's next
    // turn, so a quick double tap does not open two activities.
    Utils.findRequiredView(source, R.id.fl_section_option_clbd, "method 'clbd'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clbd();
      }
    });
    Utils.findRequiredView(source, R.id.fl_section_option_rzzz, "method 'rzzz'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.rzzz();
      }
    });
    Utils.findRequiredView(source, R.id.fl_section_option_zwhd, "method 'zwhd'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.zwhd();
      }
    });
    Utils.findRequiredView(source, R.id.tv_more_album, "method 'moreAlbum'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.moreAlbum();
      }
    });
  }

  /**
   * Empty, so unbinding leaves the fields and click listeners in place.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
