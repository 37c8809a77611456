/*
 * Puts a floating, draggable bubble with a spinning cover image over other apps through
 * WindowManager. The constructor fixes the window parameters once. show inflates the bubble, wires
 * its click handlers, adds it to the window and starts the spin, while dismiss pauses the spin,
 * removes the view and forgets it. Because dismiss clears the view, each later show inflates a
 * fresh one and binds its handlers to that call's arguments. The shared layout parameters,
 * including a dragged position, carry over.
 */
package com.obvenor.bellerex.module.article.audio;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.article.detail.audio.AudioService;
import com.obvenor.bellerex.module.article.detail2.ArticleDetailActivity2;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.Utils;
import com.squareup.picasso.Picasso;

public class AudioFloatView {
    private final WindowManager mWindowManager;
    /**
     * Shared with the touch listener, which edits y while dragging; it lives as long as this
     * object, so the bubble reappears where it was last dragged.
     */
    private final WindowManager.LayoutParams mParams;
    private View mDecorView;

    private AudioService mService;
    private ImageView mRotateView;

    public AudioFloatView(AudioService service) {
        Context context = service.getApplicationContext();
        mService = service;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        mParams = new WindowManager.LayoutParams();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mParams.format = 1;
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mParams.x = 0;
        // With TOP gravity, y counts down from the top, so the bubble starts 160dp, converted to
        // pixels, above the reported screen height; x = 0 with RIGHT gravity pins it to the right
        // edge.
        mParams.y = AppUtils.getScreenHeight(context) - Utils.dip2px(context, 160);
        mParams.gravity = Gravity.RIGHT | Gravity.TOP;

        mParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mParams.windowAnimations = R.style.AudioFloatView_Anim;
    }

    public void show(Bundle arguments) {
        String articleId = arguments.getString("articleId");
        String imageUrl = arguments.getString("imageUrl");

        if (isShowing()) {
            return;
        }
        Context context = mService.getApplicationContext();
        if (mDecorView == null) {
            mDecorView = LayoutInflater.from(context).inflate(R.layout.audio_float_view, null);

            mDecorView.setOnTouchListener(new FloatingOnTouchListener());
            // Tapping the bubble body asks the service to stop and removes the bubble.
            mDecorView.setOnClickListener(v -> {
                mService.stop();
                dismiss();
            });
            //初始化封面并添加点击事件监听
            mRotateView = mDecorView.findViewById(R.id.iv_audio_cover);
            if (!TextUtils.isEmpty(imageUrl)) {
                Picasso.get().load(imageUrl).error(R.drawable.profile_bg).into(mRotateView);
            } else {
                mRotateView.setImageResource(R.drawable.profile_bg);
            }
            mRotateView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ArticleDetailActivity2.class);
                intent.putExtra("articleId", articleId);
                // A new task is needed because the activity is started from the application
                // context, not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            });
            //删除浮窗按钮
            mDecorView.findViewById(R.id.iv_audio_close).setOnClickListener(v -> {
                mService.pausePlayback();
                dismiss();
            });
        }

        mWindowManager.addView(mDecorView, mParams);
        startRotate();
    }

    private void startRotate() {
        // The animator is kept in the cover's tag, so repeated calls reuse it; a freshly inflated
        // cover has no tag and gets a new one.
        ObjectAnimator oa = (ObjectAnimator) mRotateView.getTag();
        if (oa == null) {
            // One turn from 0 to 359 degrees every 10.8 s, linear so the speed stays constant,
            // repeating until paused.
            oa = ObjectAnimator.ofFloat(mRotateView, "rotation", 0.0f, 359.0f);
            oa.setInterpolator(new LinearInterpolator());
            oa.setRepeatCount(ObjectAnimator.INFINITE);
            oa.setDuration(10800);
            mRotateView.setTag(oa);
        }
        // A paused animator resumes from its current angle rather than restarting at zero.
        if (oa.isPaused()) {
            oa.resume();
        } else if (!oa.isRunning()) {
            oa.start();
        }
    }

    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        try {
            stopRotate();
            mWindowManager.removeViewImmediate(mDecorView);
        } finally {
            mDecorView = null;
        }
    }

    private void stopRotate() {
        ObjectAnimator oa = (ObjectAnimator) mRotateView.getTag();
        if (oa != null && oa.isRunning()) {
            oa.pause();
        }
    }

    public boolean isShowing() {
        // Adding the view through WindowManager gives it a parent, so an inflated but removed view
        // counts as hidden.
        return mDecorView != null && mDecorView.getParent() != null;
    }

    /**
     * Drags move the bubble vertically only. A release that ends a drag is consumed; other
     * events are left to the click listeners.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int y;
        private int startY;
        private boolean dragged;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    y = (int) event.getRawY();
                    startY = y;
                    dragged = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowY = (int) event.getRawY();
                    // The window moves by the change since the last event: going from 800 to 815
                    // raw px moves it down 15 px.
                    int movedY = nowY - y;
                    y = nowY;
                    mParams.y = mParams.y + movedY;
                    mWindowManager.updateViewLayout(v, mParams);
                    // The window follows every move, but only total travel beyond the touch slop
                    // counts as a drag. With a 24 px slop, 20 px from the press point still lets
                    // the release act as a click.
                    if (Math.abs(nowY - startY) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                        dragged = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (dragged) {
                        // Consuming the release clears the pressed state and keeps the click
                        // handlers from firing after a drag.
                        v.setPressed(false);
                        return true;
                    }
                    break;
            }
            return false;
        }
    }
}
