/*
 * Butter Knife binding for PersonalDecorateActivity: the constructor looks up each view by id in
 * the source view and assigns it to the matching field, which is why those fields cannot be
 * private. findRequiredViewAsType throws when an id is absent or the view has another type, and it
 * names the field from the description string.
 */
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

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class PersonalDecorateActivity_ViewBinding implements Unbinder {
  @UiThread
  public PersonalDecorateActivity_ViewBinding(PersonalDecorateActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mGalleryBanner = Utils.findRequiredViewAsType(source, R.id.gallery_banner, "field 'mGalleryBanner'", Banner.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llAvatarFrame = Utils.findRequiredViewAsType(source, R.id.ll_avatar_frame, "field 'llAvatarFrame'", LinearLayout.class);
    target.ivAvatarFrame = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame, "field 'ivAvatarFrame'", AvatarView.class);
    target.tvAvatarName = Utils.findRequiredViewAsType(source, R.id.tv_avatar_name, "field 'tvAvatarName'", TextView.class);
    target.tvAvatarDesc = Utils.findRequiredViewAsType(source, R.id.tv_avatar_desc, "field 'tvAvatarDesc'", TextView.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_avatar_done, "field 'btnDone'", Button.class);
  }

  /**
   * Releases nothing: the activity's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
