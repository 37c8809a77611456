/*
 * Butter Knife binding for UserInfoActivity. The two-argument constructor looks up each required
 * view id under the source view, casts it to the field's type and assigns it to the target. It
 * also attaches debounced click listeners that forward to methods on the target. The five
 * view-typed fields keep each clicked view so unbind can detach its listener. unbind nulls every
 * bound field and every listener, and may run only once per binding.
 */
package com.obvenor.bellerex.module.user.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;
import com.obvenor.bellerex.widget.username.UserNameLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserInfoActivity_ViewBinding implements Unbinder {
  // Robust hot-patch hook
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set by the constructor and cleared by unbind. A null here marks the binding as already
   * cleared.
   */
  private UserInfoActivity target;

  /**
   * This field and the four like it each hold one view that received a click listener, so unbind
   * can remove that listener later.
   */
  private View view7f0901de;

  private View view7f0900af;

  private View view7f0900c0;

  private View view7f090235;

  private View view7f090236;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type. The quoted text
    // names the field in that error message.
    target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.fitStatusBar = Utils.findRequiredViewAsType(source, R.id.fit_status_bar, "field 'fitStatusBar'", FitStatusBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitleUser = Utils.findRequiredViewAsType(source, R.id.ll_title_user, "field 'llTitleUser'", LinearLayout.class);
    target.ivTitleUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_title_user_avatar, "field 'ivTitleUserAvatar'", AvatarView.class);
    target.tvTitleUserName = Utils.findRequiredViewAsType(source, R.id.tv_title_user_name, "field 'tvTitleUserName'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_user_background, "field 'ivBackground'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'llUserName'", UserNameLayout.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvIntro'", TextView.class);
    // This id is both a field and a click target. The view is therefore fetched untyped, cast for
    // the field, and kept in view7f0901de for unbind.
    view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'ivUserAvatar' and method 'lookAvatar'");
    target.ivUserAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'ivUserAvatar'", AvatarView.class);
    view7f0901de = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession. Only the
    // first click is passed on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // A supported patch replaces the forward to lookAvatar for this click.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6376,
            new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        // Calls through the constructor's final parameter, not the field, so the listener keeps
        // its own reference to the activity until unbind detaches it.
        target.lookAvatar(v);
      }
    });
    target.tvFollowers = Utils.findRequiredViewAsType(source, R.id.tv_user_followers, "field 'tvFollowers'", TextView.class);
    target.tvFollowing = Utils.findRequiredViewAsType(source, R.id.tv_user_following, "field 'tvFollowing'", TextView.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_user_likes, "field 'tvLikes'", TextView.class);
    // Same pattern as the avatar: the view is bound to btnPersonalData and its clicks go to
    // modifyPersonalData, which takes no view argument.
    view = Utils.findRequiredView(source, R.id.btn_personal_data, "field 'btnPersonalData' and method 'modifyPersonalData'");
    target.btnPersonalData = Utils.castView(view, R.id.btn_personal_data, "field 'btnPersonalData'", Button.class);
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6377,
            new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.modifyPersonalData();
      }
    });
    // The chat button is bound to btnChat and kept in view7f0900c0. Its clicks call chat().
    view = Utils.findRequiredView(source, R.id.btn_user_chat, "field 'btnChat' and method 'chat'");
    target.btnChat = Utils.castView(view, R.id.btn_user_chat, "field 'btnChat'", Button.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6378,
            new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.chat();
      }
    });
    // btnFollow and flLabels are plain fields with no click handler here, so they get no listener
    // and no stored view.
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btn_user_follow, "field 'btnFollow'", UserFollowButton.class);
    target.flLabels = Utils.findRequiredViewAsType(source, R.id.fl_user_labels, "field 'flLabels'", FlexboxLayout.class);
    // This id is only a click target, with no field on the activity. The view is kept solely so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_user_followers, "method 'clickUserFollowers'");
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6379,
            new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.clickUserFollowers();
      }
    });
    // Works like the followers row, but clicks go to clickUserFollowing.
    view = Utils.findRequiredView(source, R.id.ll_user_following, "method 'clickUserFollowing'");
    view7f090236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6380,
            new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.clickUserFollowing();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A supported patch replaces the whole unbind, including the double-call check below.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6375, new Class[0], void.class).isSupported) {
      return;
    }
    UserInfoActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity keeps no references to these
    // views after unbind.
    target.pageStateLayout = null;
    target.refreshLayout = null;
    target.coordinator = null;
    target.appbar = null;
    target.collapsingToolbar = null;
    target.fitStatusBar = null;
    target.toolbar = null;
    target.llTitleUser = null;
    target.ivTitleUserAvatar = null;
    target.tvTitleUserName = null;
    target.ivBackground = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llUserName = null;
    target.tvIntro = null;
    target.ivUserAvatar = null;
    target.tvFollowers = null;
    target.tvFollowing = null;
    target.tvLikes = null;
    target.btnPersonalData = null;
    target.btnChat = null;
    target.btnFollow = null;
    target.flLabels = null;

    // Listeners are detached before each stored view is dropped. Each listener captured the
    // activity, and removing it ends that reference from the view side.
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
  }
}
