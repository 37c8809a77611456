/*
 * Binds the views of an ArticleDetailFragment's layout to the fragment's fields and wires its
 * click handlers. The constructor finds each required view by id in the source view, checks and
 * casts it to the field's type, and stores it on the fragment. It then attaches debounced click
 * listeners that call toAlbum, reviewAllComments, editComment or reward. The five clicked views
 * are also kept here so unbind can remove their listeners. unbind clears every field and listener
 * and drops the target, so a second call throws.
 */
package com.obvenor.bellerex.module.article.detail2.content;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeTextView;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.fieldlabelview.FieldLabelView;
import com.obvenor.bellerex.widget.locklayout.LockFrameLayout;
import com.obvenor.bellerex.widget.richeditor.RichEditText;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

public class ArticleDetailFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null is how a repeated unbind is detected.
   */
  private ArticleDetailFragment target;

  /**
   * Each of the five view fields below holds a view that got a click listener, and it is kept only
   * so unbind can detach that listener.
   */
  private View view7f0902df;

  private View view7f090354;

  private View view7f0902ca;

  private View view7f0900d2;

  private View view7f0902e3;

  /**
   * All binding happens here, so source must already contain every listed id.
   * findRequiredViewAsType throws if a view is missing or has the wrong class, and the quoted
   * field name goes into the error message.
   */
  public ArticleDetailFragment_ViewBinding(final ArticleDetailFragment target, View source) {
    this.target = target;

    // Reused as a scratch variable for each view that needs a click listener.
    View view;
    target.llAuthor = Utils.findRequiredViewAsType(source, R.id.ll_article_author, "field 'llAuthor'", LinearLayout.class);
    target.ivAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'", AvatarView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvAuthorField = Utils.findRequiredViewAsType(source, R.id.tv_author_field, "field 'tvAuthorField'", FieldLabelView.class);
    target.tvAuthorInfo = Utils.findRequiredViewAsType(source, R.id.tv_author_info, "field 'tvAuthorInfo'", TextView.class);
    target.btnAuthorFollow = Utils.findRequiredViewAsType(source, R.id.btn_author_follow, "field 'btnAuthorFollow'", UserFollowButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'tvArticleContent'", RichEditText.class);
    target.rvArticleContent = Utils.findRequiredViewAsType(source, R.id.rv_article_content, "field 'rvArticleContent'", XRecyclerView.class);
    target.flArticleTags = Utils.findRequiredViewAsType(source, R.id.fl_article_tags, "field 'flArticleTags'", FlexboxLayout.class);
    target.llArticleFooter = Utils.findRequiredViewAsType(source, R.id.ll_article_footer, "field 'llArticleFooter'", LinearLayout.class);
    target.tvArticleTime = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'tvArticleTime'", TextView.class);
    target.llArticleAlbum = Utils.findRequiredViewAsType(source, R.id.ll_article_album, "field 'llArticleAlbum'", LinearLayout.class);
    // A view bound to both a field and a method is looked up once, then cast. That way a missing
    // view's error names both the field and toAlbum.
    view = Utils.findRequiredView(source, R.id.tv_article_included, "field 'tvArticleIncluded' and method 'toAlbum'");
    target.tvArticleIncluded = Utils.castView(view, R.id.tv_article_included, "field 'tvArticleIncluded'", TextView.class);
    view7f0902df = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // toAlbum takes no argument, so the clicked view is not passed on.
        target.toAlbum();
      }
    });
    target.rvArticleAlbumList = Utils.findRequiredViewAsType(source, R.id.rv_article_album_list, "field 'rvArticleAlbumList'", XRecyclerView.class);
    target.llArticleComment = Utils.findRequiredViewAsType(source, R.id.ll_article_comment, "field 'llArticleComment'", LinearLayout.class);
    target.llArticleReward = Utils.findRequiredViewAsType(source, R.id.ll_article_reward, "field 'llArticleReward'", LinearLayout.class);
    target.tvCommentHead = Utils.findRequiredViewAsType(source, R.id.tv_comment_head, "field 'tvCommentHead'", TextView.class);
    target.rvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rvCommentList'", XRecyclerView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    // tvReviewAll and tvComments below both call reviewAllComments, which gets the clicked view as
    // its argument.
    view = Utils.findRequiredView(source, R.id.tv_review_all, "field 'tvReviewAll' and method 'reviewAllComments'");
    target.tvReviewAll = Utils.castView(view, R.id.tv_review_all, "field 'tvReviewAll'", TextView.class);
    view7f090354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reviewAllComments(v);
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_article_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.llBottomAction = Utils.findRequiredViewAsType(source, R.id.ll_article_bottom_action, "field 'llBottomAction'", LinearLayout.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_action_likes, "field 'tvLikes'", ArticleLikeTextView.class);
    // This is the second route into reviewAllComments, here from the bottom action bar's comments
    // view.
    view = Utils.findRequiredView(source, R.id.tv_action_comments, "field 'tvComments' and method 'reviewAllComments'");
    target.tvComments = Utils.castView(view, R.id.tv_action_comments, "field 'tvComments'", TextView.class);
    view7f0902ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reviewAllComments(v);
      }
    });
    target.lockMediaLayout = Utils.findRequiredViewAsType(source, R.id.lock_media_layout, "field 'lockMediaLayout'", LockFrameLayout.class);
    target.lockContentLayout = Utils.findRequiredViewAsType(source, R.id.lock_content_layout, "field 'lockContentLayout'", LockFrameLayout.class);
    // This view has a click method but no field, so it is held only in view7f0900d2 for unbind.
    view = Utils.findRequiredView(source, R.id.et_article_comment, "method 'editComment'");
    view7f0900d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editComment(v);
      }
    });
    // Like the comment box above, tv_article_reward is bound only to a method and has no field on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.tv_article_reward, "method 'reward'");
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reward();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled before any clearing, so a second
    // unbind throws IllegalStateException instead of touching null fields.
    ArticleDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding on to views after unbind.
    target.llAuthor = null;
    target.ivAuthorAvatar = null;
    target.tvAuthorName = null;
    target.tvAuthorField = null;
    target.tvAuthorInfo = null;
    target.btnAuthorFollow = null;
    target.scrollView = null;
    target.tvArticleTitle = null;
    target.tvArticleContent = null;
    target.rvArticleContent = null;
    target.flArticleTags = null;
    target.llArticleFooter = null;
    target.tvArticleTime = null;
    target.llArticleAlbum = null;
    target.tvArticleIncluded = null;
    target.rvArticleAlbumList = null;
    target.llArticleComment = null;
    target.llArticleReward = null;
    target.tvCommentHead = null;
    target.rvCommentList = null;
    target.tvNoComment = null;
    target.tvReviewAll = null;
    target.llBottomLayout = null;
    target.llBottomAction = null;
    target.tvLikes = null;
    target.tvComments = null;
    target.lockMediaLayout = null;
    target.lockContentLayout = null;

    // Listeners are detached because each anonymous listener captures the fragment. Without this,
    // the views would keep referring to it.
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
    view7f0902ca.setOnClickListener(null);
    view7f0902ca = null;
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
  }
}
