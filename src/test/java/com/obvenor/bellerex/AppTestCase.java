package com.obvenor.bellerex;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.common.SyncTime;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.common.emoji.EmojiManager;
import com.obvenor.bellerex.common.emoji.TextFormatter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.di.AppContext;
import com.obvenor.bellerex.jiguang.im.IMUserProvider;
import com.obvenor.bellerex.jiguang.im.RxChatKit;
import com.obvenor.bellerex.jiguang.im.cache.IMProfileCache;
import com.obvenor.bellerex.jiguang.share.RxShareKit;
import com.obvenor.bellerex.module.addialog.AdDialogManager;
import com.obvenor.bellerex.module.launch.guide.SteppedGuideActivity;
import com.obvenor.bellerex.module.publisher.editor.edit.WordSegmenter;
import com.squareup.picasso.PicassoProvider;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import kohii.v1.exoplayer.Kohii;

import bellerex.obvenor.com.R;
import stubs.backend.BackendServer;
import stubs.backend.Store;

/**
 * Runs each test against a fresh backend stand-in in this process; the app reaches it through the
 * bellerex.backend setting, as README's start does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected BackendServer backend;

    @Before
    public void startBackend() {
        // A device with its shared storage mounted, where the app keeps its public folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Robolectric creates no content provider of the manifest by itself; Picasso's gives it its context.
        Robolectric.setupContentProvider(PicassoProvider.class, app().getPackageName() + ".com.squareup.picasso");
        if (Boolean.getBoolean("bellerex.log")) {
            ShadowLog.stream = System.out;
        }
        backend = BackendServer.start(0);
        System.setProperty("bellerex.backend", backend.baseUrl());
    }

    @After
    public void stopBackend() throws ReflectiveOperationException {
        System.clearProperty("bellerex.backend");
        backend.stop();
        endProcess();
    }

    /**
     * Robolectric keeps one class loader for all tests, so the app's process-wide singletons would
     * outlive their app. Dropped here, the next test's app starts with none, as a new process does.
     */
    private static void endProcess() throws ReflectiveOperationException {
        shadowOf(Looper.getMainLooper()).idle();
        // The app's timers and calls still running on Rx threads would post into the next test.
        Schedulers.shutdown();
        Schedulers.start();
        for (Class<?> cls : new Class<?>[]{RxChatKit.class, IMProfileCache.class, IMUserProvider.class,
                RxShareKit.class, EmojiManager.class, TextFormatter.class, SyncTime.class, AdDialogManager.class,
                WordSegmenter.class, Kohii.class}) {
            setStatic(cls, "instance", null);
        }
        setStatic(EventBus.class, "defaultInstance", null);
        Field open = MMKV.class.getDeclaredField("OPEN");
        open.setAccessible(true);
        ((Map<?, ?>) open.get(null)).clear();
        // FileProvider keeps the folders of the app that first used it, and each test's app has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // ButterKnife turns clicks back on by a post that a finished test may leave unrun.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws ReflectiveOperationException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Credits coins to a user in the backend stand-in's store: the seed gives none and recharge never completes. */
    protected void credit(String userId, int coins) {
        try {
            synchronized (backend.store()) {
                Field users = Store.class.getDeclaredField("users");
                users.setAccessible(true);
                Object user = ((Map<?, ?>) users.get(backend.store())).get(userId);
                Field coin = user.getClass().getDeclaredField("coin");
                coin.setAccessible(true);
                coin.setInt(user, coin.getInt(user) + coins);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected AppContext app() {
        return (AppContext) RuntimeEnvironment.getApplication();
    }

    /** Signs in through the app's ApiService and keeps the session as LoginPresenter does. */
    protected User signIn(String phone, String password) {
        User user = app().getApiService().login(phone, password).blockingFirst().getData();
        Preferences preferences = app().getPreference();
        preferences.saveAccountToken(user.getUserId(), user.getToken());
        preferences.setUserType(user.getUserType());
        preferences.setCoins(user.getCoins());
        return user;
    }

    /**
     * Runs the main looper until the condition holds; answers arrive on the app's I/O threads. While
     * frames are paused (screens that animate without end, such as the home tab's section header),
     * each step lets one frame's time pass, as on a device.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        if (cls == MainActivity.class) {
            // The home tab's section header pulses without end: frames come only as the clock
            // moves on, a frame a wait step, as on a device; otherwise the looper never runs idle.
            ShadowChoreographer.setPaused(true);
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        // While frames are paused, the window is attached at its first frame.
        waitUntil(() -> activity.isFinishing() || activity.getWindow().getDecorView().isAttachedToWindow());
        return activity;
    }

    /** Runs what is due on the main looper; while frames are paused, after a frame's time. */
    public static void idle() {
        if (ShadowChoreographer.isPaused()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        } else {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A tap as the user makes it, after the last one has settled (ButterKnife drops taps within a frame). */
    public static void tap(View view) {
        idle();
        view.performClick();
        idle();
    }

    /** The guide's last page, and a finger's tap where its start button shows. */
    public static void tapGuideStart(SteppedGuideActivity guide) {
        // The start button shows on the last of the three pages only.
        guide.mBanner.setCurrentItem(3, false);
        waitUntil(() -> visibleStartButton(guide.mBanner) != null);
        View button = visibleStartButton(guide.mBanner);
        View screen = guide.getWindow().getDecorView();
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        float x = at[0] + button.getWidth() / 2f;
        float y = at[1] + button.getHeight() / 2f;
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static View visibleStartButton(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == R.id.btn_start && child.getVisibility() == View.VISIBLE && child.isShown()) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = visibleStartButton((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays a view out at a phone's size, so that a list's rows exist. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The row at the adapter position of the list, laid out. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Hands the result of an activity the host started for a result back to the host. */
    public static void returnResult(Activity host, Activity started) {
        shadowOf(host).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
    }

    /** Starts the activity the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
