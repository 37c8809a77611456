/*
 * Binds the fragment's widgets and click handlers from an inflated view tree and undoes this on
 * unbind. The constructor looks up every widget by id and fails if one is missing or of the wrong
 * type. It wires the comments count, share icon and comment field to showComments, share and
 * editComment. It keeps those three clicked views so that unbind can detach their listeners and
 * then clear every field on the fragment.
 */
package com.obvenor.bellerex.module.video.detail2.content;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeTextView;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;

public class ArticleDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null target marks the binding as already released.
   */
  private ArticleDetailFragment target;

  private View commentsView;

  private View shareView;

  private View editCommentView;

  public ArticleDetailFragment_ViewBinding(final ArticleDetailFragment target, View source) {
    this.target = target;

    View view;
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.btnAuthorFollow = Utils.findRequiredViewAsType(source, R.id.btn_author_follow, "field 'btnAuthorFollow'", UserFollowButton.class);
    target.ivAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'", AvatarView.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_action_likes, "field 'tvLikes'", ArticleLikeTextView.class);
    // One lookup serves both the tvComments field and its click handler, so the same view is cast
    // and then wired.
    view = Utils.findRequiredView(source, R.id.tv_action_comments, "field 'tvComments' and method 'showComments'");
    target.tvComments = Utils.castView(view, R.id.tv_action_comments, "field 'tvComments'", TextView.class);
    commentsView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap opens
    // one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showComments(clicked);
      }
    });
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'tvArticleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_action_share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_article_comment, "method 'editComment'");
    editCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editComment(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.progressBar = null;
    target.btnAuthorFollow = null;
    target.ivAuthorAvatar = null;
    target.tvLikes = null;
    target.tvComments = null;
    target.tvArticleTitle = null;
    target.tvArticleContent = null;

    // Listeners are removed so the views no longer hold the fragment after unbind.
    commentsView.setOnClickListener(null);
    commentsView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    editCommentView.setOnClickListener(null);
    editCommentView = null;
  }
}
