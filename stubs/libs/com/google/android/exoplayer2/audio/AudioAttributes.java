/*
 * Stand-in for ExoPlayer's AudioAttributes: ExoPlayer 2.11-era API (no served version fits), written from the app's callers; playback is handed on to Android's MediaPlayer (see SimpleExoPlayer).
 */
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {
    public final int contentType;
    public final int usage;

    private AudioAttributes(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }

    /** The platform's attributes with the same content type and usage. */
    public android.media.AudioAttributes getAudioAttributesV21() {
        return new android.media.AudioAttributes.Builder().setContentType(contentType).setUsage(usage).build();
    }

    public static final class Builder {
        private int contentType = android.media.AudioAttributes.CONTENT_TYPE_UNKNOWN;
        private int usage = android.media.AudioAttributes.USAGE_MEDIA;

        public Builder setContentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setUsage(int usage) {
            this.usage = usage;
            return this;
        }

        public AudioAttributes build() {
            return new AudioAttributes(contentType, usage);
        }
    }
}
