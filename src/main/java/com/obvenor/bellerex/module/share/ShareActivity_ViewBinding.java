/*
 * Connects each clickable view in the share layout to the matching ShareActivity handler and later
 * releases those links. The constructor looks up nine views in the activity's window and gives
 * each one a debouncing listener that forwards to the target. unbind removes the listeners and
 * drops the references. It may run only once, because clearing target is what marks the binding as
 * released.
 */
package com.obvenor.bellerex.module.share;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View btnCancel;

  private View tvCopyLink;

  private View tvShareQq;

  private View tvShareQzone;

  private View tvShareWechat;

  private View tvShareMoments;

  private View tvShareWeibo;

  private View tvComplain;

  private View masked;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // The window's decor view is the search root, so the views must already be in the content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and names the handler in its message, so a
    // layout missing any of these views fails at bind time instead of on a tap.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancel = view;
    // The debouncing base class ignores further clicks until the main thread has posted back after
    // the first one, so a quick double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_link, "method 'copyLink'");
    tvCopyLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "method 'shareToQQ'");
    tvShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qzone, "method 'shareToQZone'");
    tvShareQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToQZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wechat, "method 'shareToWeChat'");
    tvShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToWeChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_moments, "method 'shareToMoments'");
    tvShareMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToMoments();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_weibo, "method 'shareToWeiBo'");
    tvShareWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToWeiBo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complain, "method 'complain'");
    tvComplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complain();
      }
    });
    view = Utils.findRequiredView(source, R.id.masked, "method 'touchInMask'");
    masked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.touchInMask();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks a binding that is already released; a second call throws instead of
    // dereferencing the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable.
    btnCancel.setOnClickListener(null);
    btnCancel = null;
    tvCopyLink.setOnClickListener(null);
    tvCopyLink = null;
    tvShareQq.setOnClickListener(null);
    tvShareQq = null;
    tvShareQzone.setOnClickListener(null);
    tvShareQzone = null;
    tvShareWechat.setOnClickListener(null);
    tvShareWechat = null;
    tvShareMoments.setOnClickListener(null);
    tvShareMoments = null;
    tvShareWeibo.setOnClickListener(null);
    tvShareWeibo = null;
    tvComplain.setOnClickListener(null);
    tvComplain = null;
    masked.setOnClickListener(null);
    masked = null;
  }
}
