/*
 * Fills the view fields of an ArticleCommentListFragment from its inflated layout, in one pass in
 * the constructor. Each lookup is required, so a layout missing any of these ids, or a view of the
 * wrong class, fails the binding instead of leaving a field null. The two emoticon views are
 * gathered into one array, and unbind clears nothing.
 */
package com.obvenor.bellerex.module.article.detail.comment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ArticleCommentListFragment_ViewBinding implements Unbinder {

    /**
     * Must run on the UI thread against the view passed to onViewCreated, since each id is
     * searched under source.
     */
    @UiThread
    public ArticleCommentListFragment_ViewBinding(ArticleCommentListFragment target, View source) {
        target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", AvatarView.class);
        target.llUserComment = Utils.findRequiredViewAsType(source, R.id.ll_user_comment, "field 'llUserComment'", LinearLayout.class);
        target.llUserCommentBar = Utils.findRequiredViewAsType(source, R.id.ll_user_comment_bar, "field 'llUserCommentBar'", LinearLayout.class);
        target.llCommentTips = Utils.findRequiredViewAsType(source, R.id.ll_comment_tips, "field 'llCommentTips'", LinearLayout.class);
        target.ivTipsRemove = Utils.findRequiredViewAsType(source, R.id.iv_comment_tips_remove, "field 'ivTipsRemove'", ImageView.class);
        target.flCommentFooter = Utils.findRequiredViewAsType(source, R.id.fl_comment_footer, "field 'flCommentFooter'", FrameLayout.class);
        target.tvCommentFooter = Utils.findRequiredViewAsType(source, R.id.tv_comment_footer, "field 'tvCommentFooter'", TextView.class);
        target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
        // Required lookups do not return null, so the filtering keeps both entries. This means
        // ivEmotions has length 2 whenever binding succeeds, and that is the count the emoji path
        // loop in updateArticleView relies on.
        target.ivEmotions = Utils.arrayFilteringNull(new ImageView[]{
                Utils.findRequiredViewAsType(source, R.id.iv_emoticon_1, "field 'ivEmotions'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_emoticon_2, "field 'ivEmotions'", ImageView.class)});
    }

    /**
     * The fields keep their view references after unbind.
     */
    @Override  // butterknife.Unbinder
    public void unbind() {
    }
}
