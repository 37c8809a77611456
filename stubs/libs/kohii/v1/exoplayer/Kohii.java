/*
 * Stand-in for kohii's Kohii (ExoPlayer flavour): kohii (video playback in lists; the served AAR needs an ExoPlayer that is not served), written from the app's callers.
 * get(context) the one instance; register(fragment) / register(activity) the host's Manager;
 * setUp(url, options) a Binder for that medium. A bound container joins the Manager whose bucket holds it when it is
 * attached to the window, and leaves it (its player released) when detached or bound anew.
 */
package kohii.v1.exoplayer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import kohii.v1.core.Binder;
import kohii.v1.core.KohiiAccess;
import kohii.v1.core.Manager;
import kohii.v1.core.Playable;
import kohii.v1.core.Playback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Kohii {
    private static Kohii instance;

    private final Map<LifecycleOwner, Manager> managers = new WeakHashMap<>();
    private final Map<View, Playback> bound = new WeakHashMap<>();

    private Kohii() {
    }

    public static synchronized Kohii get(Context context) {
        if (instance == null) instance = new Kohii();
        return instance;
    }

    public Manager register(Fragment fragment) {
        return manager(fragment);
    }

    public Manager register(FragmentActivity activity) {
        return manager(activity);
    }

    private Manager manager(LifecycleOwner host) {
        Manager manager = managers.get(host);
        if (manager == null) {
            manager = new Manager(host);
            managers.put(host, manager);
        }
        return manager;
    }

    public Binder setUp(String url, Function1<Binder.Options, Unit> options) {
        Binder.Options o = new Binder.Options();
        options.invoke(o);
        return new Binder(this, url, o);
    }

    /** Used by Binder: the container now shows this medium. */
    public Playback bind(ViewGroup container, Playable playable, Binder.Options options) {
        Playback old = bound.remove(container);
        if (old != null) KohiiAccess.remove(old);
        Playback playback = KohiiAccess.newPlayback(container, playable, options);
        bound.put(container, playback);
        View.OnAttachStateChangeListener watcher = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (bound.get(v) != playback) {
                    v.removeOnAttachStateChangeListener(this);
                    return;
                }
                for (Manager m : new ArrayList<>(managers.values())) {
                    if (KohiiAccess.owns(m, v)) {
                        KohiiAccess.add(m, playback);
                        return;
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                KohiiAccess.remove(playback);
                if (bound.get(v) != playback) v.removeOnAttachStateChangeListener(this);
            }
        };
        container.addOnAttachStateChangeListener(watcher);
        if (container.isAttachedToWindow()) watcher.onViewAttachedToWindow(container);
        return playback;
    }
}
