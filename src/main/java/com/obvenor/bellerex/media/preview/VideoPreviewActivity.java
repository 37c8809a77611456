/*
 * Full-screen activity that plays the video named by the "url" intent extra with an ExoPlayer
 * instance, with a fade animation on entry and exit. onCreate builds the player, attaches it to
 * the PlayerView, sets media audio attributes, prepares the source and starts playback. onPause
 * and onResume only toggle play-when-ready on that same player, and onDestroy stops and releases
 * it. The toolbar's up button finishes the activity.
 */
package com.obvenor.bellerex.media.preview;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.obvenor.bellerex.media.R;

import com.obvenor.bellerex.utils.StatusBarUtils;

public class VideoPreviewActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public PlayerView playerView;

    public SimpleExoPlayer player;

    public String url;

    @Override
    public void finish() {
        super.finish();
        // The exit animation must be set right after super.finish(); passing 0 as the enter
        // animation leaves the activity underneath without one.
        overridePendingTransition(0, R.anim.image_fade_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade in this activity while the outgoing one (0) gets no animation; this must run before
        // the first frame is drawn.
        overridePendingTransition(R.anim.image_fade_in, 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);

        setContentView(R.layout.gallery_video_preview);
        toolbar = findViewById(R.id.toolbar);
        playerView = findViewById(R.id.player_view);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // A missing or empty extra throws here, so the activity fails to start before any player
        // exists.
        url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Empty url");
        }
        if (player == null) {
            // Decoder fallback lets the renderers try another decoder when the preferred one fails
            // to initialise.
            player = ExoPlayerFactory.newSimpleInstance(
                    this,
                    new DefaultRenderersFactory(this).setEnableDecoderFallback(true),
                    new DefaultTrackSelector(),
                    new DefaultLoadControl()
            );
            playerView.setPlayer(player);
        }
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build();
        // Passing true makes the player request and give up audio focus itself, pausing or ducking
        // when another app takes focus.
        player.setAudioAttributes(audioAttributes, true);
        MediaSource mediaSource = buildMediaSource(this, Uri.parse(url));
        // The arguments are resetPosition false and resetState true, so playback starts from the
        // default position with any earlier state cleared.
        player.prepare(mediaSource, false, true);
        player.setPlayWhenReady(true);
    }

    /**
     * DefaultDataSourceFactory reads file, content, asset and http(s) URIs, using the string as
     * the HTTP user agent; ExtractorMediaSource handles progressive files such as MP4, not
     * adaptive streams.
     */
    public final MediaSource buildMediaSource(Context context, Uri uri) {
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context,
                "exoplayer-codelab");
        return new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);
    }

    @Override
    public void onDestroy() {
        // After release the player cannot be reused, so this must be the last call on it.
        player.stop();
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing this way keeps the buffered data and position, so onResume can continue from the
        // same point.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        player.setPlayWhenReady(true);
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Any other menu item is reported as unhandled.
        return false;
    }
}
