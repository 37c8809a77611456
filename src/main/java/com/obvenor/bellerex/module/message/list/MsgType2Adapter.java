/*
 * Fills an item_message_2 row for a comment or reply message and provides the static helpers that
 * turn comment HTML into styled text. The bind draws user info and time, then either the plain
 * title or, when replies exist, two lines built from the first reply with clickable user-name
 * spans. An optional article preview and a reply button follow. Text runs through buildHtmlText,
 * which unescapes entities, wraps text around image tags in line breaks, parses HTML, attaches
 * 48dp NetworkImageSpans for every image tag, and finally applies TextFormatter.format.
 */
package com.obvenor.bellerex.module.message.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.extra.textspan.NetworkImageSpan;
import com.obvenor.bellerex.jiguang.push.Message;
import com.obvenor.bellerex.module.comment.edit.CommentEditActivity;
import com.obvenor.bellerex.module.comment.list.CommentListAdapter;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import com.obvenor.bellerex.common.emoji.TextFormatter;
import com.obvenor.bellerex.module.comment.list.HtmlTags;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.TimeUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.textimage.TextImageBuilder;

import org.jsoup.parser.Parser;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bellerex.obvenor.com.R;

public class MsgType2Adapter extends ObjectAdapter<Message> {

    public MsgType2Adapter() {
        super(R.layout.item_message_2);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder viewHolder, Message message, int i) {
        final Context context = viewHolder.getContext();

        LinearLayout llUserInfo = viewHolder.getView(R.id.ll_user_info);
        llUserInfo.setOnClickListener(v -> {
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("userId", message.getUserId());
            context.startActivity(intent);
        });

        AvatarView ivAvatar = viewHolder.getView(R.id.iv_user_avatar);
        ivAvatar.setAvatarUrl(message.getAvatarUrl());
        ivAvatar.setAvatarFrame(message.getAvatarFrame());

        UserNameLayout llUserName = viewHolder.getView(R.id.ll_user_name);
        User.Simplify simplify = new User.Simplify();
        simplify.setUserId(message.getUserId());
        simplify.setNickname(message.getNickname());
        simplify.setUserType(message.getUserType());
        simplify.setLevel(message.getLevel());
        simplify.setField(message.getField());
        llUserName.setUser(simplify);

        TextView tvTime = viewHolder.getView(R.id.tv_user_info);
        tvTime.setText(TimeUtils.getShortTime(message.getCreateTime(), false));

        TextView tvMsgContent = viewHolder.getView(R.id.tv_reply);
        TextView tvComment = viewHolder.getView(R.id.tv_comment);

        List<Message.ReplyInfo> replies = message.getReplyInfos();
        // With no replies, the comment line is hidden and only the trimmed title is shown. A null
        // or empty title clears tvMsgContent's text.
        if (ArrayUtils.isEmpty(replies)) {
            tvComment.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(message.getTitle())) {
                tvMsgContent.setText(buildHtmlText(context, tvMsgContent, message.getTitle().trim()));
            } else {
                tvMsgContent.setText("");
            }
        } else { // reply
            // Only the first reply is displayed; any later entries in the list are ignored.
            Message.ReplyInfo reply = replies.get(0);

            tvComment.setVisibility(View.VISIBLE);
            tvComment.setText(reply.content);

            // tvComment gets "nickname", then " <reply text> replyUserName" only when a reply
            // target name exists, then a full-width colon and the formatted reply content. For
            // example, nickname A, replyUserName B and content "hi" give "A <reply> B：hi", with A
            // and B each linked to their own user id.
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // reply.nickname must not be null: both the SpannableString constructor and length()
            // would throw on it.
            SpannableString tempUser = new SpannableString(reply.nickname);
            tempUser.setSpan(new CommentListAdapter.UserLinkSpan(reply.userId), 0, reply.nickname.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(tempUser);

            if (!TextUtils.isEmpty(reply.replyUserName)) {
                SpannableString replyUser = new SpannableString(reply.replyUserName);
                replyUser.setSpan(new CommentListAdapter.UserLinkSpan(reply.replyUserId), 0, reply.replyUserName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(' ').append(context.getString(R.string.reply)).append(' ').append(replyUser);
            }

            builder.append('：');

            if (!TextUtils.isEmpty(reply.content)) {
                builder.append(buildHtmlText(context, tvComment, reply.content));
            }

            tvComment.setText(builder);
            // LinkMovementMethod is what lets the UserLinkSpans on the names receive taps; without
            // it the spans are only styled text.
            tvComment.setMovementMethod(LinkMovementMethod.getInstance());

            // tvMsgContent gets the reply label, the replier's nickname as a link, a full-width
            // colon, then the trimmed title. A null or empty title leaves the line ending at the
            // colon.
            SpannableStringBuilder builder2 = new SpannableStringBuilder();

            SpannableString tempUser2 = new SpannableString(reply.nickname);
            tempUser2.setSpan(new CommentListAdapter.UserLinkSpan(reply.userId), 0, reply.nickname.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            builder2.append(context.getString(R.string.reply));
            builder2.append(' ').append(tempUser2);

            builder2.append('：');

            if (!TextUtils.isEmpty(message.getTitle())) {
                builder2.append(buildHtmlText(context, tvMsgContent, message.getTitle().trim()));
            }

            tvMsgContent.setText(builder2);
            tvMsgContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        LinearLayout llArticleLayout = viewHolder.getView(R.id.ll_article_layout);
        ImageView ivIcon = viewHolder.getView(R.id.iv_article_icon);
        TextView tvTitle = viewHolder.getView(R.id.tv_article_title);
        TextView tvContent = viewHolder.getView(R.id.tv_article_content);

        // Same article preview as MsgType1Adapter: both branches set visibility so a reused row is
        // reset, and a missing cover falls back to a title-based text drawable.
        Message.ArticleInfo article = message.getArticleInfo();
        if (article != null) {
            llArticleLayout.setVisibility(View.VISIBLE);
            // Icon
            if (!TextUtils.isEmpty(article.coverImg)) {
                ivIcon.setImageURI(UriUtils.parse(article.coverImg));
            } else {
                TextImageBuilder builder = new TextImageBuilder();
                builder.setText(article.title, 0, 1);
                builder.setTextSize(Utils.sp2px(context, 15.0F));
                builder.setBackgroundColor(ContextCompat.getColor(context, R.color.black15));
                builder.setMaxLines(1);
                builder.setTextColor(Color.WHITE);
                ivIcon.setImageDrawable(builder.build());
            }
            // Title
            tvTitle.setText(article.title);
            // Content
            tvContent.setText(article.content);
        } else {
            llArticleLayout.setVisibility(View.GONE);
        }

        Button btnReply = viewHolder.getView(R.id.btn_reply);

        // The context is cast to Activity for startActivityForResult with request code 1, so this
        // adapter must be bound inside an Activity context, or the cast throws on click. The
        // extras carry the bound article id, the comment being replied to, and the sender's id and
        // nickname.
        btnReply.setOnClickListener(v -> {
            Intent intent = new Intent(context, CommentEditActivity.class);
            intent.putExtra("articleId", message.getBindId());
            intent.putExtra("commentId", message.getReplyId());
            intent.putExtra("userId", message.getUserId());
            intent.putExtra("userName", message.getNickname());
            ((Activity) context).startActivityForResult(intent, 1);
        });
    }

    /**
     * Order matters: entities are unescaped first so that encoded image tags become literal tags
     * the IMAGE pattern can find; line breaks are then inserted around them before Html.fromHtml
     * parses the string, and image spans are laid over the parsed text. The view is passed to each
     * NetworkImageSpan.
     */
    public static CharSequence buildHtmlText(Context context, View view, String content) {
        String tempContent = Parser.unescapeEntities(content, true);
        // 处理换行、图片
        tempContent = toHtmlLineBreaks(tempContent);
        Spanned spanContent = Html.fromHtml(tempContent);
        // 构建图片Spans，并应用到Spans
        return TextFormatter.format(applyImageSpans(context, spanContent, view));
    }

    /**
     * Inserts <br> so every image tag sits on its own line. For content "ab" + M + "cd", where M
     * is one match: text before M gives "<br>ab<br>", then M is copied, and the tail gives
     * "<br>cd", yielding "<br>ab<br>M<br>cd". Text with no match is returned unchanged, and an
     * empty string returns "".
     */
    public static String toHtmlLineBreaks(final String content) {
        final Matcher matcher = Pattern.compile(HtmlTags.IMAGE).matcher(content);
        StringBuilder builder = new StringBuilder();
        int cur = 0;
        while (matcher.find()) {
            int start = matcher.start(), end = matcher.end();
            // A match directly at cur, such as at index 0 or right after another match, adds no
            // empty <br> pair; adjacent images are simply concatenated.
            if (start > cur) {
                builder.append("<br>").append(content.substring(cur, start)).append("<br>");;
            }
            builder.append(content.substring(start, end));
            cur = end;
        }
        if (cur < content.length()) { // pick up the last piece of text
            // The leading <br> is added only when something came before the tail. When cur is
            // still 0, no match was found, and the text is copied without breaks.
            if (cur > 0) builder.append("<br>");
            builder.append(content.substring(cur));
        }
        return builder.toString();
    }

    /**
     * Each IMAGE match in the already-parsed text is covered by a NetworkImageSpan spanning
     * exactly the match, so the tag characters are drawn as a 48 by 48 dp image instead of text.
     */
    public static Spanned applyImageSpans(Context context, CharSequence text, View view) {
        final SpannableString spans = SpannableString.valueOf(text);

        Pattern pattern = Pattern.compile(HtmlTags.IMAGE);
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            final String raw = matcher.group();
            // 去掉首尾标签，留下图片地址
            final String url = raw.substring(5, raw.length() - 6);

            NetworkImageSpan span = new NetworkImageSpan(view, url);
            span.setSize(Utils.dip2px(context, 48.0F), Utils.dip2px(context, 48.0F));
            spans.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spans;
    }
}
