/*
 * Renders a flat list in which top-level comments, their replies and a load-more footer row share
 * one adapter, with the row type chosen from each object's class. Every bind first goes through
 * CommentItemHelper and then fills either the footer or a comment row: avatar and name, pin
 * markers, HTML content turned into spans with inline images, an optional photo sized by
 * computeImageSize, the time, and the like control. Tapping the footer calls loadMoreReplies,
 * which fetches the next reply page, inserts the new replies just above the footer, and then
 * re-binds or removes the footer. currentUserId should be set through setCurrentUserId so that the
 * adapter and its helper hold the same value.
 */
package com.obvenor.bellerex.module.comment.list;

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
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.model.CommentExt;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.model.Reply;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.extra.textspan.NetworkImageSpan;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.GlideImageView;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.commentlike.CommentLikeTextView;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import com.obvenor.bellerex.common.emoji.TextFormatter;
import com.obvenor.bellerex.common.textspan.RadiusBackgroundSpan;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.TimeUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.likeanim.LikeAnimationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bellerex.obvenor.com.R;

import org.jsoup.parser.Parser;

public class CommentListAdapter extends ObjectAdapter<Comment> {

    /**
     * The footer type is 0, which is also the type getLayoutResource(int) falls back to for any value it does not
     * list.
     */
    private static final int TYPE_ITEM_COMMENT_FOOTER = 0;
    /**
     * Type 1 maps to item_comment_list and type 2 to item_reply_list in getLayoutResource.
     */
    private static final int TYPE_ITEM_COMMENT_LIST = 1;
    private static final int TYPE_ITEM_REPLY_LIST = 2;

    /**
     * loadMoreReplies uses the service to fetch reply pages, and articleId is also bound into each
     * row's like control.
     */
    public ApiService mApiService;
    public String articleId;
    public CommentItemHelper itemHelper;
    @Nullable
    public String currentUserId;

    public CommentListAdapter(ApiService apiService, String articleId) {
        // The layout passed here is 0, and the overridden getLayoutResource supplies the layout
        // for each row type.
        super(0);
        this.mApiService = apiService;
        this.articleId = articleId;

        // The helper gets this adapter together with the same service and article id, and it runs
        // first on every bind, footer rows included.
        itemHelper = new CommentItemHelper(this, apiService, articleId);
    }

    public void setLoadingVisible(boolean visible) {
        itemHelper.setLoadingVisible(visible);
    }

    @Override
    public int getItemViewType(int position) {
        Comment comment = get(position);

        // Reply is tested before CommentExt, so an object matching both is laid out as a reply
        // row. Anything else becomes a plain comment row.
        if (comment instanceof Reply) {
            return TYPE_ITEM_REPLY_LIST;
        } else if (comment instanceof CommentExt) {
            return TYPE_ITEM_COMMENT_FOOTER;
        } else {
            return TYPE_ITEM_COMMENT_LIST;
        }
    }

    @Override
    public int getLayoutResource(int viewType) {
        switch (viewType) {
            case TYPE_ITEM_COMMENT_LIST:
                return R.layout.item_comment_list;
            case TYPE_ITEM_REPLY_LIST:
                return R.layout.item_reply_list;
        }
        return R.layout.item_comment_footer;
    }

    @Override
    public void onBindViewHolder(final BaseAdapter.BaseViewHolder holder, final Comment comment, final int position) {
        itemHelper.bindViewHolder(holder, comment, position);

        if (getItemViewType(position) == TYPE_ITEM_COMMENT_FOOTER) {
            final CommentExt commentExt = ((CommentExt) comment);
            final Context context = holder.getContext();

            TextView tvReply = holder.getView(R.id.tv_load_more);

            // The label shows how many replies are not yet loaded, clamped at zero. With 12
            // replies and currentSize 5 it shows 7, and if currentSize ever exceeds the total it
            // shows 0 rather than a negative count.
            tvReply.setText(context.getString(R.string.review_more_replies,
                    FormatUtils.formatAmount(Math.max(0, commentExt.getReplies() - ((CommentExt) comment).currentSize))));
            // The lambda captures this footer's CommentExt, and loadMoreReplies advances that
            // object's pageIndex and currentSize in place.
            tvReply.setOnClickListener(v -> loadMoreReplies(commentExt));
        } else {
            final Context context = holder.getContext();

            AvatarView userAvatar = holder.getView(R.id.iv_user_avatar);
            userAvatar.setAvatarUrl(comment.getAvatarUrl());
            userAvatar.setAvatarFrame(comment.getAvatarFrame());
            // Both the avatar and the name layout open the author's profile, passing the comment's
            // userId as the "userId" extra.
            userAvatar.setOnClickListener(v -> {
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("userId", comment.getUserId());
                context.startActivity(intent);
            });

            UserNameLayout nicknameLayout = holder.getView(R.id.ll_user_name);

            User.Simplify simplify = new User.Simplify();
            simplify.setUserId(comment.getUserId());
            simplify.setNickname(comment.getNickname());
            simplify.setUserType(comment.getUserType());
            simplify.setLevel(comment.getLevel());
            simplify.setField(comment.getField());
            // Unless the author's type is 10 or 11, a comment whose userId equals currentUserId is
            // shown with type -1. TextUtils.equals treats two nulls as equal, so a null
            // currentUserId matches a comment whose userId is also null.
            if (simplify.getUserType() != 10
                    && simplify.getUserType() != 11
                    && TextUtils.equals(currentUserId, simplify.getUserId())) {
                simplify.setUserType(-1);
            }

            nicknameLayout.setUser(simplify);
            nicknameLayout.setOnClickListener(v -> {
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("userId", comment.getUserId());
                context.startActivity(intent);
            });

            // 置顶标志
            ImageView ivStick = holder.getView(R.id.iv_comment_stick);
            // A top value of 1 shows the pin icon. A value of 2 is handled in the content section
            // below as a text badge, and the icon stays hidden in that case.
            if (comment.getTop() == 1) {
                ivStick.setVisibility(View.VISIBLE);
            } else {
                ivStick.setVisibility(View.GONE);
            }

            // 评论内容
            TextView tvContent = holder.getView(R.id.tv_user_comment);
            // A non-zero hide value replaces the text with the deleted-comment badge, and the
            // sections below also hide the photo and the like control.
            if (comment.getHide() == 0) {
                tvContent.setText(buildCommentText(context, tvContent, comment), TextView.BufferType.SPANNABLE);
                // LinkMovementMethod makes the UserLinkSpan on a replied-to name respond to taps.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());

                if (comment.getTop() == 2) {
                    String stickTip = context.getString(R.string.sticky);
                    SpannableString spannableString = new SpannableString(stickTip);

                    RadiusBackgroundSpan backgroundSpan = new RadiusBackgroundSpan(
                            Utils.sp2px(context, 10f),
                            0,
                            Utils.dip2px(context, 4.5f),
                            Utils.dip2px(context, 2.5f),
                            ContextCompat.getColor(context, R.color.gray50),
                            ContextCompat.getColor(context, R.color.gray97)
                    );
                    backgroundSpan.setHeight(Utils.dip2px(context, 16f));
                    spannableString.setSpan(backgroundSpan, 0, stickTip.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    // The space separates the badge from the content. Because this appends to the
                    // view's text, the visibility check below counts the badge, so a top-2 comment
                    // with empty content still shows it.
                    tvContent.append(" ");
                    tvContent.append(spannableString);
                }

                // Trimmed length ignores whitespace, so content made only of spaces or line breaks
                // hides the view when no badge was appended.
                if (TextUtils.getTrimmedLength(tvContent.getText()) > 0) {
                    tvContent.setVisibility(View.VISIBLE);
                } else {
                    tvContent.setVisibility(View.GONE);
                }
            } else {
                String hide = context.getString(R.string.this_comment_deleted);
                SpannableString spannableString = new SpannableString(hide);

                RadiusBackgroundSpan backgroundSpan = new RadiusBackgroundSpan(
                        Utils.sp2px(context, 10f),
                        0,
                        Utils.dip2px(context, 4.5f),
                        Utils.dip2px(context, 2.5f),
                        ContextCompat.getColor(context, R.color.gray60),
                        ContextCompat.getColor(context, R.color.gray97)
                );
                spannableString.setSpan(backgroundSpan, 0, hide.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tvContent.setText(spannableString);
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setVisibility(View.VISIBLE);
            }

            // 评论图片
            final GlideImageView ivPhoto = holder.getView(R.id.iv_comment_image);
            if (comment.getHide() == 0) {
                URL.Image image = comment.getImageUrl();
                if (image != null) {
                    ivPhoto.setVisibility(View.VISIBLE);

                    // The computed size goes both onto the layout params and into
                    // setResizeWidth/setResizeHeight, so the view box and the requested image size
                    // match.
                    Size size = computeImageSize(context, image.getWidth(), image.getHeight());
                    int width = size.getWidth();
                    int height = size.getHeight();

                    ViewGroup.LayoutParams layoutParams = ivPhoto.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;

                    ivPhoto.setResizeWidth(width);
                    ivPhoto.setResizeHeight(height);
                    ivPhoto.setImageURI(image.toUri());

                    ivPhoto.setOnClickListener(v -> ImagePicker.preview(v, image.getUrl(), comment.getNickname()));
                } else {
                    ivPhoto.setVisibility(View.GONE);
                }
            } else {
                ivPhoto.setVisibility(View.GONE);
            }

            // 评论时间
            TextView tvDate = holder.getView(R.id.tv_comment_time);
            tvDate.setText(TimeUtils.getShortTime(comment.getCreateTime(), false));

            // 评论赞
            CommentLikeTextView tvLike = holder.getView(R.id.tv_comment_like);
            if (comment.getHide() == 0) {
                tvLike.setVisibility(View.VISIBLE);

                // When there are zero likes, the label is cleared instead of showing 0.
                if (comment.getLikes() > 0) {
                    tvLike.setText(FormatUtils.formatAmount(comment.getLikes()));
                } else {
                    tvLike.setText(null);
                }

                // bindComment receives the article id and this comment's reply id, and
                // setLikeCount receives the raw count.
                tvLike.bindComment(articleId, comment.getReplyId());
                tvLike.setLikeCount(comment.getLikes());

                tvLike.setOnClickListener((btn) -> {
                    // The fly-out animation runs only while the button is not selected, and only
                    // when a top compound drawable (index 1) exists.
                    if (!btn.isSelected()) {
                        Drawable drawable = ((TextView) btn).getCompoundDrawables()[1];
                        // The holder's context is cast to Activity for LikeAnimationHelper, so the
                        // list has to be shown with an Activity context.
                        if (drawable != null) {
                            int[] loc = new int[2];
                            btn.getLocationOnScreen(loc);

                            // calculate the point of image button
                            Rect rect = new Rect(drawable.getBounds());
                            // This centres the drawable horizontally inside the button and shifts
                            // its bounds to screen coordinates. For example, with a 120 px button,
                            // a 48 px drawable and the button at screen x 300, diff is 36 and the
                            // rect moves right by 336.
                            int diff = (btn.getWidth() - rect.width()) / 2;
                            rect.offset(loc[0] + diff, loc[1] + 0);

                            // show tip popup
                            LikeAnimationHelper.start((Activity) context, rect, drawable);
                        }
                    }
                });
            } else {
                tvLike.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 在每一个<img>和</img>标签前后添加换行标签
     *
     * @param htmlString 字符串
     * @return 字符串
     */
    public static String insertLineBreaks(String htmlString) {
        // Text between matches gets <br> around it, but nothing is added at the very start, at the
        // end, or between two adjacent matches. So "a<img>x</img>b" becomes
        // "a<br><img>x</img><br>b", "<img>x</img>b" becomes "<img>x</img><br>b", and an empty
        // string stays empty.
        Pattern pattern = Pattern.compile(HtmlTags.IMAGE);
        Matcher matcher = pattern.matcher(htmlString);

        StringBuilder sb = new StringBuilder();

        int lastEnd = 0;
        while (matcher.find()) {
            int findStart = matcher.start();
            int findEnd = matcher.end();

            // When two matches touch, findStart equals lastEnd, so no empty segment and no extra
            // breaks are written between them.
            if (findStart > lastEnd) {
                if (lastEnd > 0) sb.append("<br>");
                sb.append(htmlString.substring(lastEnd, findStart));
                sb.append("<br>");
            }

            sb.append(htmlString.substring(findStart, findEnd));
            lastEnd = findEnd;
        }
        if (lastEnd < htmlString.length()) {
            if (lastEnd > 0) sb.append("<br>");
            sb.append(htmlString.substring(lastEnd));
        }
        return sb.toString();
    }

    /**
     * 计算图片大小
     *
     * @param context Context
     * @return size
     */
    public static Size computeImageSize(Context context, int width, int height) {
        // Every result scales from a 140 dp box. With maxLength 420 px: a zero side gives 252x252;
        // 600x300 counts as wide (600 >= 450) and gives 420x210; 400x900 counts as tall and gives
        // 210x315 whatever the ratio; 500x400 gives height 252 and width 315; 400x500 gives width
        // 252 and height 315.
        int maxLength = Utils.dip2px(context, 140);

        // A zero side falls back to a square, so the later branches never divide by zero.
        if (width == 0 || height == 0) {
            int a = maxLength * 3 / 5;
            return new Size(a, a);
        } else if (width >= height * 3 / 2) {
            int h = maxLength * height / width;
            return new Size(maxLength, h);
        } else if (height >= width * 3 / 2) {
            return new Size(maxLength / 2, maxLength * 3 / 4);
        } else if (width >= height) {
            int h = maxLength * 3 / 5;
            int w = h * width / height;

            return new Size(w, h);
        } else {
            int w = maxLength * 3 / 5;
            int h = w * height / width;

            return new Size(w, h);
        }
    }

    public static CharSequence buildCommentText(Context context, View container, Comment comment) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();

        // When the comment answers another user, it is prefixed with the reply label, that user's
        // name as a grey clickable UserLinkSpan, and a full-width colon followed by a space.
        if (!TextUtils.isEmpty(comment.getReplyUserName())) {
            String userNickname = comment.getReplyUserName();
            SpannableString userSpannable = new SpannableString(userNickname);
            userSpannable.setSpan(new UserLinkSpan(comment.getReplyUserId()),
                    0, userNickname.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            spannable.append(context.getString(R.string.reply));
            spannable.append(' ').append(userSpannable);
            spannable.append('：').append(' ');
        }

        String content = comment.getContent();
        if (!TextUtils.isEmpty(content)) {
            // Entities are unescaped before the image pattern is matched and before Html.fromHtml
            // parses the markup. The parsed text then goes through applyImageSpans and
            // TextFormatter.format in that order.
            content = insertLineBreaks(Parser.unescapeEntities(content, true));
            CharSequence charSequence = Html.fromHtml(content);

            // container is handed to each NetworkImageSpan as its drawable callback view.
            Spanned spanned = applyImageSpans(context, charSequence, container);
            spannable.append(TextFormatter.format(spanned));
        }
        return spannable;
    }

    public static Spanned applyImageSpans(Context context, CharSequence text, View drawableCallback) {
        SpannableString spannableString = SpannableString.valueOf(text);
        Pattern pattern = Pattern.compile(HtmlTags.IMAGE);
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            String tag = matcher.group();
            // This strips a five-character opening tag and a six-character closing tag, the <img>
            // and </img> form named in insertLineBreaks, leaving the URL between them.
            String imageUrl = tag.substring(5, tag.length() - 6);

            NetworkImageSpan imageSpan = new NetworkImageSpan(drawableCallback, imageUrl);
            // Each inline image is fixed at 48 dp square and covers exactly the matched tag text.
            imageSpan.setSize(Utils.dip2px(context, 48f), Utils.dip2px(context, 48f));

            spannableString.setSpan(imageSpan, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public final void loadMoreReplies(final CommentExt comment) {
        // This requests page comment.pageIndex, at 5 replies per page, of the replies under
        // comment.getReplyId().
        mApiService.getReplyList(comment.pageIndex, 5,
                articleId, comment.getReplyId(), 0)
                .map((Function<Pagination<Reply>, List>) Pagination::getData)
                .map(replies -> {
                    List result = new ArrayList<>();

                    // Replies are compared by position only. The i-th fetched reply is dropped
                    // when the i-th reply already in comment.getReplyList() has the same id, and
                    // every fetched reply past the end of that list is kept.
                    List<Reply> currents = comment.getReplyList();
                    int size = replies.size();
                    for (int i = 0; i < size; i++) {
                        if (i >= currents.size()
                                || !TextUtils.equals(currents.get(i).getId(), ((Reply) replies.get(i)).getId())) {
                            result.add(replies.get(i));
                        }
                    }

                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List>) replies -> {
                    // An empty page goes to remove(comment) and leaves pageIndex and currentSize
                    // untouched.
                    if (ArrayUtils.isEmpty(replies)) {
                        remove(comment);
                    } else {
                        // pageIndex and currentSize are advanced before insertion, so the footer's
                        // re-bind below already shows the new remaining count.
                        comment.pageIndex++;
                        comment.currentSize += replies.size();

                        // Rows are inserted only when indexOf(comment) returns a positive position.
                        int start = indexOf(comment);
                        if (start > 0) {
                            // Inserting at the footer's index places the replies above it and
                            // moves the footer to start + replies.size().
                            addAll(start, replies);

                            // This is the row just after the inserted replies. It is re-bound
                            // while replies remain, otherwise remove(position) is called.
                            int position = start + replies.size();
                            // For example, with 12 replies and currentSize 5, a page of 5 raises
                            // currentSize to 10, so the footer re-binds showing 2. The next page
                            // of 2 reaches 12, and the footer is removed.
                            if (comment.currentSize < comment.getReplies()) {
                                notifyItemChanged(position);
                            } else {
                                remove(position);
                            }
                        }
                    }
                });
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
        // The adapter keeps its own copy for onBindViewHolder, and the helper receives the same
        // value.
        itemHelper.setCurrentUserId(currentUserId);
    }

    /**
     * This span marks a replied-to user's name. Tapping it opens that user's profile, and
     * updateDrawState draws it grey without an underline, overriding ClickableSpan's default link
     * styling.
     */
    public static class UserLinkSpan extends ClickableSpan {
        public String userId;

        public UserLinkSpan(String userId) {
            this.userId = userId;
        }

        @Override
        public void onClick(View v) {
            Context context = v.getContext();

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
