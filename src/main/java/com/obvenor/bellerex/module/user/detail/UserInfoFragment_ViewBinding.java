/*
 * Wires a UserInfoFragment to its inflated layout with ButterKnife. The constructor looks up each
 * required view under the given root and stores it in the fragment's fields. It also attaches
 * click listeners that forward to the fragment's handler methods. All of this happens once, at
 * construction, on the UI thread, so the layout must already be inflated and contain every id used
 * here. The binding keeps no state afterwards, so unbind has no work and the fragment's fields
 * keep pointing at the views.
 */
package com.obvenor.bellerex.module.user.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.danmaku.DanmakuView;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;
import com.obvenor.bellerex.widget.username.UserNameLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class UserInfoFragment_ViewBinding implements Unbinder {

  /**
   * Binds target against source, which must be the root of the inflated layout. A missing id, or a
   * view of the wrong type, stops binding with an exception whose message carries the quoted field
   * or method description. So an id renamed in the layout but not here fails at bind time rather
   * than later.
   */
  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    // Plain field bindings cast the found view straight to the declared type. No lookup reads an
    // earlier field, so the order of these lines carries no dependency.
    target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.fitStatusBar = Utils.findRequiredViewAsType(source, R.id.fit_status_bar, "field 'fitStatusBar'", FitStatusBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitleUser = Utils.findRequiredViewAsType(source, R.id.ll_title_user, "field 'llTitleUser'", LinearLayout.class);
    target.ivTitleUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_title_user_avatar, "field 'ivTitleUserAvatar'", AvatarView.class);
    target.tvTitleUserName = Utils.findRequiredViewAsType(source, R.id.tv_title_user_name, "field 'tvTitleUserName'", TextView.class);
    target.btnTitleFollow = Utils.findRequiredViewAsType(source, R.id.btn_title_user_follow, "field 'btnTitleFollow'", UserFollowButton.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_user_background, "field 'ivBackground'", ImageView.class);
    target.tabPagerIndicator = Utils.findRequiredViewAsType(source, R.id.tab_pager_indicator, "field 'tabPagerIndicator'", ViewPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.danmakuView = Utils.findRequiredViewAsType(source, R.id.danmaku_view, "field 'danmakuView'", DanmakuView.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'llUserName'", UserNameLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    // Reused holder for views that need a listener. The untyped view is found first, so that the
    // same instance can be cast into the field and also receive a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_user_level, "field 'tvUserLevel' and method 'myLevel'");
    target.tvUserLevel = Utils.castView(view, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap on the level text calls myLevel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.myLevel();
      }
    });
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'ivUserAvatar' and method 'lookAvatar'");
    target.ivUserAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'ivUserAvatar'", AvatarView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        // Unlike the other handlers, lookAvatar receives the clicked view, which here is the
        // avatar itself.
        target.lookAvatar(source);
      }
    });
    target.tvFollowers = Utils.findRequiredViewAsType(source, R.id.tv_user_followers, "field 'tvFollowers'", TextView.class);
    target.tvFollowing = Utils.findRequiredViewAsType(source, R.id.tv_user_following, "field 'tvFollowing'", TextView.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_user_likes, "field 'tvLikes'", TextView.class);
    // Chat and profile edit are separate buttons, each wired to its own handler. Nothing here
    // decides which of them is shown.
    view = Utils.findRequiredView(source, R.id.btn_user_chat, "field 'btnChat' and method 'chat'");
    target.btnChat = Utils.castView(view, R.id.btn_user_chat, "field 'btnChat'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.chat();
      }
    });
    // btnFollow, like the title follow button above, is bound as a field only, and no click
    // handler is attached to it here.
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btn_user_follow, "field 'btnFollow'", UserFollowButton.class);
    view = Utils.findRequiredView(source, R.id.btn_profile_edit, "field 'btnProfileEdit' and method 'editProfile'");
    target.btnProfileEdit = Utils.castView(view, R.id.btn_profile_edit, "field 'btnProfileEdit'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.editProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_punch, "field 'btnPunch' and method 'punch'");
    target.btnPunch = Utils.castView(view, R.id.btn_user_punch, "field 'btnPunch'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.punch();
      }
    });
    target.llUserList = Utils.findRequiredViewAsType(source, R.id.ll_user_list, "field 'llUserList'", LinearLayout.class);
    target.rvUserList = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'rvUserList'", XRecyclerView.class);
    // The followers and following rows and the "more" link are bound for clicks only. No fragment
    // field receives them, so the fragment holds no reference to these views.
    view = Utils.findRequiredView(source, R.id.ll_user_followers, "method 'clickUserFollowers'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickUserFollowers();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_following, "method 'clickUserFollowing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickUserFollowing();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_list_more, "method 'reviewMoreUsers'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.reviewMoreUsers();
      }
    });
  }

  @Override
  @UiThread
  public void unbind() {
    // No reference to the target is kept, so there is nothing to clear.
  }

}
