/*
 * Stand-in for kohii's Manager: kohii (video playback in lists; the served AAR needs an ExoPlayer that is not served), written from the app's callers.
 * The playbacks of one host (fragment or activity). addBucket(bucket) adds a scrolling view whose
 * playbacks it watches: when scrolling stops, the most visible playback that may start by itself
 * plays, and the others that may be paused pause. play(playable) plays
 * that medium (pausing the others). The host's pause pauses all, its destruction releases all.
 */
package kohii.v1.core;

import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kohii.v1.media.VolumeInfo;

public class Manager {
    final List<View> buckets = new ArrayList<>();
    final List<Playback> playbacks = new ArrayList<>();
    private final Rect rect = new Rect();

    public Manager(LifecycleOwner host) {
        host.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE) {
                for (Playback p : new ArrayList<>(playbacks)) p.pause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                for (Playback p : new ArrayList<>(playbacks)) remove(p);
                buckets.clear();
            }
        });
    }

    /** Watches this scrolling view's playbacks. */
    public Manager addBucket(View bucket) {
        if (buckets.contains(bucket)) return this;
        buckets.add(bucket);
        if (bucket instanceof RecyclerView) {
            ((RecyclerView) bucket).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) refresh();
                }
            });
        }
        return this;
    }

    /** Sets the playback's volume. */
    public void applyVolumeInfo(VolumeInfo volumeInfo, Object target, Scope scope) {
        if (target instanceof Playback) {
            ((Playback) target).volumeInfo = volumeInfo;
            ((Playback) target).applyVolume();
        }
    }

    /** Plays this medium, pausing the others. */
    public void play(Playable playable) {
        for (Playback p : playbacks) {
            if (p.playable == playable) {
                p.play();
            } else if (p.isPlaying()) {
                p.pause();
            }
        }
    }

    void add(Playback playback) {
        playback.manager = this;
        playbacks.add(playback);
        playback.onBound();
        playback.container.post(this::refresh);
    }

    void remove(Playback playback) {
        if (playbacks.remove(playback)) playback.onUnbound();
    }

    boolean owns(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (buckets.contains(v)) return true;
        }
        return false;
    }

    /** Plays the most visible playback that may start by itself; pauses others that may be paused. */
    void refresh() {
        Playback best = null;
        float bestShown = 0.65f;
        for (Playback p : playbacks) {
            if (p.options.controller == null || !p.options.controller.kohiiCanStart()) continue;
            float shown = shown(p.container);
            if (shown >= bestShown) {
                bestShown = shown;
                best = p;
            }
        }
        for (Playback p : playbacks) {
            boolean mayPause = p.options.controller == null || p.options.controller.kohiiCanPause();
            if (p != best && p.isPlaying() && (mayPause || shown(p.container) == 0f)) p.pause();
        }
        if (best != null && !best.isPlaying()) best.play();
    }

    private float shown(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return 0f;
        if (!view.getGlobalVisibleRect(rect)) return 0f;
        return (float) (rect.width() * rect.height()) / (view.getWidth() * view.getHeight());
    }
}
