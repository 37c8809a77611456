/*
 * Shows a chat conversation's messages in a RecyclerView, with each item built from a left shell
 * for received messages or a right shell for sent ones and a per-type body inside it.
 * getItemViewType turns a message's content type, its custom "type" value and its direction into a
 * view-type code. onCreateView and getLayoutResource turn that code into views, and
 * onBindViewHolder calls the matching bind method and then shows the sending status. Send results
 * can arrive off the main thread, so status redraws go through mainHandler. Failed messages can be
 * resent only after setConversation has supplied the conversation.
 */
package com.obvenor.bellerex.module.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.common.emoji.TextFormatter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.extra.textspan.InnerURLSpan;
import com.obvenor.bellerex.jiguang.im.IMKitUser;
import com.obvenor.bellerex.jiguang.im.JsonUtils;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.utils.TimeUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.GlideImageView;
import com.obvenor.bellerex.widget.avatar.AvatarView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bellerex.obvenor.com.R;

/**
 * 聊天消息列表适配器。
 * <p>
 * 目前支持以下消息类型：
 * <ol>
 * <li>文字</li>
 * <li>图片</li>
 * <li>视频</li>
 * <li>语音</li>
 * <li>分享</li>
 * <li>自定义</li>
 * </ol>
 */

public class ChatMessageAdapter extends ObjectAdapter<IMMessage> {

    /**
     * Set through setConversation. resendMessage needs it for the target id.
     */
    public Conversation conversation;

    /**
     * Handler on the main looper that moves send-complete callbacks and status redraws onto the UI
     * thread, where views may be touched.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Item views come from onCreateView(LayoutInflater, ViewGroup, int) below, which combines a left or right
     * shell with a per-type body.
     */
    public ChatMessageAdapter() {
        // No single item layout is given, because onCreateView below builds every item itself.
        super(0);
    }

    @Override
    public int getItemViewType(int position) {
        // Received messages get view types below 10000 and sent ones the same number plus 10000.
        // onCreateView(LayoutInflater, ...) relies on that split to choose the left or right shell.
        Message message = get(position).getMessage();
        // For example, a sent image returns 10002 and a received one returns 2. Each code must
        // have a case in getLayoutResource or the body inflation gets layout 0.
        switch (message.getContentType()) {
            case text:
                return message.getDirect() == MessageDirect.send ? 10001 : 1;
            case image:
                return message.getDirect() == MessageDirect.send ? 10002 : 2;
            case video:
                return message.getDirect() == MessageDirect.send ? 10003 : 3;
            case voice:
                return message.getDirect() == MessageDirect.send ? 10004 : 4;
            // Custom types 1, 2 and 4 share view type 11, type 3 gets 12 and type 5 (a shared
            // card) gets 5. Any other custom type falls through to default and is shown as a
            // text message.
            case custom:
                // A missing "type" key counts as 0, which matches no branch and so ends up as a
                // text view type.
                Number typeValue = ((CustomContent) message.getContent()).getNumberValue("type");
                int type = typeValue != null ? typeValue.intValue() : 0;
                if (type == 1 || type == 2) {
                    return message.getDirect() == MessageDirect.send ? 10011 : 11;
                } else if (type == 3) {
                    return message.getDirect() == MessageDirect.send ? 10012 : 12;
                } else if (type == 4) {
                    return message.getDirect() == MessageDirect.send ? 10011 : 11;
                } else if (type == 5) {
                    return message.getDirect() == MessageDirect.send ? 10005 : 5;
                }
            default:
                return message.getDirect() == MessageDirect.send ? 10001 : 1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView;

        if (viewType < 10000) {
            itemView = inflater.inflate(R.layout.item_chat_message_left, parent, false);
        } else {
            itemView = inflater.inflate(R.layout.item_chat_message_right, parent, false);
        }

        // Both shell layouts must contain fl_msg_body, since the body is inflated into it without
        // a null check.
        FrameLayout bodyView = itemView.findViewById(R.id.fl_msg_body);
        // The per-type body layout from getLayoutResource(viewType) is attached inside fl_msg_body of the shell.
        inflater.inflate(getLayoutResource(viewType), bodyView, true);
        return itemView;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, IMMessage message, int position) {
        Context context = holder.getContext();

        AvatarView avatarView = holder.getView(R.id.iv_user_avatar);

        // 点击头像
        avatarView.setOnClickListener(v -> {
            // Opens the sender's profile using the message's from id, not the id in the displayed
            // user info.
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("userId", message.getMessage().getFromID());
            context.startActivity(intent);
        });

        IMKitUser avatarInfo = message.getUserInfo();
        if (avatarInfo != null) {
            avatarView.setAvatarUrl(avatarInfo.getAvatarUrl());
            avatarView.setAvatarFrame(avatarInfo.getAvatarFrame());
        }

        TextView messageTimeView = holder.getView(R.id.tv_msg_time);
        // getCreateTime() is in ms, getShortTime takes seconds.
        messageTimeView.setText(TimeUtils.getShortTime(message.getMessage().getCreateTime() / 1000, true));
        // The time text is always set, but it is only visible where shouldShowTime allows it.
        messageTimeView.setVisibility(shouldShowTime(position) ? View.VISIBLE : View.GONE);

        // The dispatch reuses the view-type code, so a received code and its sent counterpart (n
        // and n + 10000) share one binder. Video (3) goes to the fallback binder, which shows it
        // as an empty text body.
        switch (getItemViewType(position)) {
            case 1:
            case 10001:
                bindTextMessage(holder, message, position);
                break;
            case 2:
            case 10002:
                bindImageMessage(holder, message, position);
                break;
            case 3:
            case 10003:
                bindFallbackMessage(holder, message, position);
                break;
            case 5:
            case 10005:
                bindShareMessage(holder, message, position);
                break;
            case 11:
            case 10011:
                bindCustomMessage(holder, message, position);
                break;
            case 12:
            case 10012:
                bindUserListMessage(holder, message, position);
                break;
            default:
                break;
        }

        // The status is drawn now from the current message state and drawn again when the
        // send-complete callback below fires.
        updateStatusView(holder, message, position);
        // The tag records which message this holder currently shows. The callback compares it by
        // identity, so results for a message whose holder has since been rebound to another
        // message are dropped.
        holder.itemView.setTag(R.id.fl_msg_body, message);

        // The send-complete callback can fire off the main thread. It redraws with the holder and
        // position captured at this bind, only while the holder still shows this message.
        message.getMessage().setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // Posting to the main handler is needed because gotResult may run on an SDK
                // thread, and view changes must happen on the UI thread.
                mainHandler.post(() -> {
                    if (holder.itemView.getTag(R.id.fl_msg_body) == message) {
                        updateStatusView(holder, message, position);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutResource(int viewType) {
        // The left and right variants differ only for types 1 to 5. Custom codes 11/10011 and
        // 12/10012 use the same body on both sides.
        switch (viewType) {
            case 1:
                return R.layout.item_chat_message_text_left;
            case 10001:
                return R.layout.item_chat_message_text_right;
            case 2:
                return R.layout.item_chat_message_image_left;
            case 10002:
                return R.layout.item_chat_message_image_right;
            case 3:
                return R.layout.item_chat_message_video_left;
            case 10003:
                return R.layout.item_chat_message_video_right;
            case 4:
                return R.layout.item_chat_message_voice_left;
            case 10004:
                return R.layout.item_chat_message_voice_right;
            case 5:
                return R.layout.item_chat_message_share_left;
            case 10005:
                return R.layout.item_chat_message_share_right;
            case 11:
            case 10011:
                return R.layout.item_chat_message_custom_1;
            case 12:
            case 10012:
                return R.layout.item_chat_message_custom_2;
            default:
                return 0;
        }
    }

    public final void bindTextMessage(BaseAdapter.BaseViewHolder holder, IMMessage message, int position) {
        Context context = holder.getContext();

        TextView bodyView = holder.getView(R.id.tv_msg_body);
        // The fallback types (video) carry no text content and show an empty body.
        MessageContent messageContent = message.getMessage().getContent();
        // The instanceof check lets non-text content, such as video or unknown custom types routed
        // here, fall to the empty-body branch instead of failing on a cast.
        TextContent content = messageContent instanceof TextContent ? (TextContent) messageContent : null;
        if (content != null && content.getText() != null) {
            // 将换行符转换为html字符串
            CharSequence htmlString = Html.fromHtml(TextUtils.htmlEncode(content.getText()).replaceAll("\n", "<br>"));
            // 处理链接
            CharSequence charSequence = linkify(htmlString);
            // Link spans are added before TextFormatter runs, so it receives the already-linkified
            // text.
            bodyView.setText(TextFormatter.getInstance(context).format(charSequence));
        } else {
            bodyView.setText("");
        }
        // 使链接可点击
        bodyView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void bindImageMessage(BaseAdapter.BaseViewHolder holder, IMMessage message, int position) {
        Context context = holder.getContext();
        GlideImageView bodyView = holder.getView(R.id.iv_msg_body);

        // A null content or a missing local path goes to the else branch, which clears the image
        // and the click listener left over from any earlier message in this holder.
        ImageContent content = (ImageContent) message.getMessage().getContent();

        if (content != null && content.getLocalPath() != null) {

            Size size;

            // Images whose local path contains "/webroot/img/" get a fixed 100dp square. All other
            // images are sized from their own width and height by computeImageSize.
            if (content.getLocalPath().contains("/webroot/img/")) {
                bodyView.setScaleType(1);
                size = new Size(Utils.dip2px(context, 100f), Utils.dip2px(context, 100f));
            } else {
                bodyView.setScaleType(4);
                size = computeImageSize(context, content.getWidth(), content.getHeight());
            }
            // The size is written straight into the existing layout params before the image is
            // set, so the view takes its final size from the content dimensions, not from the
            // loaded bitmap.
            bodyView.getLayoutParams().width = size.getWidth();
            bodyView.getLayoutParams().height = size.getHeight();
            bodyView.setImageURI(Uri.fromFile(new File(content.getLocalPath())));

            // 点击图片查看大图
            bodyView.setOnClickListener(v -> ImagePicker.preview(v, Uri.fromFile(new File(content.getLocalPath())).toString(), message.getMessage().getFromName()));

        } else {
            bodyView.setImageDrawable(null);
            bodyView.setOnClickListener(null);
        }
    }

    public final void bindShareMessage(BaseAdapter.BaseViewHolder holder, IMMessage message, int position) {
        TextView titleView = holder.getView(R.id.tv_msg_title);
        TextView contentView = holder.getView(R.id.tv_msg_body);
        ImageView imageView = holder.getView(R.id.iv_msg_img);
        LinearLayout fromView = holder.getView(R.id.ll_msg_from);
        View footerDivider = holder.getView(R.id.footer_divider);

        // Share cards read title, text, imageUrl, fromName, fromAvatar and url as string fields of
        // the custom content.
        CustomContent content = (CustomContent) message.getMessage().getContent();
        titleView.setText(content.getStringValue("title"));
        contentView.setText(content.getStringValue("text"));
        imageView.setImageURI(UriUtils.parse(content.getStringValue("imageUrl")));

        // The "from" row and its divider are hidden together only when both fromName and
        // fromAvatar are empty. If either one is present, both are shown.
        if (TextUtils.isEmpty(content.getStringValue("fromName")) && TextUtils.isEmpty(content.getStringValue("fromAvatar"))) {
            fromView.setVisibility(View.GONE);
            footerDivider.setVisibility(View.GONE);
        } else {
            fromView.setVisibility(View.VISIBLE);
            footerDivider.setVisibility(View.VISIBLE);

            ImageView fromAvatarView = holder.getView(R.id.iv_msg_from);
            TextView fromNameView = holder.getView(R.id.tv_msg_from);

            fromNameView.setText(content.getStringValue("fromName"));
            fromAvatarView.setImageURI(UriUtils.parse(content.getStringValue("fromAvatar")));
        }

        ((LinearLayout) holder.getView(R.id.ll_msg_body)).setOnClickListener(v -> {
            // Tapping anywhere on the card body opens the card's "url" through Navigator.
            Navigator.go(holder.getContext(), content.getStringValue("url"));
        });
    }

    public final void bindCustomMessage(BaseAdapter.BaseViewHolder holder, IMMessage message, int position) {
        TextView contentView = holder.getView(R.id.tv_msg_title);
        LinearLayout itemView = holder.getView(R.id.ll_msg_content);

        TextView content1 = holder.getView(R.id.tv_msg_content_1);
        TextView content2 = holder.getView(R.id.tv_msg_content_2);
        ImageView imgView = holder.getView(R.id.iv_msg_img);

        CustomContent content = (CustomContent) message.getMessage().getContent();
        contentView.setText(content.getStringValue("text"));

        // The "data" field holds a JSON object with name, desc, cover and url. When it is absent,
        // the else branch blanks every field so that a recycled holder shows nothing stale.
        JsonObject object = (JsonObject) JsonUtils.parse(content.getStringValue("data"));
        if (object != null) {
            content1.setText(JsonUtils.getString(object, "name"));
            content2.setText(JsonUtils.getString(object, "desc"));
            imgView.setImageURI(UriUtils.parse(JsonUtils.getString(object, "cover")));

            itemView.setOnClickListener(v -> {
                Navigator.go(holder.getContext(), JsonUtils.getString(object, "url"));
            });
        } else {
            content1.setText("");
            content2.setText("");
            imgView.setImageDrawable(null);
            itemView.setOnClickListener(null);
        }
    }

    public final void bindUserListMessage(BaseAdapter.BaseViewHolder holder, IMMessage message, int position) {
        TextView contentView = holder.getView(R.id.tv_msg_title);
        RecyclerView listView = holder.getView(R.id.rv_msg_content);

        CustomContent content = (CustomContent) message.getMessage().getContent();
        contentView.setText(content.getStringValue("text"));

        // Here "data" is a JSON array of user objects. Each element is mapped to a User.Simplify
        // as follows: id → userId, name → nickname, specialty → field, desc → intro, headImg →
        // avatarUrl.
        JsonArray arr = (JsonArray) JsonUtils.parse(content.getStringValue("data"));
        if (arr != null) {
            // A fresh ChatUserListAdapter is built on every bind, so the inner list always matches
            // this message. A null array removes the adapter, which leaves an empty list.
            ChatUserListAdapter adapter = new ChatUserListAdapter();
            for (JsonElement element : arr) {
                JsonObject object = (JsonObject) element;
                User.Simplify user = new User.Simplify();
                user.setUserId(JsonUtils.getString(object, "id"));
                user.setNickname(JsonUtils.getString(object, "name"));
                user.setField(JsonUtils.getString(object, "specialty"));
                user.setIntro(JsonUtils.getString(object, "desc"));
                user.setAvatarUrl(JsonUtils.getString(object, "headImg"));
                adapter.add(user);
            }
            listView.setAdapter(adapter);
        } else {
            listView.setAdapter(null);
        }
    }

    public final void bindFallbackMessage(BaseAdapter.BaseViewHolder holder, IMMessage message, int position) {
        //其他不支持的消息类型，在此设置fallback
        bindTextMessage(holder, message, position);
    }

    public final void updateStatusView(BaseAdapter.BaseViewHolder holder, IMMessage message, int position) {
        // This method can be called from any thread. Off the main thread it re-posts itself to
        // mainHandler and returns, so the view changes below only ever run on the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ProgressBar loadingView = holder.getView(R.id.pd_msg_loading);
            ImageView errorView = holder.getView(R.id.iv_msg_error);

            // send_fail：发送失败，send_going：发送中
            switch (message.getMessage().getStatus()) {
                case send_fail:
                    loadingView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                    break;
                case send_going:
                    loadingView.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                    break;
                default:
                    loadingView.setVisibility(View.GONE);
                    errorView.setVisibility(View.GONE);
                    break;
            }

            // Only a failed message gets a tap action on its error icon. Every other status clears
            // the listener, so a recycled holder cannot resend a message that is no longer shown
            // as failed.
            if (message.getMessage().getStatus() == MessageStatus.send_fail) {
                errorView.setOnClickListener((v) -> {
                    resendMessage(holder, message, position);
                });
            } else {
                errorView.setOnClickListener(null);
            }
        } else {
            mainHandler.post(() -> {
                updateStatusView(holder, message, position);
            });
        }

    }

    /**
     * 重发发送失败的消息。
     */
    public final void resendMessage(BaseAdapter.BaseViewHolder holder, IMMessage message, int position) {
        // With no conversation set, tapping the error icon does nothing and the message stays
        // failed.
        if (conversation == null) {
            return;
        }

        try {
            // The conversation's target id is written into the message's private "targetID" field
            // by reflection before sending. If that fails, the stack trace is printed and the send
            // still goes ahead.
            Field targetId = Message.class.getDeclaredField("targetID");
            targetId.setAccessible(true);
            targetId.set(message.getMessage(), conversation.getTargetId());
            targetId.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This replaces the callback set in onBindViewHolder. It redraws the captured holder and
        // position without the tag check, and updateStatusView moves the work to the main thread.
        message.getMessage().setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // The SDK marks the message sent on code 0 and failed on any other code, which
                // shows the error icon again.
                refreshStatusView(ChatMessageAdapter.this, holder, message, position);
            }
        });
        // The message is sent again as it is. The status view changes once the SDK reports a
        // result and the callback above runs.
        JMessageClient.sendMessage(message.getMessage());
    }

    public final boolean shouldShowTime(int position) {
        // The first item has no predecessor, so its time is always shown.
        if (position == 0) {
            return true;
        }
        long lastMessageTime = get(position - 1).getMessage().getCreateTime();
        // Both times are in milliseconds, and the gap must be strictly more than 180000. For
        // example, messages at 0 and 180000 hide the second time, while at 0 and 180001 it is
        // shown.
        long messageTime = get(position).getMessage().getCreateTime();
        // The time header shows for the first item and whenever the gap to the previous message
        // exceeds three minutes (getCreateTime() is in milliseconds).
        return messageTime - lastMessageTime > 3 * 60 * 1000;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public final CharSequence linkify(CharSequence text) {
        // The spans go onto a copy that keeps the spans already in the input, such as those
        // produced by Html.fromHtml.
        SpannableString linkified = new SpannableString(text);

        // Matches http, https and bellerex URLs whose host starts and ends with a letter or digit.
        String patternStr = "(http(s?)|bellerex)\\:\\/\\/[0-9a-zA-Z]([-.\\w]*[0-9a-zA-Z])*(:(0-9)*)*(\\/?)([a-zA-Z0-9\\-\\.\\?\\,\\'\\/\\\\&%\\+\\$#_=]*)?";
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(text);
        // Every regex match gets its own InnerURLSpan covering exactly the matched characters, and
        // the matched text itself is the link target.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            String url = matcher.group();

            linkified.setSpan(new InnerURLSpan(url), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return linkified;
    }

    public static void refreshStatusView(ChatMessageAdapter adapter, BaseAdapter.BaseViewHolder holder, IMMessage message, int position) {
        adapter.updateStatusView(holder, message, position);
    }

    public static Size computeImageSize(Context context, int width, int height) {
        // Sizes are based on a 200dp maximum in pixels, and all the arithmetic is integer, so
        // results are truncated. The examples below assume maxSize = 600.
        int maxSize = Utils.dip2px(context, 200f);

        // When either dimension is unknown (0), a square of three fifths of maxSize is returned,
        // for example 360×360.
        if (width == 0 || height == 0) {
            maxSize = maxSize * 3 / 5;
            return new Size(maxSize, maxSize);
        }

        // Wide images, at least 1.5 times as wide as tall, take the full width with their aspect
        // kept. For example, 1200×600 gives 600×300.
        if (width >= height * 3 / 2) {
            return new Size(maxSize, height * maxSize / width);
        } else if (height >= width * 3 / 2) {
            // Tall images, at least 1.5 times as tall as wide, get a fixed 300×500 frame whatever
            // their exact ratio.
            return new Size(maxSize / 2, maxSize * 5 / 6);
        } else if (width >= height) {
            // Near-square landscape images get a height of 360 and a width scaled to match. For
            // example, 800×600 gives 480×360. The portrait branch below does the same with a width
            // of 360.
            int scaledHeight = maxSize * 3 / 5;
            return new Size(width * scaledHeight / height, scaledHeight);
        } else {
            int scaledWidth = maxSize * 3 / 5;
            return new Size(scaledWidth, height * scaledWidth / width);
        }
    }
}
