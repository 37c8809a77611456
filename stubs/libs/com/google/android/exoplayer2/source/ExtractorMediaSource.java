/*
 * Stand-in for ExoPlayer's ExtractorMediaSource: ExoPlayer 2.11-era API (no served version fits), written from the app's callers; playback is handed on to Android's MediaPlayer (see SimpleExoPlayer).
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource implements MediaSource {
    private final Uri uri;
    private final String userAgent;

    private ExtractorMediaSource(Uri uri, String userAgent) {
        this.uri = uri;
        this.userAgent = userAgent;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory.createDataSource().getUserAgent());
        }
    }
}
