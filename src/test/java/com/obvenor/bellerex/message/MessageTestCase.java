package com.obvenor.bellerex.message;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.jiguang.im.RxChatKit;

import org.junit.After;


import java.time.Duration;
import java.util.function.Predicate;

import cn.jpush.im.android.api.JMessageClient;

/** Tests of the Message tab, chat, IM and push: each starts as a fresh process would. */
public abstract class MessageTestCase extends AppTestCase {

    @After
    public void runPendingPosts() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in and starts the libraries as the splash does after the privacy policy. */
    protected String signInAndStart(String phone, String password) {
        String userId = signIn(phone, password).getUserId();
        app().initLibraries();
        return userId;
    }

    /** Signs in, starts the libraries and logs into IM as MainPresenter does. */
    protected void signInWithIm(String phone, String password) {
        String userId = signInAndStart(phone, password);
        RxChatKit.getInstance().login(userId, null);
        idle(Duration.ofSeconds(2));
        waitUntil(() -> JMessageClient.getMyInfo() != null);
    }

    /** Runs the main looper's clock forward (delayed posts, such as RxChatKit's one-second wait). */
    protected static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The first view under root that matches. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View root, Predicate<View> test) {
        if (test.test(root)) {
            return (V) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return (V) found;
                }
            }
        }
        return null;
    }
}
