package com.obvenor.bellerex.module.article.detail.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obvenor.bellerex.module.share.ShareMenuLinearLayout;
import com.obvenor.bellerex.widget.GlideImageView;
import com.obvenor.bellerex.widget.TagLayout;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;
import com.obvenor.bellerex.widget.username.UserNameLayout;
import com.willy.ratingbar.ScaleRatingBar;

import viewbind.internal.ButterKnifeUtils;

import bellerex.obvenor.com.R;

/**
 * Copies views out of the inflated layout into BaseArticleDetailFragment's fields and must run on
 * the UI thread. unbind() does nothing, so every field keeps its view after unbinding.
 */
public class BaseArticleDetailFragment_ViewBinding implements Unbinder {

    @UiThread
    public BaseArticleDetailFragment_ViewBinding(BaseArticleDetailFragment target, View source) {
        // Every lookup here uses findViewAsType, not the requireViewAsType used by the comment
        // list binding. Code reading these fields should not assume the stricter lookup. The
        // quoted "field '...'" text only labels lookup errors and should follow any field rename.
        target.toolbar = ButterKnifeUtils.findViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llAuthor = ButterKnifeUtils.findViewAsType(source, R.id.ll_article_author, "field 'llAuthor'", LinearLayout.class);
        target.ivAuthorAvatar = ButterKnifeUtils.findViewAsType(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'", AvatarView.class);
        target.llAuthorName = ButterKnifeUtils.findViewAsType(source, R.id.ll_author_name, "field 'llAuthorName'", UserNameLayout.class);
        target.tvAuthorName = ButterKnifeUtils.findViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
        target.tvAuthorInfo = ButterKnifeUtils.findViewAsType(source, R.id.tv_author_info, "field 'tvAuthorInfo'", TextView.class);
        target.btnAuthorFollow = ButterKnifeUtils.findViewAsType(source, R.id.btn_author_follow, "field 'btnAuthorFollow'", UserFollowButton.class);
        target.llArticleBody = ButterKnifeUtils.findViewAsType(source, R.id.ll_article_body, "field 'llArticleBody'", LinearLayout.class);
        target.tvArticleTitle = ButterKnifeUtils.findViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
        // rvArticleLabels is bound as a TagLayout, not a RecyclerView, whatever its prefix
        // suggests.
        target.rvArticleLabels = ButterKnifeUtils.findViewAsType(source, R.id.rv_article_labels, "field 'rvArticleLabels'", TagLayout.class);
        target.tvArticleTime = ButterKnifeUtils.findViewAsType(source, R.id.tv_article_time, "field 'tvArticleTime'", TextView.class);
        target.tvArticleStatement = ButterKnifeUtils.findViewAsType(source, R.id.tv_article_statement, "field 'tvArticleStatement'", TextView.class);
        target.flArticleAlbum = ButterKnifeUtils.findViewAsType(source, R.id.fl_article_album, "field 'flArticleAlbum'", FrameLayout.class);
        target.tvArticleAlbum = ButterKnifeUtils.findViewAsType(source, R.id.tv_article_album, "field 'tvArticleAlbum'", TextView.class);
        target.flArticlePrev = ButterKnifeUtils.findViewAsType(source, R.id.fl_article_prev, "field 'flArticlePrev'", FrameLayout.class);
        target.tvArticleBegin = ButterKnifeUtils.findViewAsType(source, R.id.tv_article_begin, "field 'tvArticleBegin'", TextView.class);
        target.tvArticlePrev = ButterKnifeUtils.findViewAsType(source, R.id.tv_article_prev, "field 'tvArticlePrev'", TextView.class);
        target.flArticleNext = ButterKnifeUtils.findViewAsType(source, R.id.fl_article_next, "field 'flArticleNext'", FrameLayout.class);
        target.tvArticleNext = ButterKnifeUtils.findViewAsType(source, R.id.tv_article_next, "field 'tvArticleNext'", TextView.class);
        target.tvArticleEnd = ButterKnifeUtils.findViewAsType(source, R.id.tv_article_end, "field 'tvArticleEnd'", TextView.class);
        target.flArticleLists = ButterKnifeUtils.findViewAsType(source, R.id.fl_article_lists, "field 'flArticleLists'", FrameLayout.class);
        target.tvArticleLists = ButterKnifeUtils.findViewAsType(source, R.id.tv_article_lists, "field 'tvArticleLists'", TextView.class);
        target.llArticleReward = ButterKnifeUtils.findViewAsType(source, R.id.ll_article_reward, "field 'llArticleReward'", LinearLayout.class);
        target.btnArticleReward = ButterKnifeUtils.findViewAsType(source, R.id.btn_article_reward, "field 'btnArticleReward'", Button.class);
        target.tvArticleReward = ButterKnifeUtils.findViewAsType(source, R.id.tv_article_reward, "field 'tvArticleReward'", TextView.class);
        target.rvArticleReward = ButterKnifeUtils.findViewAsType(source, R.id.rv_article_reward, "field 'rvArticleReward'", RecyclerView.class);
        target.flAuditDenied = ButterKnifeUtils.findViewAsType(source, R.id.fl_audit_denied, "field 'flAuditDenied'", FrameLayout.class);
        target.tvAuditDenied = ButterKnifeUtils.findViewAsType(source, R.id.tv_audit_denied, "field 'tvAuditDenied'", TextView.class);
        target.commentContainer = ButterKnifeUtils.findViewAsType(source, R.id.comment_container, "field 'commentContainer'", ViewGroup.class);
        target.similarityContainer = ButterKnifeUtils.findViewAsType(source, R.id.similarity_container, "field 'similarityContainer'", ViewGroup.class);
        target.llArticleShare = ButterKnifeUtils.findViewAsType(source, R.id.ll_article_share, "field 'llArticleShare'", ShareMenuLinearLayout.class);
        target.llBookInfo = ButterKnifeUtils.findViewAsType(source, R.id.ll_book_info, "field 'llBookInfo'", LinearLayout.class);
        target.ivBookIcon = ButterKnifeUtils.findViewAsType(source, R.id.iv_book_icon, "field 'ivBookIcon'", GlideImageView.class);
        target.ivBookSole = ButterKnifeUtils.findViewAsType(source, R.id.iv_book_sole, "field 'ivBookSole'", ImageView.class);
        target.tvBookName = ButterKnifeUtils.findViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
        target.rbBookScore = ButterKnifeUtils.findViewAsType(source, R.id.rb_book_score, "field 'rbBookScore'", ScaleRatingBar.class);
        target.tvBookScore = ButterKnifeUtils.findViewAsType(source, R.id.tv_book_score, "field 'tvBookScore'", TextView.class);
        target.tvBookSource = ButterKnifeUtils.findViewAsType(source, R.id.tv_book_source, "field 'tvBookSource'", TextView.class);
        target.rbBookRating = ButterKnifeUtils.findViewAsType(source, R.id.rb_book_rating, "field 'rbBookRating'", ScaleRatingBar.class);
        target.tvBookRating = ButterKnifeUtils.findViewAsType(source, R.id.tv_book_rating, "field 'tvBookRating'", TextView.class);
        // The field name and the resource id differ here (tvPushEdit vs tv_book_push_edit).
        // Renaming one does not rename the other.
        target.tvPushEdit = ButterKnifeUtils.findViewAsType(source, R.id.tv_book_push_edit, "field 'tvPushEdit'", TextView.class);
        // Index order is fixed: 0 is tv_album_name_start, 1 is tv_album_name, 2 is
        // tv_album_name_end. All three share the same error label, so a failed lookup does not say
        // which of the three ids it was.
        target.tvAlbumNames = ButterKnifeUtils.arrayOf(new TextView[]{
                ButterKnifeUtils.findViewAsType(source, R.id.tv_album_name_start, "field 'tvAlbumNames'", TextView.class),
                ButterKnifeUtils.findViewAsType(source, R.id.tv_album_name, "field 'tvAlbumNames'", TextView.class),
                ButterKnifeUtils.findViewAsType(source, R.id.tv_album_name_end, "field 'tvAlbumNames'", TextView.class)});
        // This is a string array from resources, not a view. It is read once here at bind time,
        // from the source view's context.
        target.mRatingEval = source.getContext().getResources().getStringArray(R.array.book_rating_eval);
    }

    @Override  // butterknife.Unbinder
    public void unbind() {
    }
}
