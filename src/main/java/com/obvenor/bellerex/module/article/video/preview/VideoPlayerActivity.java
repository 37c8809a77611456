/*
 * Plays one video in full screen with ExoPlayer and reports back where playback stopped. onCreate
 * reads the url, position and state extras, builds a SimpleExoPlayer attached to the layout's
 * PlayerView, prepares a media source for the url and seeks to the start position. onResume and
 * onPause switch playback on and off, finish writes the current position and play flag into the
 * result intent, and onDestroy releases the player. mPlayer is shared by all these callbacks, so
 * it has to be built in onCreate before any of them runs.
 */
package com.obvenor.bellerex.module.article.video.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.obvenor.bellerex.R;

/**
 * Full-screen player for one video passed as the "url" extra. It starts at the "position" extra
 * and hands the position it reached and its play state back to the caller when it finishes.
 */
public class VideoPlayerActivity extends AppCompatActivity {
    /**
     * Filled by ButterKnife.bind in onCreate and null until then.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Surface that shows mPlayer's frames once setPlayer links the two in onCreate.
     */
    @BindView(R.id.player_view)
    PlayerView playerView;

    /**
     * Created in onCreate and released in onDestroy; onResume, onPause and finish all use it in
     * between.
     */
    private SimpleExoPlayer mPlayer;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_video_preview);
        // Must follow setContentView, because binding looks the toolbar and player view up in the
        // layout that was just set.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        url = getIntent().getStringExtra("url");
        // A missing or empty url stops creation with an exception before any player is built.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Empty url");
        }

        if (mPlayer == null) {
            // Default renderers, track selector and load control; attaching the player to the view
            // right after gives the video somewhere to render.
            mPlayer = ExoPlayerFactory.newSimpleInstance(this,
                    new DefaultRenderersFactory(this),
                    new DefaultTrackSelector(),
                    new DefaultLoadControl());
            playerView.setPlayer(mPlayer);
        }
        // "state" of 1 means the caller was playing
        int playWhenReady = getIntent().getIntExtra("state", 0);
        // Start offset in milliseconds; without the extra, playback starts at 0.
        long position = getIntent().getLongExtra("position", 0);

        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build();
        // Passing true lets the player handle audio focus itself instead of the activity doing it.
        mPlayer.setAudioAttributes(attributes, true);

        MediaSource mediaSource = buildMediaSource(this, Uri.parse(url));
        // resetPosition is false and resetState is true, and the seekTo that follows sets the
        // start point, so a position extra of 15000 begins 15 seconds in.
        mPlayer.prepare(mediaSource, false, true);
        mPlayer.seekTo(position);
        // Only a state of exactly 1 asks for playback; 0, a missing extra or any other number
        // leaves it paused at this point.
        mPlayer.setPlayWhenReady(playWhenReady == 1);
    }

    /**
     * Builds a progressive-file source: DefaultDataSourceFactory reads the URI with "bellerex" as
     * its user agent, and ExtractorMediaSource pulls the tracks out of the container.
     */
    private MediaSource buildMediaSource(Context context, Uri url) {
        DefaultDataSourceFactory sourceFactory = new DefaultDataSourceFactory(context, "bellerex");
        return new ExtractorMediaSource.Factory(sourceFactory).createMediaSource(url);
    }

    @Override
    protected void onResume() {
        // Asks for playback every time the activity comes to the foreground; onPause reverses it,
        // so audio stops while the screen is in the background.
        mPlayer.setPlayWhenReady(true);
        super.onResume();
    }

    @Override
    protected void onPause() {
        mPlayer.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes through finish, so the result extras are still set; every
        // other item returns false and is left to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }


    @Override
    public void finish() {
        // This reads the player, so finish must run before onDestroy releases mPlayer. The caller
        // reads "position" in milliseconds and "state" (1 playing, 0 paused).
        long progress = mPlayer.getCurrentPosition();
        Intent intent = new Intent();
        intent.putExtra("position", progress);
        intent.putExtra("state", mPlayer.getPlayWhenReady() ? 1 : 0);
        // Set before super.finish so the caller receives it; the code is RESULT_OK on every path
        // that reaches finish.
        setResult(Activity.RESULT_OK, intent);
        super.finish();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @Override
    protected void onDestroy() {
        // Stop, then release, frees the player's decoders and loaders; mPlayer must not be used
        // after this.
        mPlayer.stop();
        mPlayer.release();
        super.onDestroy();
    }


}
