/*
 * Looks up the seven views the fragment uses inside its root view and assigns them to its fields,
 * each cast to the declared type. A missing or mistyped view fails at once, with a message naming
 * the field. unbind nulls all seven fields and drops the target, so the fragment stops holding
 * views. A second unbind throws IllegalStateException.
 */
package com.obvenor.bellerex.module.article.teltext;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.fieldlabelview.FieldLabelView;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;

public class TelTextDetailFragment_ViewBinding implements Unbinder {
  private TelTextDetailFragment target;

  /**
   * source is the view passed to ButterKnife.bind, which in the fragment is the one inflated in
   * onCreateView.
   */
  public TelTextDetailFragment_ViewBinding(TelTextDetailFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llAuthor = Utils.findRequiredViewAsType(source, R.id.ll_article_author, "field 'llAuthor'", LinearLayout.class);
    target.ivAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'", AvatarView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvAuthorField = Utils.findRequiredViewAsType(source, R.id.tv_author_field, "field 'tvAuthorField'", FieldLabelView.class);
    target.tvAuthorInfo = Utils.findRequiredViewAsType(source, R.id.tv_author_info, "field 'tvAuthorInfo'", TextView.class);
    target.btnAuthorFollow = Utils.findRequiredViewAsType(source, R.id.btn_author_follow, "field 'btnAuthorFollow'", UserFollowButton.class);
  }

  @Override
  public void unbind() {
    TelTextDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llAuthor = null;
    target.ivAuthorAvatar = null;
    target.tvAuthorName = null;
    target.tvAuthorField = null;
    target.tvAuthorInfo = null;
    target.btnAuthorFollow = null;
  }
}
