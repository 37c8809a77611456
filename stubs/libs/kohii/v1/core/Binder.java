/*
 * Stand-in for kohii's Binder: kohii (video playback in lists; the served AAR needs an ExoPlayer that is not served), written from the app's callers.
 * What Kohii.setUp(url, options) gives: bind(container) binds the medium to the container view.
 */
package kohii.v1.core;

import android.view.ViewGroup;

import kohii.v1.exoplayer.Kohii;

public class Binder {

    public static class Options {
        Object tag;
        Playback.Controller controller;
        Playback.ArtworkHintListener artworkHintListener;

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public void setController(Playback.Controller controller) {
            this.controller = controller;
        }

        public void setArtworkHintListener(Playback.ArtworkHintListener listener) {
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
    public Playback bind(ViewGroup container) {
        Object tag = options.tag != null ? options.tag : url;
        return kohii.bind(container, new Playable(url, tag), options);
    }
}
