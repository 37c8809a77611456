package com.obvenor.bellerex.module.mine.decorate;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;
import com.youth.banner.Banner;

import viewbinding.util.ButterKnifeUtils;

import bellerex.obvenor.com.R;

/**
 * Binds the activity's nine views by id. Each lookup is a required one, and the string names the
 * field for the error report.
 */
public class PersonalDecorateActivity_ViewBinding implements Unbinder {
  @UiThread
  public PersonalDecorateActivity_ViewBinding(PersonalDecorateActivity target, View source) {
    target.toolbar = ButterKnifeUtils.findRequiredView(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mGalleryBanner = ButterKnifeUtils.findRequiredView(source, R.id.gallery_banner, "field 'mGalleryBanner'", Banner.class);
    target.viewPagerIndicator = ButterKnifeUtils.findRequiredView(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
    target.viewPager = ButterKnifeUtils.findRequiredView(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llAvatarFrame = ButterKnifeUtils.findRequiredView(source, R.id.ll_avatar_frame, "field 'llAvatarFrame'", LinearLayout.class);
    target.ivAvatarFrame = ButterKnifeUtils.findRequiredView(source, R.id.iv_avatar_frame, "field 'ivAvatarFrame'", AvatarView.class);
    target.tvAvatarName = ButterKnifeUtils.findRequiredView(source, R.id.tv_avatar_name, "field 'tvAvatarName'", TextView.class);
    target.tvAvatarDesc = ButterKnifeUtils.findRequiredView(source, R.id.tv_avatar_desc, "field 'tvAvatarDesc'", TextView.class);
    target.btnDone = ButterKnifeUtils.findRequiredView(source, R.id.btn_avatar_done, "field 'btnDone'", Button.class);
  }

  /**
   * Empty: the target's view fields are not cleared and keep their references after unbind.
   */
  @Override
  public void unbind() {
  }
}
