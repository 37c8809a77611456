/*
 * Stand-in for kohii's VolumeInfo: kohii (video playback in lists; the served AAR needs an ExoPlayer that is not served), written from the app's callers.
 */
package kohii.v1.media;

public class VolumeInfo {
    public final boolean mute;
    public final float volume;

    public VolumeInfo(boolean mute, float volume) {
        this.mute = mute;
        this.volume = volume;
    }
}
