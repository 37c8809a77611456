package com.obvenor.bellerex.mine;


import com.obvenor.bellerex.AppTestCase;

import org.junit.Before;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * For screens that animate without end (the profile's label danmaku, the Mine action banner): frames
 * come only as the clock moves on, one frame per wait step, as on a device; otherwise the looper
 * never runs idle.
 */
public abstract class ScreenTestCase extends AppTestCase {

    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }
}
