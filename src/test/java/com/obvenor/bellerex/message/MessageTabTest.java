/*
 * Checks the Message tab of the main screen: per-category unread badges, the IM conversation list
 * and its rows, and opening a category's notification list. Each test first has other accounts act
 * on user 10001's article through othersActOnXiamu. It then signs in as 10001 and opens the tab
 * through openTab, which returns only once the comment badge is visible. Row content is read from
 * laid-out RecyclerView children, and taps are checked through the intents they start.
 */
package com.obvenor.bellerex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obvenor.bellerex.data.model.MsgCount;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.message.MessageFragment;
import com.obvenor.bellerex.module.message.chat.ChatActivity;
import com.obvenor.bellerex.module.message.list.MsgTypeActivity;
import com.obvenor.bellerex.module.message.list.MsgTypeFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;

import org.junit.Test;

import bellerex.obvenor.com.R;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;

public class MessageTabTest extends MessageTestCase {

    /** 山川 follows 夏木; 阿青 likes 夏木's article 1 and answers 夏木's comment on it. */
    private void othersActOnXiamu() {
        ApiService api = app().getApiService();
        signIn("13800000001", "bellerex1");
        // The returned comment id is later passed where "0" is passed here, which makes the later
        // comment an answer to this one.
        String welcome = api.addComment("1", "0", "欢迎来坐坐").blockingFirst().id;
        signIn("13800000004", "bellerex4");
        // Each signIn changes the account the calls below are made as: the follow comes from
        // 10004, and the like and answer come from 10002.
        api.followUser("10001", 0).blockingFirst();
        signIn("13800000002", "bellerex2");
        api.likeArticle("1", 0).blockingFirst();
        api.addComment("1", welcome, "写得真好").blockingFirst();
    }

    private MessageFragment openTab() {
        // The "tab" extra of 2 opens the main screen with messageFragment showing. The visible
        // comment badge is taken as the sign that the counts have loaded.
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("tab", 2));
        MessageFragment tab = main.messageFragment;
        waitUntil(() -> tab.tvCommentBadge.getVisibility() == View.VISIBLE);
        return tab;
    }

    @Test
    public void tabShowsUnreadCountsAndConversations() {
        othersActOnXiamu();
        signInWithIm("13800000001", "bellerex1");
        JMessageClient.deliverMessage("10002", new TextContent("周末去书店吗"));
        MessageFragment tab = openTab();

        // One follow, one answered comment and one like each count 1, the like under the favorite
        // badge. No reward was made, so the reward badge stays GONE.
        assertEquals("1", tab.tvFollowBadge.getText().toString());
        assertEquals("1", tab.tvCommentBadge.getText().toString());
        assertEquals("1", tab.tvFavoriteBadge.getText().toString());
        assertEquals(View.GONE, tab.tvRewardBadge.getVisibility());

        // Conversations load after the IM session, so the count is polled; the one delivered
        // message makes one conversation.
        waitUntil(() -> tab.mAdapter.size() == 1);
        layout(tab.recyclerView);
        View row = tab.recyclerView.getChildAt(tab.recyclerView.getChildCount() - 1);
        // The name comes from the user's profile (the IM name is the user id).
        TextView name = row.findViewById(R.id.tv_user_name);
        // The row may first show another name, so the text is polled until the profile name
        // arrives.
        waitUntil(() -> "阿青".equals(name.getText().toString()));
        assertEquals("周末去书店吗", ((TextView) row.findViewById(R.id.tv_msg_body)).getText().toString());
        // The row badge counts the single unread message, and "刚刚" is the time label for a message
        // just sent.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_msg_badge)).getText().toString());
        assertEquals("刚刚", ((TextView) row.findViewById(R.id.tv_msg_time)).getText().toString());

        row.performClick();
        // The tap starts ChatActivity with the sender's id as chatId.
        Intent chat = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10002", chat.getStringExtra("chatId"));
    }

    @Test
    public void categoryOpensItsNotificationList() {
        othersActOnXiamu();
        signInAndStart("13800000001", "bellerex1");
        MessageFragment tab = openTab();

        tab.getView().findViewById(R.id.ll_msg_comment).performClick();
        MsgTypeActivity comments = (MsgTypeActivity) next(tab.requireActivity());
        // The comment category opens MsgTypeActivity with type 2, titled by the ui_msg_comment
        // string.
        assertEquals(2, comments.getIntent().getIntExtra("type", -1));
        assertEquals(app().getString(R.string.ui_msg_comment), comments.getTitle().toString());
        MsgTypeFragment list = (MsgTypeFragment) comments.getSupportFragmentManager().findFragmentById(R.id.container);
        // The single row is the answer 10002 made to 10001's comment.
        waitUntil(() -> list.adapter.size() == 1);
        layout(list.recyclerView);
        View row = list.recyclerView.getChildAt(list.recyclerView.getChildCount() - 1);
        // 阿青's answer, and under it the comment it answers.
        assertEquals(app().getString(R.string.reply) + " 夏木：写得真好", ((TextView) row.findViewById(R.id.tv_reply)).getText().toString());
        assertEquals("夏木：欢迎来坐坐", ((TextView) row.findViewById(R.id.tv_comment)).getText().toString());
        assertEquals("刚刚", ((TextView) row.findViewById(R.id.tv_user_info)).getText().toString());
        row.performClick();
        Intent article = shadowOf(comments).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("articleId"));
        // Reading the list clears its count on the server.
        MsgCount count = app().getApiService().getMessageCount().blockingFirst();
        assertEquals(0, count.getComments());
        assertEquals(1, count.getFavorites());

        // Nobody rewarded 夏木: the list shows its empty page.
        tab.getView().findViewById(R.id.ll_msg_reward).performClick();
        MsgTypeActivity rewards = (MsgTypeActivity) next(tab.requireActivity());
        MsgTypeFragment empty = (MsgTypeFragment) rewards.getSupportFragmentManager().findFragmentById(R.id.container);
        // The reward list reaches PageStateLayout.VIEW_EMPTY. find then walks the layout's views
        // for the reward-specific empty text, and the adapter stays empty.
        waitUntil(() -> empty.pageStateLayout.state == PageStateLayout.VIEW_EMPTY);
        assertNotNull(find(empty.pageStateLayout, v -> v instanceof TextView && "暂时没有收到打赏跟解锁~".equals(((TextView) v).getText().toString())));
        assertFalse(empty.adapter.size() > 0);
    }
}
