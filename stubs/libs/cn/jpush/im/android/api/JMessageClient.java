/*
 * Stand-in for JMessage's JMessageClient (vendor IM SDK, no registry serves it), written from the app's callers.
 * There is no IM server here: users, conversations and messages are kept on the device (see
 * model.ImStore). register/login go by user name and password (login of an unknown user answers
 * 801003, a wrong password 801004, registering a known name 898001); sendMessage stores the message;
 * deliverMessage stores a message from another user to the signed-in one and tells the event
 * receivers, as the SDK does when a message arrives. Event receivers get their public
 * onEvent(XEvent) methods called on a background thread and onEventMainThread(XEvent) on the main
 * thread; callbacks are answered on the main thread.
 */
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.ImStore;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    public static final int USER_NOT_EXIST = 801003;
    public static final int INVALID_PASSWORD = 801004;
    public static final int USER_EXIST = 898001;
    public static final int NOT_LOGGED_IN = 871300;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final CopyOnWriteArrayList<Object> RECEIVERS = new CopyOnWriteArrayList<>();
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "JMessage-event");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Starts the SDK for this process: nobody is signed in, the store is read from the app's files
     * and the event receivers of an earlier start (an earlier app under test) are dropped.
     */
    public static void init(Context context) {
        RECEIVERS.clear();
        ImStore.get().load(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void register(String userName, String password, BasicCallback callback) {
        ImStore store = ImStore.get();
        if (store.hasUser(userName)) {
            answer(callback, USER_EXIST, "user exist");
        } else {
            store.addUser(userName, password);
            answer(callback, 0, "Success");
        }
    }

    public static void login(String userName, String password, BasicCallback callback) {
        ImStore store = ImStore.get();
        if (!store.hasUser(userName)) {
            answer(callback, USER_NOT_EXIST, "user not exist");
        } else if (!store.checkPassword(userName, password)) {
            answer(callback, INVALID_PASSWORD, "invalid password");
        } else {
            store.setCurrentUser(userName);
            answer(callback, 0, "Success");
        }
    }

    public static void logout() {
        ImStore.get().setCurrentUser(null);
    }

    /** The signed-in user, or null. */
    public static UserInfo getMyInfo() {
        ImStore store = ImStore.get();
        return store.user(store.currentUser());
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        ImStore store = ImStore.get();
        if (store.currentUser() == null) {
            answer(callback, NOT_LOGGED_IN, "user not login");
            return;
        }
        if (field == UserInfo.Field.nickname) store.setNickname(store.currentUser(), info.getNickname());
        answer(callback, 0, "Success");
    }

    /** Stores the message as sent and answers its send-complete callback (871300 with nobody signed in). */
    public static void sendMessage(Message message) {
        if (ImStore.get().currentUser() == null) {
            Log.w("JMessageClient", "sendMessage: no user signed in");
            message.markSendFailed();
            answer(message.takeSendCompleteCallback(), NOT_LOGGED_IN, "user not login");
            return;
        }
        ImStore.get().add(message);
        answer(message.takeSendCompleteCallback(), 0, "Success");
    }

    /** A message from this user reaches the signed-in user: it is stored and the receivers hear of it. */
    public static Message deliverMessage(String fromUserName, MessageContent content) {
        ImStore store = ImStore.get();
        if (store.currentUser() == null) return null;
        Message message = store.add(store.incoming(fromUserName, content));
        post(new MessageEvent(message));
        return message;
    }

    public static int getAllUnReadMsgCount() {
        return ImStore.get().allUnread();
    }

    public static List<Conversation> getConversationList() {
        return ImStore.get().conversations();
    }

    public static void registerEventReceiver(Object receiver) {
        if (!RECEIVERS.contains(receiver)) RECEIVERS.add(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        RECEIVERS.remove(receiver);
    }

    /**
     * Hands the event to every receiver with a method for it, as the SDK does: onEvent(XEvent) on a
     * background thread, onEventMainThread(XEvent) on the main thread.
     */
    public static void post(final Object event) {
        BACKGROUND.execute(() -> deliver(event, "onEvent"));
        MAIN.post(() -> deliver(event, "onEventMainThread"));
    }

    private static void deliver(Object event, String methodName) {
        for (Object receiver : RECEIVERS) {
            for (Method method : receiver.getClass().getMethods()) {
                if (method.getName().equals(methodName)
                        && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(receiver, event);
                    } catch (Exception e) {
                        Log.e("JMessageClient", "event receiver failed", e);
                    }
                }
            }
        }
    }

    private static void answer(final BasicCallback callback, final int code, final String message) {
        if (callback != null) MAIN.post(() -> callback.gotResult(code, message));
    }
}
