/*
 * Follows a share of article 1 to a friend from start to end. The sheet's friends item opens the
 * user list, which shows the two followed users, swaps them for search results while a name is
 * typed, and restores them on cancel. Tapping the first row's share button starts the chat with a
 * card and sets RESULT_OK. Feeding that result back to the article screen gives the success toast.
 * After an IM login, the chat screen is started from the same intent and sends the card as a
 * custom message to the conversation with 10001.
 */
package com.obvenor.bellerex.share;

import static com.obvenor.bellerex.publisher.PublishTest.clickItem;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.message.chat.ChatActivity;
import com.obvenor.bellerex.module.share.ShareData;
import com.obvenor.bellerex.module.share.list.ShareUserListActivity;
import com.obvenor.bellerex.module.share.list.ShareUserListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import bellerex.obvenor.com.R;

public class ShareToFriendTest extends ShareTestCase {

    /**
     * The article screen's sheet's "friends" item: the people one follows (or found by
     * name), then the chat with the article's card.
     */
    @Test
    public void articleIsSharedToAFollowedUsersChat() {
        signIn("13800000002", "bellerex2");
        ArticleDetailActivity host = open("1");
        tapItem(more(host).shareMenu, R.id.share_friends);
        // The list screen is started asynchronously, so the test peeks until it exists before
        // taking it with next.
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        ShareUserListActivity list = (ShareUserListActivity) next(host);
        ShareUserListFragment friends = list.listFragment;
        // The signed-in account follows two users, and the one checked next must come first.
        waitUntil(() -> friends.adapter.size() == 2);
        assertEquals("夏木", friends.adapter.get(0).getNickname());

        // A name typed searches all users.
        list.etInput.setText("小满");
        waitUntil(() -> friends.adapter.size() == 1 && "小满".equals(friends.adapter.get(0).getNickname()));
        list.tvCancel.performClick();
        waitUntil(() -> friends.adapter.size() == 2);

        // The click goes to the share button inside row 0, not to the row itself, so only the
        // button's handler runs.
        clickItem(friends.recyclerView, 0, R.id.btn_user_share);
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10001", chat.getStringExtra("chatId"));
        ShareData card = chat.getParcelableExtra("data");
        assertEquals(3, card.getType());
        assertEquals("清晨的书店", card.getTitle());
        assertEquals("http://www.portal-site.example/indexs/detail/1", card.getUrl());
        // The list finishes with RESULT_OK, and that result is what the article screen's sheet
        // reacts to.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());

        // The sheet hears the share went through.
        returnResult(host, list);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // The chat sends the card once its history is loaded (signed in to IM as the main screen does).
        com.obvenor.bellerex.jiguang.im.RxChatKit.getInstance().login("10002", null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> cn.jpush.im.android.api.JMessageClient.getMyInfo() != null);
        ChatActivity chatScreen = start(ChatActivity.class, chat);
        // An adapter size of one means the history has loaded and the card is the only message
        // shown.
        waitUntil(() -> chatScreen.adapter.size() == 1);
        // Reads the latest message of the single conversation with 10001 back from IM to check the
        // card's custom fields.
        cn.jpush.im.android.api.model.Message sent = cn.jpush.im.android.api.model.Conversation.createSingleConversation("10001").getLatestMessage();
        cn.jpush.im.android.api.content.CustomContent content = (cn.jpush.im.android.api.content.CustomContent) sent.getContent();
        assertEquals("清晨的书店", content.getStringValue("title"));
        assertEquals("http://www.portal-site.example/indexs/detail/1", content.getStringValue("url"));
    }
}
