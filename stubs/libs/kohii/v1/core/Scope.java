/*
 * Stand-in for kohii's Scope: kohii (video playback in lists; the served AAR needs an ExoPlayer that is not served), written from the app's callers.
 */
package kohii.v1.core;

public enum Scope {
    PLAYBACK
}
