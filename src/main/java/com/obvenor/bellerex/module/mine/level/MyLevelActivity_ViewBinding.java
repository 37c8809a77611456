/*
 * Binds MyLevelActivity's views from the source view. Each single field is looked up by id with a
 * type check, and tvLevelIcons is built as a five-element array in the order zstx, shyx, plzd,
 * plft, zjtt. That is the index order showLevelInfo uses to select icons by level. A missing or
 * mistyped view throws from findRequiredViewAsType, and unbind clears nothing, so the target keeps
 * its references.
 */
package com.obvenor.bellerex.module.mine.level;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.username.UserNameLayout;
import com.youth.banner.Banner;

import bellerex.obvenor.com.R;

public class MyLevelActivity_ViewBinding implements Unbinder {
  @UiThread
  public MyLevelActivity_ViewBinding(MyLevelActivity target, View source) {
    target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", AvatarView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'tvUserName'", UserNameLayout.class);
    target.mBannerCard = Utils.findRequiredViewAsType(source, R.id.banner_card, "field 'mBannerCard'", Banner.class);
    target.rvDailyTask = Utils.findRequiredViewAsType(source, R.id.rv_daily_task, "field 'rvDailyTask'", RecyclerView.class);
    target.rvNewbieTask = Utils.findRequiredViewAsType(source, R.id.rv_newbie_task, "field 'rvNewbieTask'", RecyclerView.class);
    // The order of arguments here decides which icon is index 0, so reordering these ids changes
    // which icons a given level selects.
    target.tvLevelIcons = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_level_zstx, "field 'tvLevelIcons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_level_shyx, "field 'tvLevelIcons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_level_plzd, "field 'tvLevelIcons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_level_plft, "field 'tvLevelIcons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_level_zjtt, "field 'tvLevelIcons'", TextView.class));
  }

  @Override
  public void unbind() {
  }
}
