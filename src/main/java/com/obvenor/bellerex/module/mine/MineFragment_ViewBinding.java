/*
 * Connects MineFragment's fields and handlers to its layout after the base class binding has run.
 * Four views are looked up as required fields, and the invite input also gets a focus listener
 * that forwards to onInviteInputFocus. Five clickable views forward to their handler methods
 * through debouncing listeners, which drop clicks that arrive in quick succession. A missing or
 * wrongly typed view makes construction throw with a message naming the field or method.
 */
package com.obvenor.bellerex.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.module.user.detail.UserInfoFragment_ViewBinding;
import com.obvenor.bellerex.widget.BannerContainer;

import bellerex.obvenor.com.R;

public class MineFragment_ViewBinding extends UserInfoFragment_ViewBinding {
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // The base class bindings run first, so its fields and listeners are in place before these are
    // added.
    super(target, source);

    // One local view is reused for each lookup that also needs a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_action, "field 'banner'", BannerContainer.class);
    target.flInviteLayout = Utils.findRequiredViewAsType(source, R.id.fl_invite_layout, "field 'flInviteLayout'", FrameLayout.class);
    // The invite input is looked up untyped and then cast, because the same view serves both as
    // the field and as the focus listener's owner.
    view = Utils.findRequiredView(source, R.id.et_invite_input, "field 'etInviteInput' and method 'onInviteInputFocus'");
    target.etInviteInput = Utils.castView(view, R.id.et_invite_input, "field 'etInviteInput'", EditText.class);
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onInviteInputFocus(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite_button, "method 'inviteButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteButton(p0);
      }
    });
    // A tap on the user name reaches MineFragment's lookAvatar override, which opens the profile
    // editor.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "method 'lookAvatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookAvatar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_author_center, "method 'gotoAuthorCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAuthorCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_base, "method 'gotoEventBase'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoEventBase();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_wallet, "method 'gotoMyWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMyWallet();
      }
    });
  }
}
