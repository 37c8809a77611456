/*
 * Shows a book's comments, their replies and "more replies" footer rows in one flat list, and
 * picks each row's layout from the item's runtime class. Every bind first hands the row to
 * CommentViewHelper, then fills the avatar, name, text, time and like button, and adds the star
 * rating on top-level comments. Comment text runs through buildCommentText: entity unescaping,
 * addLineBreaks, Html.fromHtml, loadImageSpans and the emoji formatter, in that order. Footer
 * items carry the paging state (pageIndex, currentSize) that loadMoreReplies advances as it
 * inserts fetched replies above the footer.
 */
package com.obvenor.bellerex.module.comment2.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.math.MathUtils;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.model.CommentExt;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.model.Reply;
import com.obvenor.bellerex.common.emoji.TextFormatter;
import com.obvenor.bellerex.common.textspan.RadiusBackgroundSpan;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.extra.textspan.NetworkImageSpan;
import com.obvenor.bellerex.module.comment.list.HtmlTags;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.TimeUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.bookcommentlike.BookCommentLikeTextView;
import com.obvenor.bellerex.widget.likeanim.LikeAnimationHelper;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bellerex.obvenor.com.R;

import org.jsoup.parser.Parser;

public class BookCommentListAdapter extends ObjectAdapter<Comment> {

    /**
     * Built in the constructor from the same book and user ids, so it must be kept in step with
     * this adapter through setCurrentUserId.
     */
    public CommentViewHelper commentHelper;
    public ApiService mApiService;
    public String bookId;
    /**
     * May be null. The own-user check in onBindViewHolder then matches only rows whose user id is
     * also null, because TextUtils.equals treats two nulls as equal.
     */
    @Nullable
    public String currentUserId;

    public BookCommentListAdapter(Context context, ApiService apiService,
                                  Preferences preferences, String bookId, String currentUserId) {
        super(0);
        this.mApiService = apiService;
        this.bookId = bookId;
        this.currentUserId = currentUserId;
        this.commentHelper = new CommentViewHelper(this, apiService, preferences, bookId, currentUserId);
    }

    @Override
    public int getItemViewType(int position) {
        // Reply is tested before CommentExt, so the first match wins. The values map to layouts in
        // getLayoutResource(): 0 is the footer, 1 is a comment and 2 is a reply.
        Comment comment = get(position);
        if (comment instanceof Reply) {
            return 2;
        } else if (comment instanceof CommentExt) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Updates the adapter and the helper together. No rows are rebound here, so rows already on
     * screen keep their old own-user marking until they are bound again.
     */
    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
        commentHelper.setCurrentUserId(currentUserId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = super.onCreateView(inflater, parent, viewType);
        // Only top-level comment rows get the star row. It is added here, once per created view,
        // so recycled views that are bound again do not collect extra copies.
        if (viewType == 1) {
            Context context = parent.getContext();
            LinearLayout llUserName = view.findViewById(R.id.ll_user_name);
            View star = inflater.inflate(R.layout.book_star_layout, llUserName, false);
            // Forced left-to-right so the stars fill from the left even in a right-to-left locale.
            star.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            // Inflating with llUserName as the parent, without attaching, is what gives the star
            // view LinearLayout params, and the cast relies on that.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) star.getLayoutParams();
            params.gravity = Gravity.CENTER_VERTICAL;
            params.leftMargin = Utils.dip2px(context, 5.0f);
            // Index 0 puts the stars before the name.
            llUserName.addView(star, 0);
        }
        return view;
    }

    /**
     * Puts "<br>" between image tags and the text runs around them so each image sits on its own
     * line. Text before the first image gets no leading break, text after the last image gets no
     * trailing one, and back-to-back images get none between them. Example: text "ab", an image
     * tag I, then "cd" gives "ab<br>I<br>cd". Input with no image tag comes back unchanged, and an
     * empty string gives an empty string.
     */
    public static String addLineBreaks(String data) {
        Matcher matcher = Pattern.compile(HtmlTags.IMAGE).matcher(data);
        StringBuilder sbBuilder = new StringBuilder();
        int lastIndex = 0;

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            // Only a non-empty text run before the match is wrapped, and the break in front of it
            // is skipped at the very start of the string.
            if (start > lastIndex) {
                if (lastIndex > 0) {
                    sbBuilder.append("<br>");
                }
                sbBuilder.append(data.substring(lastIndex, start));
                sbBuilder.append("<br>");
            }
            sbBuilder.append(data.substring(start, end));
            lastIndex = end;
        }

        if (lastIndex < data.length()) {
            if (lastIndex > 0) {
                sbBuilder.append("<br>");
            }
            sbBuilder.append(data.substring(lastIndex));
        }

        return sbBuilder.toString();
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Comment data, int position) {
        // The helper binds first, so anything set below overrides what it set on the same views.
        commentHelper.bind(holder, data, position);
        int viewType = getItemViewType(position);

        // Footer row: shows how many replies are still unloaded and fetches the next page on tap.
        if (viewType == 0) {
            CommentExt commentExt = (CommentExt) data;
            Context context = holder.getContext();
            TextView tvLoadMore = holder.getView(R.id.tv_load_more);
            tvLoadMore.setText(context.getString(R.string.review_more_replies,
                    FormatUtils.formatAmount(Math.max(0, commentExt.getReplies() - commentExt.currentSize))));
            tvLoadMore.setOnClickListener(v -> loadMoreReplies(commentExt));
        } else {
            Context context = holder.getContext();
            AvatarView ivUserAvatar = holder.getView(R.id.iv_user_avatar);
            ivUserAvatar.setAvatarUrl(data.getAvatarUrl());
            ivUserAvatar.setAvatarFrame(data.getAvatarFrame());
            ivUserAvatar.setOnClickListener(v -> {
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("userId", data.getUserId());
                context.startActivity(intent);
            });

            UserNameLayout llUserName = holder.getView(R.id.ll_user_name);
            User.Simplify user = new User.Simplify();
            user.setUserId(data.getUserId());
            user.setNickname(data.getNickname());
            user.setUserType(data.getUserType());
            user.setLevel(data.getLevel());
            user.setField(data.getField());
            // For the current user's own row the type is set to -1 before UserNameLayout receives
            // it, except that types 10 and 11 are left as they are.
            if (user.getUserType() != 10 &&
                    user.getUserType() != 11 &&
                    TextUtils.equals(currentUserId, user.getUserId())) {
                user.setUserType(-1);
            }
            llUserName.setUser(user);
            llUserName.setOnClickListener(v -> {
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("userId", data.getUserId());
                context.startActivity(intent);
            });

            TextView tvUserComment = holder.getView(R.id.tv_user_comment);
            // A hide value of 0 means the comment is shown. Any other value replaces the text with
            // the deleted-comment notice in a rounded background span.
            if (data.getHide() == 0) {
                tvUserComment.setText(buildCommentText(context, tvUserComment, data),
                        TextView.BufferType.SPANNABLE);
                // LinkMovementMethod is what makes the UserLinkSpan name in the reply prefix
                // clickable.
                tvUserComment.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                String text = context.getString(R.string.this_comment_deleted);
                SpannableString ss = new SpannableString(text);
                ss.setSpan(new RadiusBackgroundSpan(
                                Utils.sp2px(context, 10.0f),
                                0,
                                Utils.dip2px(context, 4.5f),
                                Utils.dip2px(context, 2.5f),
                                ContextCompat.getColor(context, R.color.gray50),
                                ContextCompat.getColor(context, R.color.gray97)),
                        0, text.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvUserComment.setText(ss);
                tvUserComment.setMovementMethod(LinkMovementMethod.getInstance());
            }

            TextView tvCommentTime = holder.getView(R.id.tv_comment_time);
            tvCommentTime.setText(TimeUtils.getShortTime(data.getCreateTime(), false));

            BookCommentLikeTextView tvCommentLike = holder.getView(R.id.tv_comment_like);
            // Hidden comments get no like button at all.
            if (data.getHide() == 0) {
                tvCommentLike.setVisibility(View.VISIBLE);
                // Zero likes shows no number instead of "0".
                if (data.getLikes() > 0) {
                    tvCommentLike.setText(FormatUtils.formatAmount(data.getLikes()));
                } else {
                    tvCommentLike.setText(null);
                }
                tvCommentLike.bind(bookId, data.getReplyId());
                tvCommentLike.setLikeCount(data.getLikes());
                // This listener only plays the flying-icon animation, and only when the view is
                // not already selected.
                tvCommentLike.setOnClickListener(v -> {
                    TextView tvLike = (TextView) v;
                    if (!tvLike.isSelected()) {
                        // Index 1 of getCompoundDrawables is the top drawable.
                        Drawable drawable = tvLike.getCompoundDrawables()[1];
                        if (drawable != null) {
                            int[] location = new int[2];
                            tvLike.getLocationOnScreen(location);
                            Rect rect = new Rect(drawable.getBounds());
                            // The rect is centred horizontally on the view and aligned with its
                            // top, in screen coordinates. For example, a 100 px wide view with a
                            // 40 px drawable gives startX 30. The cast below needs the row's
                            // context to be an Activity.
                            int startX = (tvLike.getWidth() - rect.width()) / 2;
                            int startY = 0;
                            rect.offset(location[0] + startX, location[1] + startY);
                            LikeAnimationHelper.start((Activity) context, rect, drawable);
                        }
                    }
                });
            } else {
                tvCommentLike.setVisibility(View.GONE);
            }

            if (viewType == 1) {
                // Clamping to 1..5 keeps the array index below in 0..4. A rating of 3.5 shows 3.5
                // stars and label index 2, and a rating of 0 shows one star and label index 0. The
                // string array must have at least five entries.
                float star = MathUtils.clamp(data.getRating(), 1.0f, 5.0f);

                RatingBar ratingBar = holder.getView(R.id.rb_book_star);
                ratingBar.setRating(star);

                String[] evals = context.getResources().getStringArray(R.array.book_rating_eval);
                TextView tvBookStar = holder.getView(R.id.tv_book_star);
                String eval = evals[(int) star - 1];
                tvBookStar.setText(eval);
            }
        }
    }

    /**
     * Builds the displayed text for a comment or reply. It is static so other screens can call it
     * with their own reference view for the image spans.
     */
    public static CharSequence buildCommentText(Context context, View reference, Comment data) {
        SpannableStringBuilder sbBuilder = new SpannableStringBuilder();
        // When the item answers another user, the text is prefixed with the reply word, that
        // user's name as a clickable UserLinkSpan, and a full-width colon.
        if (!TextUtils.isEmpty(data.getReplyUserName())) {
            SpannableString ss = new SpannableString(data.getReplyUserName());
            ss.setSpan(new UserLinkSpan(data.getReplyUserId()),
                    0, data.getReplyUserName().length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sbBuilder.append(context.getString(R.string.reply));
            sbBuilder.append(' ').append(ss);
            sbBuilder.append('：').append(' ');
        }
        String content = data.getContent();
        if (!TextUtils.isEmpty(content)) {
            // Entities are unescaped before the line breaks are added. Images are matched only
            // after Html.fromHtml, on the rendered text, so the image pattern must match what
            // fromHtml leaves as plain text.
            Spanned spanned = Html.fromHtml(addLineBreaks(Parser.unescapeEntities(content, true)));
            sbBuilder.append(TextFormatter.format(loadImageSpans(context, spanned, reference)));
        }
        return sbBuilder;
    }

    /**
     * Covers each image-pattern match in the text with a 48 dp square NetworkImageSpan. The
     * matched characters stay in the text underneath the span.
     */
    public static Spanned loadImageSpans(Context context, CharSequence text, View reference) {
        SpannableString spanString = SpannableString.valueOf(text);
        Matcher matcher = Pattern.compile(HtmlTags.IMAGE).matcher(text);
        while (matcher.find()) {
            String group = matcher.group();
            // The url is taken by cutting 5 characters from the front and 6 from the end of the
            // match, so this relies on the pattern's fixed-length wrapper around the url.
            String url = group.substring(5, group.length() - 6);
            NetworkImageSpan imageSpan = new NetworkImageSpan(reference, url);
            imageSpan.setSize(Utils.dip2px(context, 48.0f), Utils.dip2px(context, 48.0f));
            spanString.setSpan(imageSpan, matcher.start(), matcher.end(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    /**
     * Fetches page pageIndex of the footer's replies, 5 per page, and inserts the new ones just
     * above the footer.
     */
    public final void loadMoreReplies(CommentExt comment) {
        mApiService.getBookReplyList(comment.pageIndex, 5, bookId, comment.getReplyId(), 0)
                .map((Function<Pagination<Reply>, List>) Pagination::getData)
                .map(replies -> {
                    // Drops a fetched reply when the reply at the same index in
                    // comment.getReplyList() has the same id. The comparison is by position only,
                    // and fetched items beyond that list's length are always kept.
                    List filterReplies = new ArrayList<>();
                    List<Reply> source = comment.getReplyList();
                    for (int i = 0; i < replies.size(); i++) {
                        if (i >= source.size()
                                || !TextUtils.equals(source.get(i).getId(), ((Reply) replies.get(i)).getId())) {
                            filterReplies.add(replies.get(i));
                        }
                    }
                    return filterReplies;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(replies -> {
                    // An empty page removes the footer row.
                    if (ArrayUtils.isEmpty(replies)) {
                        remove(comment);
                    } else {
                        // Paging state lives on the footer item itself, so each comment's footer
                        // tracks its own page and count.
                        comment.pageIndex++;
                        comment.currentSize += replies.size();
                        int position = indexOf(comment);
                        // Inserting at the footer's old index pushes the footer down by
                        // replies.size(). When the footer is at index 0 or not found, nothing is
                        // inserted, although the counters above have already advanced.
                        if (position > 0) {
                            addAll(position, replies);
                            int updatePosition = position + replies.size();
                            // Example: with 12 replies, currentSize goes from 5 to 10, so the
                            // footer is rebound to show 2. The next page brings it to 12 and the
                            // footer is removed.
                            if (comment.currentSize < comment.getReplies()) {
                                notifyItemChanged(updatePosition);
                            } else {
                                remove(updatePosition);
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutResource(int viewType) {

        // Any type other than 1 or 2, including the footer's 0, falls through to the footer
        // layout.
        switch (viewType) {
            case 1:
                return R.layout.item_book_comment_list;
            case 2:
                return R.layout.item_book_reply_list;
            default:
                return R.layout.item_comment_footer;
        }
    }

    /**
     * Clickable user name that opens that user's profile, drawn in gray without an underline.
     */
    public static class UserLinkSpan extends ClickableSpan {

        public String userId;

        public UserLinkSpan(String userId) {
            this.userId = userId;
        }

        @Override
        public void onClick(View widget) {
            Context context = widget.getContext();
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("userId", userId);
            context.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#808080"));
            ds.setUnderlineText(false);
        }
    }
}
