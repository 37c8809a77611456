/*
 * Stand-in for ExoPlayer's PlayerView: ExoPlayer 2.11-era API (no served version fits), written
 * from the app's callers. Draws the player's video on a TextureView fitted to the video's aspect
 * ratio, and shows a PlayerControlView over it when touched.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;

public class PlayerView extends FrameLayout {
    private final TextureView textureView;
    private final PlayerControlView controller;
    private Surface surface;
    private Player player;
    private int videoWidth;
    private int videoHeight;

    private final VideoListener videoListener = new VideoListener() {
        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Ignores attrs such as surface_type and use_controller, unlike ExoPlayer's PlayerView,
        // which reads them and by default draws video on a SurfaceView; here video always goes to
        // a TextureView and the controller is always present.
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (player instanceof SimpleExoPlayer) ((SimpleExoPlayer) player).setVideoSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (player instanceof SimpleExoPlayer) ((SimpleExoPlayer) player).setVideoSurface(null);
                if (surface != null) surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        controller = new PlayerControlView(context);
        // The controller starts hidden and only a touch shows it, unlike ExoPlayer's PlayerView,
        // which by default also shows it on its own when playback starts or ends.
        controller.setVisibility(GONE);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        if (this.player == player) return;
        if (this.player instanceof SimpleExoPlayer) {
            SimpleExoPlayer old = (SimpleExoPlayer) this.player;
            old.removeVideoListener(videoListener);
            old.setVideoSurface(null);
        }
        this.player = player;
        if (player instanceof SimpleExoPlayer) {
            SimpleExoPlayer exo = (SimpleExoPlayer) player;
            exo.addVideoListener(videoListener);
            if (surface != null) exo.setVideoSurface(surface);
        }
        controller.setPlayer(player);
        if (player == null) controller.hide();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (player == null || event.getActionMasked() != MotionEvent.ACTION_UP) return player != null;
        if (controller.isVisible()) controller.hide(); else controller.show();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (videoWidth <= 0 || videoHeight <= 0) return;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float videoRatio = (float) videoWidth / videoHeight;
        int w = width;
        int h = (int) (width / videoRatio);
        if (h > height) {
            h = height;
            w = (int) (height * videoRatio);
        }
        textureView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }
}
