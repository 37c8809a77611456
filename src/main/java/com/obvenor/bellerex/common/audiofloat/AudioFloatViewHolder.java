/*
 * Runs a floating audio widget: it loads a cover image, wires the cover and close buttons, slides
 * the view in and out, spins the cover while shown, and lets the user drag it up and down. show
 * slides the view in and starts or resumes the spin. dismiss slides it out and pauses the spin,
 * and the close button calls dismiss after starting AudioService. The spin animator is cached in
 * the cover image's tag, so one animator lives per cover view and later shows resume it rather
 * than build a new one.
 */
package com.obvenor.bellerex.common.audiofloat;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.audio.AudioService;
import com.squareup.picasso.Picasso;

public class AudioFloatViewHolder implements View.OnTouchListener {

    /**
     * Raw screen Y of the last touch event, used to work out how far each move went.
     */
    private int lastY;
    private final View mView;
    private ImageView ivAudioCover;
    private ImageView ivAudioClose;

    public AudioFloatViewHolder(View mView) {
        this.mView = mView;
        // Touches anywhere on the widget go to onTouch for dragging.
        mView.setOnTouchListener(this);
        ivAudioCover = this.mView.findViewById(R.id.iv_audio_cover);
        ivAudioClose = this.mView.findViewById(R.id.iv_audio_close);
    }

    public void show(Context context, final AudioServiceParams params) {
        if (!TextUtils.isEmpty(params.getImageUrl())) {
            // An empty URL and a failed load both end on profile_bg.
            Picasso.get().load(params.getImageUrl()).error(R.drawable.profile_bg).into(ivAudioCover);
        } else {
            ivAudioCover.setImageResource(R.drawable.profile_bg);
        }
        ivAudioCover.setOnClickListener(v -> {
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("articleId", params.getArticleId());
            // Needed for startActivity to work when the context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        ivAudioClose.setOnClickListener(v -> {
            Intent intent = new Intent(context, AudioService.class);
            // The intent carries no extras; the widget then animates out through dismiss.
            context.startService(intent);
            dismiss(context);
        });
        Animation slideIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
        mView.startAnimation(slideIn);
        startRotate();
    }

    private void startRotate() {
        ObjectAnimator objectAnimator = (ObjectAnimator) ivAudioCover.getTag();
        if (objectAnimator == null) {
            // The cover turns from 0 to 359 degrees at constant speed, one turn every 10.8
            // seconds, repeating without end.
            objectAnimator = ObjectAnimator.ofFloat(ivAudioCover, "rotation", 0, 359);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setDuration(10800);
            ivAudioCover.setTag(objectAnimator);
        }
        // Checked first so a paused spin carries on from its current angle.
        if (objectAnimator.isPaused()) {
            objectAnimator.resume();
        } else if (!objectAnimator.isRunning()) {
            objectAnimator.start();
        }
    }

    public void dismiss(Context context) {
        if (mView != null) {
            Animation slideOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_right);
            // This only animates; the view stays attached to the window unless a caller removes
            // it.
            mView.startAnimation(slideOut);
            stopRotate();
        }
    }

    private void stopRotate() {
        ObjectAnimator objectAnimator = (ObjectAnimator) ivAudioCover.getTag();
        // Pausing, not cancelling, keeps the angle so the next startRotate resumes from there.
        if (objectAnimator != null && objectAnimator.isRunning()) {
            objectAnimator.pause();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final int y = (int) event.getRawY();
                // Example: lastY is 500 and the finger moves to 480, so offset is -20 and
                // bottomMargin grows by 20, moving the view up 20 pixels with the finger.
                int offset = y - lastY;
                lastY = y;
                if (mView != null) {
                    // The parent is the window decor view, whose child layout params are
                    // FrameLayout ones.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mView.getLayoutParams();
                    layoutParams.bottomMargin -= offset;
                    mView.setLayoutParams(layoutParams);
                }
                break;
        }

        // Consuming every event, ACTION_DOWN included, keeps the following move events coming to
        // this listener.
        return true;
    }
}
