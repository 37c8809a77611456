/*
 * Fills the view fields of a BaseArticleDetailFragment from a root view, so the fragment can use
 * them without its own findViewById calls. The constructor does all the work in one pass: it looks
 * up each id in source, casts the view to the field's declared type and stores it on target. It
 * also reads one string array from resources. A layout that lacks an id leaves that field null
 * rather than failing, so any code that reads these fields must handle null. Nothing is held by
 * the binding object itself, and unbind does nothing.
 */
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

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

/**
 * Holds no state: the binding lives only in the fields it writes on the target fragment.
 */
public class BaseArticleDetailFragment_ViewBinding implements Unbinder {

    /**
     * Must run on the UI thread after the layout behind source has been inflated, because each
     * lookup searches the view tree under source at that moment. If a view with a matching id has
     * a different class from the one requested, the cast fails and the error names the quoted
     * field label, rather than the field being left null.
     */
    @UiThread
    public BaseArticleDetailFragment_ViewBinding(BaseArticleDetailFragment target, View source) {
        // Every lookup here uses findOptionalViewAsType, not the findRequiredViewAsType used by the comment
        // list binding. Code reading these fields should not assume the stricter lookup. The
        // quoted "field '...'" text only labels lookup errors and should follow any field rename.
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llAuthor = Utils.findOptionalViewAsType(source, R.id.ll_article_author, "field 'llAuthor'", LinearLayout.class);
        target.ivAuthorAvatar = Utils.findOptionalViewAsType(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'", AvatarView.class);
        target.llAuthorName = Utils.findOptionalViewAsType(source, R.id.ll_author_name, "field 'llAuthorName'", UserNameLayout.class);
        target.tvAuthorName = Utils.findOptionalViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
        target.tvAuthorInfo = Utils.findOptionalViewAsType(source, R.id.tv_author_info, "field 'tvAuthorInfo'", TextView.class);
        target.btnAuthorFollow = Utils.findOptionalViewAsType(source, R.id.btn_author_follow, "field 'btnAuthorFollow'", UserFollowButton.class);
        target.llArticleBody = Utils.findOptionalViewAsType(source, R.id.ll_article_body, "field 'llArticleBody'", LinearLayout.class);
        target.tvArticleTitle = Utils.findOptionalViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
        // The rv prefix does not match the type here: this field is bound as a TagLayout, so code
        // must not treat it as a RecyclerView.
        target.rvArticleLabels = Utils.findOptionalViewAsType(source, R.id.rv_article_labels, "field 'rvArticleLabels'", TagLayout.class);
        target.tvArticleTime = Utils.findOptionalViewAsType(source, R.id.tv_article_time, "field 'tvArticleTime'", TextView.class);
        target.tvArticleStatement = Utils.findOptionalViewAsType(source, R.id.tv_article_statement, "field 'tvArticleStatement'", TextView.class);
        target.flArticleAlbum = Utils.findOptionalViewAsType(source, R.id.fl_article_album, "field 'flArticleAlbum'", FrameLayout.class);
        target.tvArticleAlbum = Utils.findOptionalViewAsType(source, R.id.tv_article_album, "field 'tvArticleAlbum'", TextView.class);
        target.flArticlePrev = Utils.findOptionalViewAsType(source, R.id.fl_article_prev, "field 'flArticlePrev'", FrameLayout.class);
        target.tvArticleBegin = Utils.findOptionalViewAsType(source, R.id.tv_article_begin, "field 'tvArticleBegin'", TextView.class);
        target.tvArticlePrev = Utils.findOptionalViewAsType(source, R.id.tv_article_prev, "field 'tvArticlePrev'", TextView.class);
        target.flArticleNext = Utils.findOptionalViewAsType(source, R.id.fl_article_next, "field 'flArticleNext'", FrameLayout.class);
        target.tvArticleNext = Utils.findOptionalViewAsType(source, R.id.tv_article_next, "field 'tvArticleNext'", TextView.class);
        target.tvArticleEnd = Utils.findOptionalViewAsType(source, R.id.tv_article_end, "field 'tvArticleEnd'", TextView.class);
        target.flArticleLists = Utils.findOptionalViewAsType(source, R.id.fl_article_lists, "field 'flArticleLists'", FrameLayout.class);
        target.tvArticleLists = Utils.findOptionalViewAsType(source, R.id.tv_article_lists, "field 'tvArticleLists'", TextView.class);
        target.llArticleReward = Utils.findOptionalViewAsType(source, R.id.ll_article_reward, "field 'llArticleReward'", LinearLayout.class);
        target.btnArticleReward = Utils.findOptionalViewAsType(source, R.id.btn_article_reward, "field 'btnArticleReward'", Button.class);
        target.tvArticleReward = Utils.findOptionalViewAsType(source, R.id.tv_article_reward, "field 'tvArticleReward'", TextView.class);
        // Unlike rvArticleLabels, this one really is a RecyclerView, so adapter and layout manager
        // setup belongs to the fragment.
        target.rvArticleReward = Utils.findOptionalViewAsType(source, R.id.rv_article_reward, "field 'rvArticleReward'", RecyclerView.class);
        target.flAuditDenied = Utils.findOptionalViewAsType(source, R.id.fl_audit_denied, "field 'flAuditDenied'", FrameLayout.class);
        target.tvAuditDenied = Utils.findOptionalViewAsType(source, R.id.tv_audit_denied, "field 'tvAuditDenied'", TextView.class);
        target.commentContainer = Utils.findOptionalViewAsType(source, R.id.comment_container, "field 'commentContainer'", ViewGroup.class);
        target.similarityContainer = Utils.findOptionalViewAsType(source, R.id.similarity_container, "field 'similarityContainer'", ViewGroup.class);
        target.llArticleShare = Utils.findOptionalViewAsType(source, R.id.ll_article_share, "field 'llArticleShare'", ShareMenuLinearLayout.class);
        target.llBookInfo = Utils.findOptionalViewAsType(source, R.id.ll_book_info, "field 'llBookInfo'", LinearLayout.class);
        // Bound as GlideImageView, a subtype of ImageView, so the layout must declare that class
        // for this id or the cast fails.
        target.ivBookIcon = Utils.findOptionalViewAsType(source, R.id.iv_book_icon, "field 'ivBookIcon'", GlideImageView.class);
        target.ivBookSole = Utils.findOptionalViewAsType(source, R.id.iv_book_sole, "field 'ivBookSole'", ImageView.class);
        target.tvBookName = Utils.findOptionalViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
        target.rbBookScore = Utils.findOptionalViewAsType(source, R.id.rb_book_score, "field 'rbBookScore'", ScaleRatingBar.class);
        target.tvBookScore = Utils.findOptionalViewAsType(source, R.id.tv_book_score, "field 'tvBookScore'", TextView.class);
        target.tvBookSource = Utils.findOptionalViewAsType(source, R.id.tv_book_source, "field 'tvBookSource'", TextView.class);
        target.rbBookRating = Utils.findOptionalViewAsType(source, R.id.rb_book_rating, "field 'rbBookRating'", ScaleRatingBar.class);
        target.tvBookRating = Utils.findOptionalViewAsType(source, R.id.tv_book_rating, "field 'tvBookRating'", TextView.class);
        // The field name and the id differ (tv_book_push_edit), so a search by field name alone
        // will not find the layout entry.
        target.tvPushEdit = Utils.findOptionalViewAsType(source, R.id.tv_book_push_edit, "field 'tvPushEdit'", TextView.class);
        // arrayFilteringNull drops the lookups that found no view, so the array has from zero to
        // three entries and the positions shift. For example, without tv_album_name_start the
        // array is {tv_album_name, tv_album_name_end}, and index 0 is the middle view, not the
        // start view.
        target.tvAlbumNames = Utils.arrayFilteringNull(new TextView[]{
                Utils.findOptionalViewAsType(source, R.id.tv_album_name_start, "field 'tvAlbumNames'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.tv_album_name, "field 'tvAlbumNames'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.tv_album_name_end, "field 'tvAlbumNames'", TextView.class)});
        // This is not a view lookup: the rating labels come from the resources of source's
        // context, so they follow that context's configuration, such as its locale.
        target.mRatingEval = source.getContext().getResources().getStringArray(R.array.book_rating_eval);
    }

    /**
     * The fields written by the constructor are not cleared, so the fragment keeps its view
     * references after unbind is called.
     */
    @Override  // butterknife.Unbinder
    public void unbind() {
    }
}
