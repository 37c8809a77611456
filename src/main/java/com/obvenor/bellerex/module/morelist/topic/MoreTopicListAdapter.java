/*
 * Binds Article rows for the topic list: a cover image, a two-option vote bar, a participant count
 * with avatars, and the first top comment. Whether the vote bar shows percentages depends on
 * mStatusSession, which is queried for each option's vote id. Comment text is built by the static
 * helpers, which run in this order: buildCommentText, then convertNewlinesToBr, Html.fromHtml,
 * applyImageSpans and TextFormatter.format. The helpers are public static, so other lists can
 * render comments the same way. Every branch sets visibility both ways, because row views are
 * recycled between articles.
 */
package com.obvenor.bellerex.module.morelist.topic;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.common.adapter.FloatAvatarAdapter;
import com.obvenor.bellerex.common.emoji.TextFormatter;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.model.VoteOption;
import com.obvenor.bellerex.extra.textspan.NetworkImageSpan;
import com.obvenor.bellerex.module.comment.list.CommentListAdapter;
import com.obvenor.bellerex.module.comment.list.HtmlTags;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.adapterview.AdapterViewHelper;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bellerex.obvenor.com.R;

import org.jsoup.parser.Parser;

public class MoreTopicListAdapter extends ObjectAdapter<Article> {
    /**
     * Read on every bind to decide whether the current user has voted on an article's options.
     */
    public final StatusSession mStatusSession;

    public MoreTopicListAdapter(StatusSession statusSession) {
        super(R.layout.item_more_topic_list);
        this.mStatusSession = statusSession;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder helper, Article item, int position) {
        Context mContext = helper.getContext();
        ImageView sdv_article_cover = helper.getView(R.id.iv_article_cover);
        URL coverURL = item.getCoverURL();
        // A missing cover hides the image's parent container, not only the ImageView.
        if (coverURL == null) {
            ((ViewGroup) sdv_article_cover.getParent()).setVisibility(View.GONE);
        } else {
            ((ViewGroup) sdv_article_cover.getParent()).setVisibility(View.VISIBLE);
            sdv_article_cover.setImageURI(coverURL.toUri());
        }

        FrameLayout fl_vote_progress = helper.getView(R.id.fl_vote_progress);
        TextView tv_vote_vs = helper.getView(R.id.tv_vote_vs);
        ProgressBar pb_vote_progress = helper.getView(R.id.pb_vote_progress);
        // Index 0 is the left text and index 1 the right text, matching the order of the first two
        // vote options.
        TextView[] tv_vote_progress = new TextView[2];
        tv_vote_progress[0] = helper.getView(R.id.tv_vote_progress_left);
        tv_vote_progress[1] = helper.getView(R.id.tv_vote_progress_right);

        List<VoteOption> voteOptions = item.getVoteOptions();
        // Only the first two options are used. Any further options are ignored, and with fewer
        // than two the whole bar is hidden.
        if (voteOptions != null && voteOptions.size() >= 2) {
            fl_vote_progress.setVisibility(View.VISIBLE);
            // Total of the first two options' vote numbers, used as the denominator below.
            int count = 0;
            boolean hasVoted = false;
            for (int i = 0; i < 2; i++) {
                VoteOption option = voteOptions.get(i);
                count += option.getVoteNum();
                // mStatusSession checks each option's vote id. A vote on either option counts as
                // having voted.
                if (!hasVoted && mStatusSession.hasVoted(option.getVoteId())) {
                    hasVoted = true;
                }
            }

            // percentages are only shown once the user has voted
            if (hasVoted) {
                float decimal = 0;
                for (int i = 0; i < 2; i++) {
                    // Each share is that option's votes over the total. For example, 30 and 10
                    // give 75.0% and 25.0%.
                    decimal = 1f * voteOptions.get(i).getVoteNum() / count;
                    tv_vote_progress[i].setText(String.format(Locale.getDefault(), "%.1f%%", decimal * 100));
                }
                // decimal still holds the right option's share from the last loop pass, so the bar
                // fills to the left share. In the example it is (1 - 0.25) * 100 = 75.
                pb_vote_progress.setProgress((int) ((1 - decimal) * 100));

                tv_vote_vs.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < 2; i++) {
                    tv_vote_progress[i].setText(null);
                }
                // Without a vote the bar shows an even split, no percentages and the "vs" label.
                pb_vote_progress.setProgress(50);
                tv_vote_vs.setVisibility(View.VISIBLE);
            }
        } else {
            fl_vote_progress.setVisibility(View.GONE);
            tv_vote_vs.setVisibility(View.GONE);
        }

        LinearLayout ll_topic_detail_member = helper.getView(R.id.ll_topic_detail_member);
        TextView tv_topic_detail_member = helper.getView(R.id.tv_topic_detail_member);
        // Formatted with the device's default locale.
        tv_topic_detail_member.setText(String.format(Locale.getDefault(), "%d人参与", item.getVoteUserCount()));
        List<User.Simplify> users = item.getVoteUsers();
        if (!ArrayUtils.isEmpty(users)) {
            ll_topic_detail_member.setVisibility(View.VISIBLE);
            // A new helper and avatar adapter are built on each bind, replacing the avatars left
            // by the previous article in this recycled row.
            new AdapterViewHelper(ll_topic_detail_member).setAdapter(new FloatAvatarAdapter(users, 8));
        } else {
            ll_topic_detail_member.setVisibility(View.GONE);
        }

        TextView tv_topic_top_comment = helper.getView(R.id.tv_topic_top_comment);
        List<Comment> top_comment = item.getTopComment();
        if (!ArrayUtils.isEmpty(top_comment)) {
            // Only the first top comment is shown.
            String nickname = top_comment.get(0).getNickname();
            String content = top_comment.get(0).getContent();
            SpannableStringBuilder sb = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(nickname)) {
                SpannableString name = new SpannableString(nickname + "：");
                TextAppearanceSpan span = new TextAppearanceSpan(mContext, R.style.user_list_username);
                // The span covers the nickname plus the appended full-width colon, which is why it
                // ends at length + 1.
                name.setSpan(span, 0, nickname.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                sb.append(name).append(" ");
            }
            if (!TextUtils.isEmpty(content)) {
                // buildCommentText adds the reply-to prefix when there is one, then the rendered
                // content.
                sb.append(buildCommentText(mContext, tv_topic_top_comment, top_comment.get(0)));
            }
            tv_topic_top_comment.setVisibility(View.VISIBLE);
            tv_topic_top_comment.setText(sb);
            // LinkMovementMethod is what makes the reply user's link span clickable. The else
            // branch clears it for rows that are hidden.
            tv_topic_top_comment.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tv_topic_top_comment.setVisibility(View.GONE);
            tv_topic_top_comment.setMovementMethod(null);
        }

    }

    /**
     * When a reply user name is present, the output starts with the reply string, a space, the
     * linked name, a full-width colon and a space. The link span carries the reply user's id. The
     * content then goes through these steps in order. Entities are unescaped first, so encoded
     * image tags become real text the pattern can match. Breaks are then placed around the images,
     * the HTML is rendered, image spans are placed on the rendered text, and TextFormatter runs
     * last. An empty name or content skips its part, so a comment with neither returns empty text.
     */
    public static CharSequence buildCommentText(Context context, View view, Comment comment) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(comment.getReplyUserName())) {
            SpannableString userSpan = new SpannableString(comment.getReplyUserName());
            userSpan.setSpan(new CommentListAdapter.UserLinkSpan(comment.getReplyUserId()), 0, comment.getReplyUserName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.append(context.getString(R.string.reply));
            sb.append(' ').append(userSpan);
            sb.append('：').append(' ');
        }
        String content = comment.getContent();
        if (!TextUtils.isEmpty(content)) {
            String html = convertNewlinesToBr(Parser.unescapeEntities(content, true));
            CharSequence charSequence = Html.fromHtml(html);
            charSequence = applyImageSpans(context, charSequence, view);
            charSequence = TextFormatter.format(charSequence);
            sb.append(charSequence);
        }
        return sb;
    }

    /**
     * Puts "<br>" around each image tag match. No break is added at the very start, at the
     * very end, or between two adjacent matches. For example, "abc" + IMG + "def" becomes
     * "abc<br>IMG<br>def". An empty input returns "".
     */
    public static String convertNewlinesToBr(String string) {
        StringBuilder sb = new StringBuilder();
        Matcher matcher = Pattern.compile(HtmlTags.IMAGE).matcher(string);
        int nextStart = 0;
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Text is written only when there is a gap before the match, so adjacent matches get
            // nothing between them.
            if (start > nextStart) {
                // nextStart is above 0 only after an earlier match, so a break before this text
                // never appears at the start of the output.
                if (nextStart > 0)
                    sb.append("<br>");
                sb.append(string.substring(nextStart, start));
                sb.append("<br>");
            }
            sb.append(string.substring(start, end));
            nextStart = end;
        }
        // Writes whatever follows the last match. When nothing matched, nextStart is still 0 and
        // the whole string is returned without breaks.
        if (nextStart < string.length()) {
            if (nextStart > 0)
                sb.append("<br>");
            sb.append(string.substring(nextStart));
        }
        return sb.toString();
    }

    public static Spanned applyImageSpans(Context context, CharSequence spanned, View view) {
        // Spans already on the rendered text are kept, so the image spans are added on top of the
        // HTML formatting.
        SpannableString spannableString = SpannableString.valueOf(spanned);
        Matcher matcher = Pattern.compile(HtmlTags.IMAGE).matcher(spanned);
        while (matcher.find()) {
            String src = matcher.group();
            // Drops a fixed five leading and six trailing characters of each match to get the
            // image source, so every match of HtmlTags.IMAGE must be at least eleven characters
            // long.
            src = src.substring(5, src.length() - 6);
            NetworkImageSpan imageSpan = new NetworkImageSpan(view, src);
            // Each inline image is sized to 48dp square.
            imageSpan.setSize(Utils.dip2px(context, 48f), Utils.dip2px(context, 48f));

            // The image span covers exactly the matched characters, so the image is drawn in their
            // place.
            spannableString.setSpan(imageSpan, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
