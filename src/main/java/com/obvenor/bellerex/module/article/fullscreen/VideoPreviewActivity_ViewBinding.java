/*
 * Connects VideoPreviewActivity's annotated view fields and click methods to views in a layout
 * tree, and undoes that on unbind. The constructor looks up every view by id and fails at once if
 * one is missing or has the wrong type. It wires three click views to showComments, share and
 * editComment through debouncing listeners. Those three views are also kept in fields so that
 * unbind can remove their listeners. unbind nulls every view field and may run only once.
 */
package com.obvenor.bellerex.module.article.fullscreen;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeTextView;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  private VideoPreviewActivity target;

  private View view7f0902ca;

  private View view7f090140;

  private View view7f0900d2;

  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPreviewActivity_ViewBinding(final VideoPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.btnAuthorFollow = Utils.findRequiredViewAsType(source, R.id.btn_author_follow, "field 'btnAuthorFollow'", UserFollowButton.class);
    target.ivAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'", AvatarView.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_action_likes, "field 'tvLikes'", ArticleLikeTextView.class);
    // The comment count view is both a field and a click target. It is found once and then cast,
    // and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_action_comments, "field 'tvComments' and method 'showComments'");
    target.tvComments = Utils.castView(view, R.id.tv_action_comments, "field 'tvComments'", TextView.class);
    view7f0902ca = view;
    // The debouncing listener drops clicks that come in rapid succession, so a quick double tap
    // does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showComments(p0);
      }
    });
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'tvArticleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_action_share, "method 'share'");
    view7f090140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_article_comment, "method 'editComment'");
    view7f0900d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editComment(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPreviewActivity target = this.target;
    // A second unbind throws rather than working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.playerView = null;
    target.progressBar = null;
    target.btnAuthorFollow = null;
    target.ivAuthorAvatar = null;
    target.tvLikes = null;
    target.tvComments = null;
    target.tvArticleTitle = null;
    target.tvArticleContent = null;

    // Each listener captures the activity, so clearing it stops these views from holding the
    // activity.
    view7f0902ca.setOnClickListener(null);
    view7f0902ca = null;
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
  }
}
