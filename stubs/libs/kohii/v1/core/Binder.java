/*
 * Stand-in for kohii's Binder: kohii (video playback in lists; the served AAR needs an ExoPlayer that is not served), written from the app's callers; names as the callers use them.
 * What Kohii.a(url, options) gives: a(container) binds the medium to the container view.
 * Options: a(tag), a(controller), a(artworkHintListener).
 */
package kohii.v1.core;

import android.view.ViewGroup;

import kohii.v1.exoplayer.Kohii;

public class Binder {

    public static class Options {
        Object tag;
        Playback.Controller controller;
        Playback.ArtworkHintListener artworkHintListener;

        public void a(Object tag) {
            this.tag = tag;
        }

        public void a(Playback.Controller controller) {
            this.controller = controller;
        }

        public void a(Playback.ArtworkHintListener listener) {
            this.artworkHintListener = listener;
        }
    }

    private final Kohii kohii;
    private final String url;
    private final Options options;

    public Binder(Kohii kohii, String url, Options options) {
        this.kohii = kohii;
        this.url = url;
        this.options = options;
    }

    /** Binds the medium to the container (a PlayerView), replacing what it showed. */
    public Playback a(ViewGroup container) {
        Object tag = options.tag != null ? options.tag : url;
        return kohii.bind(container, new Playable(url, tag), options);
    }
}
