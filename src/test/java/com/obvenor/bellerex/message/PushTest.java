/*
 * Checks how push notices reach the app. A tapped notification opens the notification list for its
 * kind, notices without a code and data start nothing, and arriving pushes are posted on EventBus
 * as PushMessageEvent while someone is signed in. Payloads are JSON holding a code and a data
 * object, and COMMENT and FOLLOW are the two used. This class subscribes itself to EventBus only
 * in the last test and unregisters in stopListening after each test.
 */
package com.obvenor.bellerex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvenor.bellerex.jiguang.push.PushMessageEvent;
import com.obvenor.bellerex.module.message.list.MsgTypeActivity;
import com.obvenor.bellerex.module.message.list.MsgTypeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;
import cn.jpush.android.api.JPushInterface;

public class PushTest extends MessageTestCase {

    /**
     * Code 102 with msgType 2: tapped, it is expected to open list type 2; arriving, it becomes
     * event type 1 carrying its content.
     */
    private static final String COMMENT = "{\"code\":102,\"data\":{\"id\":\"7\",\"msgType\":2,\"userId\":\"10002\",\"nick\":\"阿青\","
            + "\"content\":\"写得真好\",\"bindId\":\"1\",\"ctime\":1700000000}}";
    /**
     * Code 106 with msgType 0 and no content field: tapped, it is expected to open list type 0;
     * arriving, it becomes event type 4 carrying the nickname.
     */
    private static final String FOLLOW = "{\"code\":106,\"data\":{\"id\":\"8\",\"msgType\":0,\"userId\":\"10004\",\"nick\":\"山川\","
            + "\"bindId\":\"10004\",\"ctime\":1700000000}}";

    /**
     * Collects the PushMessageEvents posted while this test is registered, in the order they
     * arrive.
     */
    private final List<PushMessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onPushMessage(PushMessageEvent event) {
        events.add(event);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void tappedNotificationOpensItsList() {
        signIn("13800000002", "bellerex2");
        // Another account's comment gives the opened list one row to show.
        app().getApiService().addComment("1", "0", "写得真好").blockingFirst();
        signInAndStart("13800000001", "bellerex1");

        // The final flag is true where a tap is tested and false where only arrival is.
        JPushInterface.deliverNotification(app(), "新评论", "阿青评论了你的作品", COMMENT, true);
        idle(Duration.ofMillis(100));
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(MsgTypeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("type", -1));
        // The started intent is launched for real so the list it opens can be checked to load the
        // commenter's row.
        MsgTypeActivity comments = start(MsgTypeActivity.class, opened);
        MsgTypeFragment list = (MsgTypeFragment) comments.getSupportFragmentManager().findFragmentById(R.id.container);
        waitUntil(() -> list.adapter.size() == 1);
        assertEquals("阿青", list.adapter.get(0).getNickname());

        JPushInterface.deliverNotification(app(), "新粉丝", "山川关注了你", FOLLOW, true);
        idle(Duration.ofMillis(100));
        // getNextStartedActivity consumes each intent, so this reads the one the follow notice
        // started.
        assertEquals(0, shadowOf(app()).getNextStartedActivity().getIntExtra("type", -1));

        // A system notice (101) opens no list.
        JPushInterface.deliverNotification(app(), "通知", "系统维护", "{\"code\":101,\"data\":{}}", true);
        idle(Duration.ofMillis(100));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** A notice sent without the app's code and data opens nothing, and the app stays up. */
    @Test
    public void aPushWithoutCodeOrDataIsIgnored() {
        signInAndStart("13800000001", "bellerex1");
        // The same empty payload arrives as a notice, as a tapped notice and as a custom message;
        // none may start an activity or throw.
        JPushInterface.deliverNotification(app(), "通知", "系统维护", "{}", false);
        JPushInterface.deliverNotification(app(), "通知", "系统维护", "{}", true);
        JPushInterface.deliverCustomMessage(app(), "系统维护", "{}");
        idle(Duration.ofMillis(100));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void arrivedPushesReachTheAppAsEventsWhileSignedIn() {
        // Registered here rather than for every test, so only this test collects events.
        EventBus.getDefault().register(this);
        // Signed out: pushes are dropped.
        app().initLibraries();
        JPushInterface.deliverNotification(app(), "新评论", "阿青评论了你的作品", COMMENT, false);
        idle(Duration.ofMillis(100));
        assertTrue(events.isEmpty());

        signIn("13800000001", "bellerex1");
        JPushInterface.deliverNotification(app(), "新评论", "阿青评论了你的作品", COMMENT, false);
        JPushInterface.deliverCustomMessage(app(), "", FOLLOW);
        idle(Duration.ofMillis(100));
        // Events keep arrival order: the comment notice comes first, then the custom follow
        // message.
        assertEquals(2, events.size());
        assertEquals(1, events.get(0).getType());
        assertEquals("写得真好", events.get(0).getMessage().getContent());
        assertEquals(4, events.get(1).getType());
        assertEquals("山川", events.get(1).getMessage().getNickname());
    }
}
