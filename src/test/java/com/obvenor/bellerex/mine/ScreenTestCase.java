package com.obvenor.bellerex.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.obvenor.bellerex.AppTestCase;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * For screens that animate without end (the profile's label danmaku, the Mine action banner): frames
 * come only as the clock moves on, one frame per wait step, as on a device; otherwise the looper
 * never runs idle.
 */
public abstract class ScreenTestCase extends AppTestCase {

    @Before
    public void pauseFrames() throws ReflectiveOperationException {
        ShadowChoreographer.setPaused(true);
        // ButterKnife drops taps until the post of the last accepted one has run; a test that ended
        // right after a tap leaves that flag off for the rest of the JVM.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs what the last tap left queued, and lets frames come freely again for other tests. */
    @After
    public void resumeFrames() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(false);
    }

    /** Runs the main looper a frame at a time until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A tap as a user makes it: after the previous one has settled (taps within one frame are dropped). */
    protected static void tap(View view) {
        waitUntil(() -> true);
        view.performClick();
    }
}
