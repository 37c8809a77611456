/*
 * Checks the app's IM session. The main screen logs into IM, sets the push alias and the unread
 * badge, and the app follows service accounts that send messages. It also covers how notification
 * taps and a sign-out reported by IM are handled. The tests post library events directly and poll
 * with waitUntil, because the app reacts to them after a delay.
 */
package com.obvenor.bellerex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.message.chat.ChatActivity;

import org.junit.Test;

import java.time.Duration;

import bellerex.obvenor.com.R;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;

public class ImSessionTest extends MessageTestCase {

    @Test
    public void signedInAppJoinsImAndFollowsServiceAccountsThatWrite() {
        // User 10003 is made staff so its message counts as from a service account. The comment by
        // another account, made before 10001 signs in, gives the Message tab one unread item.
        backend.store().makeStaff("10003");
        signIn("13800000002", "bellerex2");
        app().getApiService().addComment("1", "0", "写得真好").blockingFirst();
        signInAndStart("13800000001", "bellerex1");

        // The main screen logs into IM (registering the account the first time), names the push
        // alias and shows the unread count on the Message tab.
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        // Two seconds of looper time let delayed posts in the IM login run before the profile is
        // polled.
        idle(Duration.ofSeconds(2));
        waitUntil(() -> JMessageClient.getMyInfo() != null && "夏木".equals(JMessageClient.getMyInfo().getNickname()));
        assertEquals("10001", JMessageClient.getMyInfo().getUserName());
        assertEquals("10001", JPushInterface.getAlias());
        // The badge number is set some time after login, so it is polled; 1 is the single unread
        // item created above.
        waitUntil(() -> JPushInterface.getBadgeNumber() == 1);
        assertNotNull(main.mBottomNavigation.getBadge(R.id.message));

        // A service account's message makes the user follow it; an ordinary user's does not.
        StatusSession session = app().getStatusSession();
        JMessageClient.deliverMessage("10002", new TextContent("你好"));
        JMessageClient.deliverMessage("10003", new TextContent("欢迎来到这里"));
        // Only 10003, made staff above, is followed. 10002's message was delivered first, so by
        // the time 10003's follow is seen it has had at least as long to be handled.
        waitUntil(() -> session.isUserFollowed("10003"));
        assertFalse(session.isUserFollowed("10002"));
    }

    @Test
    public void notificationTapOpensTheChatUntilImSignsOut() {
        signInWithIm("13800000001", "bellerex1");
        // deliverMessage returns the Message so the same one can be tapped twice, before and after
        // sign-out.
        Message message = JMessageClient.deliverMessage("10002", new TextContent("在吗"));

        // The SDK's notification of a message, tapped.
        JMessageClient.post(new NotificationClickEvent(message));
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10002", chat.getStringExtra("chatId"));

        // The account signed in on another device: the app signs out and says so.
        JMessageClient.post(new LoginStateChangeEvent(LoginStateChangeEvent.Reason.user_logout));
        // The cleared account id is polled first. The next started activity is then compared by
        // simple class name, with everything up to the last dot stripped.
        waitUntil(() -> app().getPreference().getAccountId().isEmpty());
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("OfflineStatusActivity", shadowOf(app()).getNextStartedActivity().getComponent().getShortClassName()
                .replaceAll(".*\\.", ""));
        // Sign-out must clear both the IM profile and the push alias.
        assertNull(JMessageClient.getMyInfo());
        assertNull(JPushInterface.getAlias());

        // Signed out, a tapped notification opens nothing.
        JMessageClient.post(new NotificationClickEvent(message));
        idle(Duration.ofMillis(500));
        // 500 ms of looper time give any late handler a chance to start something before checking
        // that nothing was started.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
