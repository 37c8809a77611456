/*
 * Part of the kohii stand-in: lets Kohii (another package) reach the core classes' internals.
 */
package kohii.v1.core;

import android.view.View;
import android.view.ViewGroup;

public final class KohiiAccess {
    private KohiiAccess() {
    }

    public static Playback newPlayback(ViewGroup container, Playable playable, Binder.Options options) {
        return new Playback(container, playable, options);
    }

    public static boolean owns(Manager manager, View view) {
        return manager.owns(view);
    }

    public static void add(Manager manager, Playback playback) {
        if (playback.manager == null) manager.add(playback);
    }

    public static void remove(Playback playback) {
        if (playback.manager != null) {
            playback.manager.remove(playback);
            playback.manager = null;
        }
    }
}
