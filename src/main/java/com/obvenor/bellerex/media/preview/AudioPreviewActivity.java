/*
 * Full-screen audio player screen. It reads a "url" extra and closes at once if it is empty.
 * Otherwise it builds a SimpleExoPlayer, attaches it to a PlayerControlView and starts playback
 * from a progressive ExtractorMediaSource. onPause and onResume toggle playWhenReady, and
 * onDestroy stops and releases the player. A tap anywhere on the root view closes the screen.
 */
package com.obvenor.bellerex.media.preview;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.obvenor.bellerex.media.R;

import com.obvenor.bellerex.utils.StatusBarUtils;

public class AudioPreviewActivity extends AppCompatActivity {

    private SimpleExoPlayer player;
    private PlayerControlView playerControlView;
    private String mediaUrl;
    
    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        StatusBarUtils.setStatusBarColor(this, 0xFF000000);
        setContentView(R.layout.gallery_audio_preview);

        playerControlView = findViewById(R.id.player_control);
        findViewById(R.id.root_view).setOnClickListener(v -> finish());

        mediaUrl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(mediaUrl)) {
            finish();
            // Returning before the player is built leaves player null; the lifecycle methods below
            // check for that.
            return;
        }

        if (player == null) {
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this).setEnableDecoderFallback(true);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector();
            DefaultLoadControl loadControl = new DefaultLoadControl();
            player = ExoPlayerFactory.newSimpleInstance(this, renderersFactory, trackSelector, loadControl);
            playerControlView.setPlayer(player);
        }

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build();

        // With handleAudioFocus true, the player requests and responds to audio focus itself.
        player.setAudioAttributes(audioAttributes, /* handleAudioFocus= */ true);

        MediaSource mediaSource = createMediaSource2(this, Uri.parse(mediaUrl));
        // resetState true clears any previous playlist; playWhenReady then starts playback as soon
        // as the source has buffered.
        player.prepare(mediaSource, /* resetPosition= */ false, /* resetState= */ true);
        player.setPlayWhenReady(true);
    }

    /**
     * ExtractorMediaSource handles single progressive files, not adaptive streams.
     */
    private MediaSource createMediaSource2(Context context, Uri uri) {
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, "exoplayer-codelab");
        return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.stop();
            // Releasing here frees decoders and network resources; the player cannot be used
            // afterwards.
            player.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        super.onResume();
    }
}
