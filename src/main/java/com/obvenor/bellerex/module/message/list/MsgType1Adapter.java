/*
 * Fills an item_message_1 row from a push Message: a clickable user block, the time, the message
 * title and an optional article preview. The article block is shown only when getArticleInfo
 * returns non-null. Its icon is either the cover image or a generated text drawable when there is
 * no cover. Every view touched is set on each bind, so recycled rows never keep the previous
 * message's content or visibility.
 */
package com.obvenor.bellerex.module.message.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.jiguang.push.Message;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import com.obvenor.bellerex.utils.TimeUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.textimage.TextImageBuilder;

import bellerex.obvenor.com.R;

public class MsgType1Adapter extends ObjectAdapter<Message> {

    public MsgType1Adapter() {
        super(R.layout.item_message_1);
    }

    @Override
    public void onBindViewHolder(final BaseAdapter.BaseViewHolder viewHolder, Message message, int i) {
        final Context context = viewHolder.getContext();

        LinearLayout llUserInfo = viewHolder.getView(R.id.ll_user_info);
        // The whole user-info row, not only the avatar, opens UserInfoActivity for this message's
        // sender; the lambda captures the current message, so rebinding updates the target.
        llUserInfo.setOnClickListener(v -> {
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("userId", message.getUserId());
            context.startActivity(intent);
        });

        // Unlike MsgType0Adapter, the avatar itself gets no listener here, because taps are caught
        // by the enclosing ll_user_info row.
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

        // Despite its id, tv_user_info shows only the short creation time.
        TextView tvTime = viewHolder.getView(R.id.tv_user_info);
        tvTime.setText(TimeUtils.getShortTime(message.getCreateTime(), false));

        TextView tvMsgContent = viewHolder.getView(R.id.tv_msg_content);
        tvMsgContent.setText(message.getTitle());

        LinearLayout llArticleLayout = viewHolder.getView(R.id.ll_article_layout);
        ImageView ivIcon = viewHolder.getView(R.id.iv_article_icon);
        TextView tvTitle = viewHolder.getView(R.id.tv_article_title);
        TextView tvContent = viewHolder.getView(R.id.tv_article_content);

        // Either branch sets the article block's visibility, so a recycled row with no article
        // hides the preview left over from an earlier binding.
        Message.ArticleInfo article = message.getArticleInfo();
        if (article != null) {
            llArticleLayout.setVisibility(View.VISIBLE);
            // Icon
            if (!TextUtils.isEmpty(article.coverImg)) {
                ivIcon.setImageURI(UriUtils.parse(article.coverImg));
            } else {
                // The placeholder is drawn from article.title with the arguments 0 and 1, at 15sp
                // converted to pixels, in white on the black15 colour, and limited to one line.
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
            // Only the container is hidden; icon, title and content keep their old values, which
            // are overwritten the next time an article is bound.
            llArticleLayout.setVisibility(View.GONE);
        }
    }
}
