/*
 * Assigns each view field of BookCommentListFragment2 by looking up its id inside the given root
 * view; ButterKnife.bind on the fragment reaches this constructor through the target's class name
 * plus the _ViewBinding suffix. findRequiredViewAsType throws if an id is absent from the layout
 * or the view is not of the expected class, and the quoted field description names the field in
 * that error. The fields must stay accessible for these direct assignments to compile.
 */
package com.obvenor.bellerex.module.book.detail.comment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import bellerex.obvenor.com.R;

public class BookCommentListFragment2_ViewBinding implements Unbinder {

  @UiThread
  public BookCommentListFragment2_ViewBinding(BookCommentListFragment2 target, View source) {

    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", AvatarView.class);
    target.tvUserComment = Utils.findRequiredViewAsType(source, R.id.tv_user_comment, "field 'tvUserComment'", TextView.class);
    target.llCommentTips = Utils.findRequiredViewAsType(source, R.id.ll_comment_tips, "field 'llCommentTips'", LinearLayout.class);
    target.ivTipsRemove = Utils.findRequiredViewAsType(source, R.id.iv_comment_tips_remove, "field 'ivTipsRemove'", ImageView.class);
    target.flCommentFooter = Utils.findRequiredViewAsType(source, R.id.fl_comment_footer, "field 'flCommentFooter'", FrameLayout.class);
    target.tvCommentFooter = Utils.findRequiredViewAsType(source, R.id.tv_comment_footer, "field 'tvCommentFooter'", TextView.class);
    target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  /**
   * Leaves the fields as they are; the fragment keeps its view references until the next bind
   * reassigns them.
   */
  public void unbind() {
  }
}
