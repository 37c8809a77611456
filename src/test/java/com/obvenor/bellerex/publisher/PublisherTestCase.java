package com.obvenor.bellerex.publisher;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.jiguang.im.IMUserProvider;
import com.obvenor.bellerex.jiguang.im.cache.IMProfileCache;

import org.junit.Before;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** Tests of the publisher and media screens; each starts as a fresh process would. */
public abstract class PublisherTestCase extends AppTestCase {

    @Before
    public void freshProcess() throws ReflectiveOperationException {
        // The IM profile singletons hold an earlier test's app (its files and signed-in client).
        for (Class<?> single : new Class<?>[]{IMUserProvider.class, IMProfileCache.class}) {
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // ButterKnife re-enables taps by a post; one left queued when an earlier test ended never ran.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }
}
